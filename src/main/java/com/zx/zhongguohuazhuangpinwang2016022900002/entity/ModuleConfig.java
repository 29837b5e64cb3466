/*
 * Plain Gson target for the moduleConfig object of the settings. Each private boolean is filled
 * from the JSON key with exactly its name, and each isModule_ getter only reads it back. There are
 * no setters, since Gson writes the fields by reflection, and nothing here relates one flag to
 * another. Any key absent from the JSON, including every key of an empty object, leaves its flag
 * at Java's default false, so a module counts as off unless the settings list it as true.
 */
package com.zx.zhongguohuazhuangpinwang2016022900002.entity;

/**
 * Which modules the app shows, read from the "moduleConfig" part of assets/settings.json.
 */
public class ModuleConfig {

	/**
	 * The field names are the contract with settings.json: Gson matches them letter for letter,
	 * case and underscores included, so renaming one without its JSON key leaves that flag false.
	 */
	private boolean module_contact_us;
	private boolean module_agent_join;
	private boolean module_help;
	private boolean module_shop;
	private boolean module_enterprise;
	private boolean module_deal;
	private boolean module_user;
	private boolean module_news;
	/**
	 * shopB, shopC and shopD are independent keys; any number of them may be true at once.
	 */
	private boolean module_shopC;
	private boolean module_shopD;
	private boolean module_enterprise_yellowpage;
	private boolean module_product;
	private boolean module_department;
	private boolean module_imagecollection;
	private boolean module_imgtextcollection;
	private boolean module_deal_supply;
	private boolean module_deal_buy;
	private boolean module_my_position;
	private boolean module_join_us;
	private boolean module_enterprise_culture;
	/**
	 * Names are kept as they stand, since each must equal its settings key exactly for Gson to
	 * fill it.
	 */
	private boolean module_offcial_website;
	private boolean module_onekey_dail;
	private boolean module_weather;
	private boolean module_shopB;
	private boolean module_video;
	private boolean module_cart;
	private boolean module_vote;
	private boolean module_bbs;
	private boolean module_category;
	private boolean module_aptitudes;
	/**
	 * homeA to homeN are fourteen separate flags; this class does not require exactly one of them
	 * to be true.
	 */
	private boolean module_homeA;
	private boolean module_homeB;
	private boolean module_homeC;
	private boolean module_homeD;
	private boolean module_homeE;
	private boolean module_homeF;
	private boolean module_homeG;
	private boolean module_homeH;
	private boolean module_homeI;
	private boolean module_homeJ;
	private boolean module_homeK;
	private boolean module_homeL;
	private boolean module_homeM;
	private boolean module_homeN;
	/**
	 * A flag here only records the setting; which screens read which flag is decided by the
	 * callers of the getters.
	 */
	private boolean module_group;
	private boolean module_chat;
	private boolean module_album;
	private boolean module_logistics;

	/**
	 * Each getter returns its field unchanged, and the is-prefix plus the field name lets callers
	 * name the settings key directly. Because no flag can be set, the tests replace the whole
	 * object on AppContext instead.
	 */
	public boolean isModule_contact_us() {
		return module_contact_us;
	}

	public boolean isModule_agent_join() {
		return module_agent_join;
	}

	public boolean isModule_help() {
		return module_help;
	}

	public boolean isModule_shop() {
		return module_shop;
	}

	public boolean isModule_enterprise() {
		return module_enterprise;
	}

	public boolean isModule_deal() {
		return module_deal;
	}

	public boolean isModule_user() {
		return module_user;
	}

	public boolean isModule_news() {
		return module_news;
	}

	public boolean isModule_shopC() {
		return module_shopC;
	}

	public boolean isModule_shopD() {
		return module_shopD;
	}

	public boolean isModule_enterprise_yellowpage() {
		return module_enterprise_yellowpage;
	}

	public boolean isModule_product() {
		return module_product;
	}

	public boolean isModule_department() {
		return module_department;
	}

	public boolean isModule_imagecollection() {
		return module_imagecollection;
	}

	public boolean isModule_imgtextcollection() {
		return module_imgtextcollection;
	}

	public boolean isModule_deal_supply() {
		return module_deal_supply;
	}

	public boolean isModule_deal_buy() {
		return module_deal_buy;
	}

	public boolean isModule_my_position() {
		return module_my_position;
	}

	public boolean isModule_join_us() {
		return module_join_us;
	}

	public boolean isModule_enterprise_culture() {
		return module_enterprise_culture;
	}

	public boolean isModule_offcial_website() {
		return module_offcial_website;
	}

	public boolean isModule_onekey_dail() {
		return module_onekey_dail;
	}

	public boolean isModule_weather() {
		return module_weather;
	}

	public boolean isModule_shopB() {
		return module_shopB;
	}

	public boolean isModule_video() {
		return module_video;
	}

	public boolean isModule_cart() {
		return module_cart;
	}

	public boolean isModule_vote() {
		return module_vote;
	}

	public boolean isModule_bbs() {
		return module_bbs;
	}

	public boolean isModule_category() {
		return module_category;
	}

	public boolean isModule_aptitudes() {
		return module_aptitudes;
	}

	public boolean isModule_homeA() {
		return module_homeA;
	}

	public boolean isModule_homeB() {
		return module_homeB;
	}

	public boolean isModule_homeC() {
		return module_homeC;
	}

	public boolean isModule_homeD() {
		return module_homeD;
	}

	public boolean isModule_homeE() {
		return module_homeE;
	}

	public boolean isModule_homeF() {
		return module_homeF;
	}

	public boolean isModule_homeG() {
		return module_homeG;
	}

	public boolean isModule_homeH() {
		return module_homeH;
	}

	public boolean isModule_homeI() {
		return module_homeI;
	}

	public boolean isModule_homeJ() {
		return module_homeJ;
	}

	public boolean isModule_homeK() {
		return module_homeK;
	}

	public boolean isModule_homeL() {
		return module_homeL;
	}

	public boolean isModule_homeM() {
		return module_homeM;
	}

	public boolean isModule_homeN() {
		return module_homeN;
	}

	public boolean isModule_group() {
		return module_group;
	}

	public boolean isModule_chat() {
		return module_chat;
	}

	public boolean isModule_album() {
		return module_album;
	}

	public boolean isModule_logistics() {
		return module_logistics;
	}
}
