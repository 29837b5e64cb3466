/*
 * Builds the "more" screen: fixed entries for scanning, shaking, nearby, search and update
 * checking, plus 49 menu slots filled in a fixed order with whichever feature modules the app-wide
 * module configuration enables. onCreateView binds every view, gives the fixed entries one shared
 * listener, then calls addMenuItem once per enabled module. addMenuItem claims the next slot
 * through the shared menuIndex counter and attaches a click handler. That handler opens the module
 * either directly as an Activity or inside HomeIntentActivity. Scan and shake results come back
 * through onActivityResult, and update checks come back through onUpdateAction and showToast,
 * which act only while the fragment is resumed.
 */
package com.zx.zhongguohuazhuangpinwang2016022900002.library.more;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.zxing.CaptureActivity;
import com.zx.zhongguohuazhuangpinwang2016022900002.R;
import com.zx.zhongguohuazhuangpinwang2016022900002.application.AppContext;
import com.zx.zhongguohuazhuangpinwang2016022900002.base.common.HomeIntentActivity;
import com.zx.zhongguohuazhuangpinwang2016022900002.base.common.ProgressWebViewActivity;
import com.zx.zhongguohuazhuangpinwang2016022900002.base.core.MyFragment;
import com.zx.zhongguohuazhuangpinwang2016022900002.base.support.update.UpdateDialogHelper;
import com.zx.zhongguohuazhuangpinwang2016022900002.entity.VersionInfo;

import unnamed.AnimUtil;
import unnamed.LogUtil;
import unnamed.NavConfig;
import unnamed.ShareUtil;
import unnamed.ToastUtil;
import unnamed.UpdateCallback;
import unnamed.UpdateChecker;

/**
 * Implements UpdateCallback so the UpdateChecker created on a check-update click can report back
 * to this fragment through onUpdateAction and showToast.
 */
public class MoreFragment extends MyFragment implements UpdateCallback{

	/**
	 * The four layouts are fixed entries; itemClickListener routes their clicks by comparing the
	 * clicked view against these references.
	 */
	private RelativeLayout scanLayout;
	private RelativeLayout shakeLayout;
	private RelativeLayout nearbyLayout;
	private RelativeLayout searchLayout;
	/**
	 * checkUpdateLabel is never placed in menuItems, so it always keeps itemClickListener.
	 * contactUsLabel, agentJoinLabel and faqLabel also serve as the first three menu slots.
	 */
	private TextView checkUpdateLabel;
	private TextView contactUsLabel;
	private TextView agentJoinLabel;
	private TextView faqLabel;
	private TextView versionLabel;
	/**
	 * Each menuLabelN is bound to the view with id textView_N. Together with the three labels
	 * above, they form the 49 entries of menuItems.
	 */
	private TextView menuLabel5,menuLabel6,menuLabel7,menuLabel8,menuLabel9,menuLabel10,menuLabel11,menuLabel12;
	private TextView menuLabel13,menuLabel14,menuLabel15,menuLabel16,menuLabel17,menuLabel18,menuLabel19,menuLabel20;
	private TextView menuLabel21,menuLabel22,menuLabel23,menuLabel24,menuLabel25,menuLabel26,menuLabel27,menuLabel28;
	private TextView menuLabel29,menuLabel30,menuLabel31,menuLabel32,menuLabel33,menuLabel34,menuLabel35,menuLabel36;
	private TextView menuLabel37,menuLabel38,menuLabel39,menuLabel40,menuLabel41,menuLabel42,menuLabel43,menuLabel44;
	private TextView menuLabel45,menuLabel46,menuLabel47,menuLabel48,menuLabel49,menuLabel50;
	
	// Menu slots, filled in order by addMenuItem
	private TextView[] menuItems=new TextView[49];
	
	/**
	 * Kept in a field rather than a local because onUpdateAction later reads its version info.
	 * Each check-update click replaces it.
	 */
	private UpdateChecker updateChecker;
	/**
	 * Index of the last slot claimed by addMenuItem. The value -1 means no slot is claimed yet, so
	 * the first call fills slot 0. After onCreateView it equals the number of modules added minus
	 * one.
	 */
	private int menuIndex=-1;


	/**
	 * Only delegates to the base class. All view work happens in onCreateView, which can run more
	 * than once for the same fragment instance.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater,ViewGroup container, Bundle savedInstanceState) {
		
		// Reset on every view creation. Without it, a rebuilt view would start filling at the old
		// index and pass the end of the 49-slot array.
		menuIndex=-1;
		// attachToRoot is false because the container adds the returned view itself.
		View view=inflater.inflate(R.layout.more_fragment, container, false);
		this.scanLayout=	(RelativeLayout)view.findViewById(R.id.more_scan_relativelayout);
		this.shakeLayout=	(RelativeLayout)view.findViewById(R.id.more_shake_relativelayout);
		this.nearbyLayout=	(RelativeLayout)view.findViewById(R.id.more_nearby_relativelayout);
		this.searchLayout=	(RelativeLayout)view.findViewById(R.id.more_search_relativelayout);
		this.checkUpdateLabel=(TextView)view.findViewById(R.id.textView_1);
		this.contactUsLabel=(TextView)view.findViewById(R.id.textView_2);
		this.agentJoinLabel=(TextView)view.findViewById(R.id.textView_3);
		this.faqLabel=(TextView)view.findViewById(R.id.textView_4);
		this.versionLabel=(TextView)view.findViewById(R.id.more_version);
		this.menuLabel5=(TextView)view.findViewById(R.id.textView_5);
		this.menuLabel6=(TextView)view.findViewById(R.id.textView_6);
		this.menuLabel7=(TextView)view.findViewById(R.id.textView_7);
		this.menuLabel8=(TextView)view.findViewById(R.id.textView_8);
		this.menuLabel9=(TextView)view.findViewById(R.id.textView_9);
		this.menuLabel10=(TextView)view.findViewById(R.id.textView_10);
		this.menuLabel11=(TextView)view.findViewById(R.id.textView_11);
		this.menuLabel12=(TextView)view.findViewById(R.id.textView_12);
		this.menuLabel13=(TextView)view.findViewById(R.id.textView_13);
		this.menuLabel14=(TextView)view.findViewById(R.id.textView_14);
		this.menuLabel15=(TextView)view.findViewById(R.id.textView_15);
		this.menuLabel16=(TextView)view.findViewById(R.id.textView_16);
		this.menuLabel17=(TextView)view.findViewById(R.id.textView_17);
		this.menuLabel18=(TextView)view.findViewById(R.id.textView_18);
		this.menuLabel19=(TextView)view.findViewById(R.id.textView_19);
		this.menuLabel20=(TextView)view.findViewById(R.id.textView_20);
		this.menuLabel21=(TextView)view.findViewById(R.id.textView_21);
		this.menuLabel22=(TextView)view.findViewById(R.id.textView_22);
		this.menuLabel23=(TextView)view.findViewById(R.id.textView_23);
		this.menuLabel24=(TextView)view.findViewById(R.id.textView_24);
		this.menuLabel25=(TextView)view.findViewById(R.id.textView_25);
		this.menuLabel26=(TextView)view.findViewById(R.id.textView_26);
		this.menuLabel27=(TextView)view.findViewById(R.id.textView_27);
		this.menuLabel28=(TextView)view.findViewById(R.id.textView_28);
		this.menuLabel29=(TextView)view.findViewById(R.id.textView_29);
		this.menuLabel30=(TextView)view.findViewById(R.id.textView_30);
		this.menuLabel31=(TextView)view.findViewById(R.id.textView_31);
		this.menuLabel32=(TextView)view.findViewById(R.id.textView_32);
		this.menuLabel33=(TextView)view.findViewById(R.id.textView_33);
		this.menuLabel34=(TextView)view.findViewById(R.id.textView_34);
		this.menuLabel35=(TextView)view.findViewById(R.id.textView_35);
		this.menuLabel36=(TextView)view.findViewById(R.id.textView_36);
		this.menuLabel37=(TextView)view.findViewById(R.id.textView_37);
		this.menuLabel38=(TextView)view.findViewById(R.id.textView_38);
		this.menuLabel39=(TextView)view.findViewById(R.id.textView_39);
		this.menuLabel40=(TextView)view.findViewById(R.id.textView_40);
		this.menuLabel41=(TextView)view.findViewById(R.id.textView_41);
		this.menuLabel42=(TextView)view.findViewById(R.id.textView_42);
		this.menuLabel43=(TextView)view.findViewById(R.id.textView_43);
		this.menuLabel44=(TextView)view.findViewById(R.id.textView_44);
		this.menuLabel45=(TextView)view.findViewById(R.id.textView_45);
		this.menuLabel46=(TextView)view.findViewById(R.id.textView_46);
		this.menuLabel47=(TextView)view.findViewById(R.id.textView_47);
		this.menuLabel48=(TextView)view.findViewById(R.id.textView_48);
		this.menuLabel49=(TextView)view.findViewById(R.id.textView_49);
		this.menuLabel50=(TextView)view.findViewById(R.id.textView_50);
		
		this.versionLabel.setText("当前版本："+ com.beanu.arad.a.a.a_3.c());

		// Every fixed entry shares one listener that dispatches on view identity. The three labels
		// that double as menu slots hold this listener only until addMenuItem claims their slot
		// and replaces it. For example, with a single enabled module, contactUsLabel (slot 0) is
		// taken over, while agentJoinLabel and faqLabel still open their fixed targets.
		this.scanLayout.setOnClickListener(this.itemClickListener);
		this.shakeLayout.setOnClickListener(this.itemClickListener);
		this.nearbyLayout.setOnClickListener(this.itemClickListener);
		this.searchLayout.setOnClickListener(this.itemClickListener);
		this.checkUpdateLabel.setOnClickListener(this.itemClickListener);
		this.agentJoinLabel.setOnClickListener(this.itemClickListener);
		this.faqLabel.setOnClickListener(this.itemClickListener);
		this.contactUsLabel.setOnClickListener(this.itemClickListener);
		
		// Slot order sets the on-screen order of modules: the Nth module added below lands in
		// menuItems[N-1]. The array length of 49 matches the number of views listed here, so at
		// most 49 modules can be enabled at once.
		menuItems[0]=contactUsLabel;
		menuItems[1]=agentJoinLabel;
		menuItems[2]=faqLabel;
		menuItems[3]=menuLabel5;
		menuItems[4]=menuLabel6;
		menuItems[5]=menuLabel7;
		menuItems[6]=menuLabel8;
		menuItems[7]=menuLabel9;
		menuItems[8]=menuLabel10;
		menuItems[9]=menuLabel11;
		menuItems[10]=menuLabel12;
		menuItems[11]=menuLabel13;
		menuItems[12]=menuLabel14;
		menuItems[13]=menuLabel15;
		menuItems[14]=menuLabel16;
		menuItems[15]=menuLabel17;
		menuItems[16]=menuLabel18;
		menuItems[17]=menuLabel19;
		menuItems[18]=menuLabel20;
		menuItems[19]=menuLabel21;
		menuItems[20]=menuLabel22;
		menuItems[21]=menuLabel23;
		menuItems[22]=menuLabel24;
		menuItems[23]=menuLabel25;
		menuItems[24]=menuLabel26;
		menuItems[25]=menuLabel27;
		menuItems[26]=menuLabel28;
		menuItems[27]=menuLabel29;
		menuItems[28]=menuLabel30;
		menuItems[29]=menuLabel31;
		
		menuItems[30]=menuLabel32;
		menuItems[31]=menuLabel33;
		menuItems[32]=menuLabel34;
		menuItems[33]=menuLabel35;
		menuItems[34]=menuLabel36;
		menuItems[35]=menuLabel37;
		menuItems[36]=menuLabel38;
		menuItems[37]=menuLabel39;
		menuItems[38]=menuLabel40;
		menuItems[39]=menuLabel41;
		menuItems[40]=menuLabel42;
		menuItems[41]=menuLabel43;
		menuItems[42]=menuLabel44;
		menuItems[43]=menuLabel45;
		menuItems[44]=menuLabel46;
		menuItems[45]=menuLabel47;
		menuItems[46]=menuLabel48;
		menuItems[47]=menuLabel49;
		menuItems[48]=menuLabel50;
		
		// Each enabled module claims the next free slot, so the order of these checks decides
		// placement. For example, if only help and news are enabled, help goes to slot 0 (the
		// contactUsLabel view) and news to slot 1. Disabled modules use no slot.
		if(AppContext.getInstance().moduleConfig.isModule_contact_us()){
			this.addMenuItem(getString(R.string.nav_indexAA),MoreContactUsActivity.class,R.drawable.more_icon_aa);
		}
		if(AppContext.getInstance().moduleConfig.isModule_agent_join()){
			// MoreAgentActivity is referenced directly as a class literal, so no lookup can fail
			// here. Its launch path depends on whether it subclasses Activity.
			this.addMenuItem(getString(R.string.nav_indexP), MoreAgentActivity.class, R.drawable.more_icon_p);
		}
		if(AppContext.getInstance().moduleConfig.isModule_help()){
			// MoreHelpFragment is also passed as a literal. addMenuItem opens it directly only if
			// it is an Activity subclass; otherwise it goes through HomeIntentActivity.
			this.addMenuItem(getString(R.string.nav_indexO), MoreHelpFragment.class, R.drawable.more_icon_o);
		}
		if(AppContext.getInstance().moduleConfig.isModule_shop()){
			try {
				// From here on, modules are looked up by class name at runtime. If a class is
				// absent, Class.forName throws while the arguments are being evaluated.
				// addMenuItem is then never called, no slot is consumed, and the module is simply
				// left out of the menu apart from the printed stack trace.
				this.addMenuItem(getString(R.string.nav_indexA), Class.forName("com.zx.zhongguohuazhuangpinwang2016022900002.library.shop.IndexShopFragment"), R.drawable.more_icon_a);
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
			}
		}
		if(AppContext.getInstance().moduleConfig.isModule_enterprise()){
			try {
				this.addMenuItem(getString(R.string.nav_indexB), Class.forName("com.zx.zhongguohuazhuangpinwang2016022900002.library.enterprise.EnterpriseFragment"), R.drawable.more_icon_b);
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
			}
		}
		if(AppContext.getInstance().moduleConfig.isModule_deal()){
			try {
				this.addMenuItem(getString(R.string.nav_indexC), Class.forName("com.zx.zhongguohuazhuangpinwang2016022900002.library.deal.DealFragment"), R.drawable.more_icon_c);
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
			}
		}
		if(AppContext.getInstance().moduleConfig.isModule_user()){
			try {
				this.addMenuItem(getString(R.string.nav_indexD), Class.forName("com.zx.zhongguohuazhuangpinwang2016022900002.library.user.IndexUserFragment"), R.drawable.more_icon_w);
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
			}
		}
		if(AppContext.getInstance().moduleConfig.isModule_news()){
			try {
				this.addMenuItem(getString(R.string.nav_indexF), Class.forName("com.zx.zhongguohuazhuangpinwang2016022900002.library.news.IndexNewsFragment"), R.drawable.more_icon_f);
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
			}
		}
		if(AppContext.getInstance().moduleConfig.isModule_shopC()){
			try {
				// The shop C, shop D and shop B modules reuse the shop icon more_icon_a instead of
				// having their own.
				this.addMenuItem(getString(R.string.nav_indexG), Class.forName("com.zx.zhongguohuazhuangpinwang2016022900002.library.shopviewpagerstyle.IndexShopCFragment"), R.drawable.more_icon_a);
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
			}
		}
		//自定义模块D
		if(AppContext.getInstance().moduleConfig.isModule_shopD()){
			try {
				this.addMenuItem(getString(R.string.nav_indexH), Class.forName("com.zx.zhongguohuazhuangpinwang2016022900002.library.unnomalliststyle.IndexShopDFragment"), R.drawable.more_icon_a);
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
			}
		}
		//黄页
		if (AppContext.getInstance().moduleConfig.isModule_enterprise_yellowpage()) {
			try {
				this.addMenuItem(
						getString(R.string.nav_indexI),
						Class.forName("com.zx.zhongguohuazhuangpinwang2016022900002.library.enterprise.EnterpriseCompanyFragment"),
						R.drawable.more_icon_i);
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
			}
		}
		//产品库
		if (AppContext.getInstance().moduleConfig.isModule_product()) {
			try {
				// The product library and the supply module below both open DealSupplyFragment.
				// When both flags are set, two slots lead to the same screen with different titles
				// and icons.
				this.addMenuItem(
						getString(R.string.nav_indexJ),
						Class.forName("com.zx.zhongguohuazhuangpinwang2016022900002.library.deal.DealSupplyFragment"),
						R.drawable.more_icon_j);
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
			}
		}
		/**
		 * 部门
		 */
		if (AppContext.getInstance().moduleConfig.isModule_department()) {
			try {
				this.addMenuItem(
						getString(R.string.nav_indexQ),
						Class.forName("com.zx.zhongguohuazhuangpinwang2016022900002.base.model.department.DepartmentFragment"),
						R.drawable.more_icon_q);
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
			}
		}
		//图片采集
		if (AppContext.getInstance().moduleConfig.isModule_imagecollection()) {
			try {
				this.addMenuItem(
						getString(R.string.nav_indexR),
						Class.forName("com.zx.zhongguohuazhuangpinwang2016022900002.base.model.imagecollection.ImageCollectionFragment"),
						R.drawable.more_icon_r);
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
			}
		}
		//图文采集
		if (AppContext.getInstance().moduleConfig.isModule_imgtextcollection()) {
			try {
				this.addMenuItem(
						getString(R.string.nav_indexS),
						Class.forName("com.zx.zhongguohuazhuangpinwang2016022900002.base.model.imgtextcollection.ImgTextCollectionFragment"),
						R.drawable.more_icon_s);
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
			}
		}
		//求供
		if (AppContext.getInstance().moduleConfig.isModule_deal_supply()) {
			try {
				this.addMenuItem(
						getString(R.string.nav_indexT),
						Class.forName("com.zx.zhongguohuazhuangpinwang2016022900002.library.deal.DealSupplyFragment"),
						R.drawable.more_icon_t);
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
			}
		}
		//求购
		if (AppContext.getInstance().moduleConfig.isModule_deal_buy()) {
			try {
				this.addMenuItem(
						getString(R.string.nav_indexU),
						Class.forName("com.zx.zhongguohuazhuangpinwang2016022900002.library.deal.DealBuyFragment"),
						R.drawable.more_icon_u);
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
			}
		}
		
		// The position module is placed after the supply and buy modules, so it takes the slot
		// after whichever of those are enabled.
		if (AppContext.getInstance().moduleConfig.isModule_my_position()) {
			try {
				this.addMenuItem(
						getString(R.string.nav_indexV),
						Class.forName("com.zx.zhongguohuazhuangpinwang2016022900002.base.model.myposition.MyPositionFragment"),
						R.drawable.more_icon_v);
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
			}
		}

		//加入我们
		if (AppContext.getInstance().moduleConfig.isModule_join_us()) {
			try {
				this.addMenuItem(
						getString(R.string.nav_indexW),
						Class.forName("com.zx.zhongguohuazhuangpinwang2016022900002.base.model.joinus.JoinUsFragment"),
						R.drawable.more_icon_join_us);
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
			}
		}

		//企业文化
		if (AppContext.getInstance().moduleConfig.isModule_enterprise_culture()) {
			try {
				this.addMenuItem(
						getString(R.string.nav_indexX),
						Class.forName("com.zx.zhongguohuazhuangpinwang2016022900002.base.model.enterpriseculture.EnterpriseCultureFragment"),
						R.drawable.more_icon_x);
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
			}
		}

		//企业官网
		if (AppContext.getInstance().moduleConfig.isModule_offcial_website()) {
			try {
				this.addMenuItem(
						getString(R.string.nav_indexY),
						Class.forName("com.zx.zhongguohuazhuangpinwang2016022900002.base.model.officalwebsite.OfficalWebsiteFragment"),
						R.drawable.more_icon_y);
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
			}
		}

		//一键拨号
		if (AppContext.getInstance().moduleConfig.isModule_onekey_dail()) {
			try {
				this.addMenuItem(
						getString(R.string.nav_indexZ),
						Class.forName("com.zx.zhongguohuazhuangpinwang2016022900002.base.model.dail.DailFragment"),
						R.drawable.more_icon_z);
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
			}
		}

		//天气
		if (AppContext.getInstance().moduleConfig.isModule_weather()) {
			try {
				this.addMenuItem(
						getString(R.string.nav_indexAB),
						Class.forName("com.zx.zhongguohuazhuangpinwang2016022900002.base.model.weather.WeatherFragment"),
						R.drawable.more_icon_ab);
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
			}
		}

		//自定义模块B
		if (AppContext.getInstance().moduleConfig.isModule_shopB()) {
			try {
				this.addMenuItem(
						getString(R.string.nav_indexAC),
						Class.forName("com.zx.zhongguohuazhuangpinwang2016022900002.library.shopmodulecstyle.IndexShopBFragment"),
						R.drawable.more_icon_a);
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
			}
		}
		//视频
		if (AppContext.getInstance().moduleConfig.isModule_video()) {
			try {
				this.addMenuItem(
						getString(R.string.nav_indexAD),
						Class.forName("com.zx.zhongguohuazhuangpinwang2016022900002.library.video.VideoFragment"),
						R.drawable.more_icon_ad);
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
			}
		}
		//购物车
		if(AppContext.getInstance().moduleConfig.isModule_cart()){
			try {
				this.addMenuItem(getString(R.string.nav_indexAE), Class.forName("com.zx.zhongguohuazhuangpinwang2016022900002.library.cart.CartFragment2"), R.drawable.more_icon_ae);
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
			}
		}
		//投票
		if(AppContext.getInstance().moduleConfig.isModule_vote()) {
			try {
				this.addMenuItem(getString(R.string.nav_indexAG), Class.forName("com.zx.zhongguohuazhuangpinwang2016022900002.library.vote.VoteFragment"), R.drawable.more_icon_ag);
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
			}
		}
		if(AppContext.getInstance().moduleConfig.isModule_bbs()) {
			try {
				// The forum fragment is resolved from directly under the library package, unlike
				// the other modules, which sit in subpackages.
				this.addMenuItem(getString(R.string.nav_indexAH), Class.forName("com.zx.zhongguohuazhuangpinwang2016022900002.library.BBSHomeFragment"), R.drawable.more_icon_ah);
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
			}
		}
		//分类
		if (AppContext.getInstance().moduleConfig.isModule_category()) {
			try {
				this.addMenuItem(
						getString(R.string.nav_indexAI),
						Class.forName("com.zx.zhongguohuazhuangpinwang2016022900002.base.model.classify.ModuleClassifyFragment"),
						R.drawable.more_icon_ai);
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
			}
		}
		//资质
		if (AppContext.getInstance().moduleConfig.isModule_aptitudes()) {
			try {
				this.addMenuItem(
						getString(R.string.nav_indexAJ),
						Class.forName("com.zx.zhongguohuazhuangpinwang2016022900002.base.model.AptitudesFragment"),
						R.drawable.more_icon_aj);
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
			}
		}
		//A首页
		if (AppContext.getInstance().moduleConfig.isModule_homeA()) {
			// The fourteen home-page variants A to N each have their own flag, title string and
			// icon. Enabling several is allowed, and each takes its own slot in A-to-N order.
			try {
				this.addMenuItem(
						getString(R.string.nav_indexBA),
						Class.forName("com.zx.zhongguohuazhuangpinwang2016022900002.library.home.HomeAFragment"),
						R.drawable.more_icon_ba);
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
			}
		}
		//B首页
		if (AppContext.getInstance().moduleConfig.isModule_homeB()) {
			try {
				this.addMenuItem(
						getString(R.string.nav_indexBB),
						Class.forName("com.zx.zhongguohuazhuangpinwang2016022900002.library.home.HomeBFragment"),
						R.drawable.more_icon_bb);
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
			}
		}
		//C首页
		if (AppContext.getInstance().moduleConfig.isModule_homeC()) {
			try {
				this.addMenuItem(
						getString(R.string.nav_indexBC),
						Class.forName("com.zx.zhongguohuazhuangpinwang2016022900002.library.home.HomeCFragment"),
						R.drawable.more_icon_bc);
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
			}
		}
		//D首页
		if (AppContext.getInstance().moduleConfig.isModule_homeD()) {
			try {
				this.addMenuItem(
						getString(R.string.nav_indexBD),
						Class.forName("com.zx.zhongguohuazhuangpinwang2016022900002.library.home.HomeDFragment"),
						R.drawable.more_icon_bd);
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
			}
		}
		//E首页
		if (AppContext.getInstance().moduleConfig.isModule_homeE()) {
			try {
				this.addMenuItem(
						getString(R.string.nav_indexBE),
						Class.forName("com.zx.zhongguohuazhuangpinwang2016022900002.library.home.HomeEFragment"),
						R.drawable.more_icon_be);
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
			}
		}
		//F首页
		if (AppContext.getInstance().moduleConfig.isModule_homeF()) {
			try {
				this.addMenuItem(
						getString(R.string.nav_indexBF),
						Class.forName("com.zx.zhongguohuazhuangpinwang2016022900002.library.home.HomeFFragment"),
						R.drawable.more_icon_bf);
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
			}
		}
		//G首页
		if (AppContext.getInstance().moduleConfig.isModule_homeG()) {
			try {
				this.addMenuItem(
						getString(R.string.nav_indexBG),
						Class.forName("com.zx.zhongguohuazhuangpinwang2016022900002.library.home.HomeGFragment"),
						R.drawable.more_icon_bg);
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
			}
		}
		//H首页
		if (AppContext.getInstance().moduleConfig.isModule_homeH()) {
			try {
				this.addMenuItem(
						getString(R.string.nav_indexBH),
						Class.forName("com.zx.zhongguohuazhuangpinwang2016022900002.library.home.HomeHFragment"),
						R.drawable.more_icon_bh);
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
			}
		}
		//I首页
		if (AppContext.getInstance().moduleConfig.isModule_homeI()) {
			try {
				this.addMenuItem(
						getString(R.string.nav_indexBI),
						Class.forName("com.zx.zhongguohuazhuangpinwang2016022900002.library.home.HomeIFragment"),
						R.drawable.more_icon_bi);
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
			}
		}
		//J首页
		if (AppContext.getInstance().moduleConfig.isModule_homeJ()) {
			try {
				this.addMenuItem(
						getString(R.string.nav_indexBJ),
						Class.forName("com.zx.zhongguohuazhuangpinwang2016022900002.library.home.HomeJFragment"),
						R.drawable.more_icon_bj);
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
			}
		}
		//K首页
		if (AppContext.getInstance().moduleConfig.isModule_homeK()) {
			try {
				this.addMenuItem(
						getString(R.string.nav_indexBK),
						Class.forName("com.zx.zhongguohuazhuangpinwang2016022900002.library.home.HomeKFragment"),
						R.drawable.more_icon_bk);
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
			}
		}
		//L首页
		if (AppContext.getInstance().moduleConfig.isModule_homeL()) {
			try {
				this.addMenuItem(
						getString(R.string.nav_indexBL),
						Class.forName("com.zx.zhongguohuazhuangpinwang2016022900002.library.home.HomeLFragment"),
						R.drawable.more_icon_bl);
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
			}
		}
		//M首页
		if (AppContext.getInstance().moduleConfig.isModule_homeM()) {
			try {
				this.addMenuItem(
						getString(R.string.nav_indexBM),
						Class.forName("com.zx.zhongguohuazhuangpinwang2016022900002.library.home.HomeMFragment"),
						R.drawable.more_icon_bm);
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
			}
		}
		//N首页
		if (AppContext.getInstance().moduleConfig.isModule_homeN()) {
			try {
				this.addMenuItem(
						getString(R.string.nav_indexBN),
						Class.forName("com.zx.zhongguohuazhuangpinwang2016022900002.library.home.HomeNFragment"),
						R.drawable.more_icon_bn);
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
			}
		}
		//团购
		if (AppContext.getInstance().moduleConfig.isModule_group()) {
			try {
				// The group-buy, chat, album and logistics modules are checked after all home
				// variants, so they always come after any enabled home entries.
				this.addMenuItem(
						getString(R.string.nav_indexAK),
						Class.forName("com.zx.zhongguohuazhuangpinwang2016022900002.library.groupbuy.GroupBuyFragment"),
						R.drawable.more_icon_ak);
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
			}
		}
		//聊天
		if(AppContext.getInstance().moduleConfig.isModule_chat()){
			try {
				this.addMenuItem(
						getString(R.string.nav_indexAL),
						Class.forName("com.zx.zhongguohuazhuangpinwang2016022900002.chat.RongChatListFragment"),
						R.drawable.more_icon_al);
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
			}
		}
		//相册
		if(AppContext.getInstance().moduleConfig.isModule_album()){
			try {
				this.addMenuItem(
						getString(R.string.nav_indexAM),
						Class.forName("com.zx.zhongguohuazhuangpinwang2016022900002.base.model.album.AlbumFragment"),
						R.drawable.more_icon_am);
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
			}
		}
		//物流
		if(AppContext.getInstance().moduleConfig.isModule_logistics()){
			try {
				this.addMenuItem(
						getString(R.string.nav_indexAN),
						Class.forName("com.zx.zhongguohuazhuangpinwang2016022900002.base.model.kuaidi.KuaidiFragment"),
						R.drawable.more_icon_an);
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
			}
		}
		
		// Slots beyond menuIndex are left as the layout defines them: addMenuItem gives them no
		// text, icon or click handler.
		return view;
	}
	
	/**
	 * Increments menuIndex before indexing, so the first call writes slot 0. It must be called
	 * only after menuItems is populated and menuIndex reset, as onCreateView does. itemClass is
	 * final because the anonymous click listener captures it. Title and icon are applied at once,
	 * but the class decides the launch path only when the slot is clicked.
	 */
	private void addMenuItem(String title,final Class itemClass,int imageRes){
		
		menuIndex++;
		menuItems[menuIndex].setText(title);
		menuItems[menuIndex].setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				// Activities start directly, fragments are hosted by HomeIntentActivity
				if(Activity.class.isAssignableFrom(itemClass)){

					// isAssignableFrom accepts Activity and any subclass, so the check works on
					// the raw Class without creating an instance.
					Intent intent = new Intent(getActivity(),itemClass);
					startActivity(intent);
					// The transition call comes right after startActivity so that it applies to
					// the launch just made.
					AnimUtil.startTransition(getActivity());

				}else {

					// Non-Activity classes are passed to HomeIntentActivity by fully qualified
					// name only. The target must therefore be loadable by that name, and the
					// "className" key must match what HomeIntentActivity reads.
					Intent intent=new Intent(getActivity(), HomeIntentActivity.class);
					intent.putExtra("className", itemClass.getName());
					startActivity(intent);
					AnimUtil.startTransition(getActivity());

				}

			}
		});
		
		// Each claimed slot is made visible explicitly; unclaimed slots keep their layout
		// visibility.
		this.menuItems[menuIndex].setVisibility(View.VISIBLE);
		// The icon goes in the top compound-drawable position, above the title, sized to its
		// intrinsic bounds.
		this.menuItems[menuIndex].setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(imageRes), null, null);
		
	}

	/**
	 * Shared by the fixed entries. The checks are separate ifs rather than an else-if chain, but a
	 * view equals at most one field, so at most one branch runs per click. A view matching none
	 * does nothing.
	 */
	private View.OnClickListener itemClickListener =new View.OnClickListener() {
		@Override
		public void onClick(View v) {

			if(v==scanLayout){
				Intent intent = new Intent(getActivity(),CaptureActivity.class);
				// Scan and shake use startActivityForResult so their results reach
				// onActivityResult. The request codes 100 and 0 only tag the request, since
				// onActivityResult never inspects them.
				startActivityForResult(intent, 100);
			}
			if(v==shakeLayout){
				Intent intent = new Intent(getActivity(),MoreShakeActivity.class);
				startActivityForResult(intent, 0);
			}
			// This branch and the contact-us and FAQ branches run only while the label's menu slot
			// is unclaimed. Once addMenuItem claims the slot, its own listener handles the click
			// instead.
			if(v==agentJoinLabel){
				Intent intent = new Intent(getActivity(),MoreAgentActivity.class);
				startActivity(intent);
				AnimUtil.startTransition(getActivity());
			}
			if(v==searchLayout){
				Intent intent = new Intent(getActivity(),MoreSearchActivity.class);
				startActivity(intent);
			}
			if(v==checkUpdateLabel){
				// A fresh checker is created on every click and the previous one is dropped from
				// the field, so onUpdateAction reads from the most recent check.
				updateChecker=new UpdateChecker(MoreFragment.this);
				updateChecker.check();
			}
			if(v==nearbyLayout){
				Intent intent = new Intent(getActivity(),MoreNearbyActivity.class);
				startActivity(intent);
			}
			if(v==faqLabel){
				Intent intent = new Intent(getActivity(),ProgressWebViewActivity.class);
				// The subsite code from AppContext is appended as the final query parameter at
				// click time, so the FAQ page shown depends on the current subsite.
				intent.putExtra("url", "http://203.0.113.10/appserver/mobile.do?act=sysConfigView&content=content&alias=FAQ&subsiteCode=" + AppContext.getInstance().subsiteCode);
				startActivity(intent);
			}
			if(v==contactUsLabel){
				Intent intent = new Intent(getActivity(),MoreContactUsActivity.class);
				startActivity(intent);
			}
		}
	};


	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {

		LogUtil.log("");
		// Scan and shake results are handled identically, since requestCode is not checked. On
		// RESULT_OK the returned extras are copied into a new MoreMessageShowActivity launch; any
		// other result code is ignored.
		if (resultCode == Activity.RESULT_OK) {
			Intent intent = new Intent(getActivity(),MoreMessageShowActivity.class);
			intent.putExtras(data.getExtras());
			startActivity(intent);
		}
	}
	
	@Override
	protected String getTitleText() {
		// Supplies the title for the base fragment's title bar from the nav_indexE string
		// resource.
		return super.getResources().getString(R.string.nav_indexE);
	}

	/**
	 * Callback from UpdateChecker, ignored unless the fragment is resumed, so a result arriving
	 * after the user has left shows no dialog. Only action 0 is handled: it shows the update
	 * dialog with the checker's version info, and any other code does nothing. The null check
	 * skips the dialog when no checker has been created by a click.
	 */
	@Override
	public void onUpdateAction(int action) {
		if(this.isResumed()){
			switch (action) {
			case 0:
				if(updateChecker!=null){
					VersionInfo info=updateChecker.getVersionInfo();
					UpdateDialogHelper.show(getActivity(), getFragmentManager(), info, true);
				}
				break;
			}
			
		}
	}

	@Override
	public void showToast(String info, int toastType) {
		// Also gated on isResumed, so messages arriving while the fragment is paused are dropped.
		// toastType is accepted but does not affect how the message is shown.
		if(this.isResumed()){
			ToastUtil.show(getActivity(),info);
		}
	}

	@Override
	protected boolean setupBackButton(ImageButton button) {
		// The result reports whether a back button is wanted. The listener is attached only when
		// NavConfig allows it, and a click forwards to the host activity's back handling.
		boolean status = NavConfig.hasBackButton();
		if (status) {
			button.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					getActivity().onBackPressed();
				}
			});
			return true;
		} else {
			return false;
		}
	}

	@Override
	protected boolean setupShareButton(ImageButton button) {
		// Always sets the share icon and listener and returns true. The download URL is read from
		// AppContext when the button is clicked, not during setup, so later changes to it are
		// picked up.
		button.setImageResource(R.drawable.ic_more_share);
		button.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				ShareUtil.share(
						getActivity(),
						getActivity().getResources().getString(R.string.app_name),
						getActivity().getResources().getString(R.string.app_name)
								+ "下载地址：" + AppContext.getInstance().downloadUrl);
			}
		});
		return true;
	}
}
