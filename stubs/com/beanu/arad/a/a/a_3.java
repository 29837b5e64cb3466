/*
 * Stand-in for an outside library's call that gives the running app's versionName.
 */
package com.beanu.arad.a.a;

import android.content.pm.PackageManager;

import com.zx.zhongguohuazhuangpinwang2016022900002.application.AppContext;

public class a_3 {

	public static String c() {
		AppContext app = AppContext.getInstance();
		try {
			return app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionName;
		} catch (PackageManager.NameNotFoundException e) {
			return "";
		}
	}
}
