/*
 * Gson fills the one field from the appConfig object by its exact key name.
 */
package com.zx.zhongguohuazhuangpinwang2016022900002.entity;

/**
 * The "appConfig" part of assets/settings.json.
 */
public class AppConfig {

	private String weixin_APP_ID;

	public String getWeixin_APP_ID() {
		return weixin_APP_ID;
	}
}
