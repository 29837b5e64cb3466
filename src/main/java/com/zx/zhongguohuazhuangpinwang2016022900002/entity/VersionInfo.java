/*
 * Gson target for the checkVersion reply; missing keys leave versionCode 0 and the strings null.
 * It is Serializable so it can travel in the update dialog's arguments.
 */
package com.zx.zhongguohuazhuangpinwang2016022900002.entity;

import java.io.Serializable;

/**
 * The latest version record that the app server gives for act=checkVersion.
 */
public class VersionInfo implements Serializable {

	private int versionCode;
	private String versionName;
	private String downloadUrl;
	private String updateLog;

	public int getVersionCode() {
		return versionCode;
	}

	public String getVersionName() {
		return versionName;
	}

	public String getDownloadUrl() {
		return downloadUrl;
	}

	public String getUpdateLog() {
		return updateLog;
	}
}
