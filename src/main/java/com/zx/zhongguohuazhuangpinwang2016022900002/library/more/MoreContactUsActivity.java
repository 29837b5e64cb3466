/*
 * Reuses the web page activity and only supplies the contactUs content address.
 */
package com.zx.zhongguohuazhuangpinwang2016022900002.library.more;

import android.os.Bundle;

import com.zx.zhongguohuazhuangpinwang2016022900002.base.common.ProgressWebViewActivity;

/**
 * The app server's contact us page.
 */
public class MoreContactUsActivity extends ProgressWebViewActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Must come before super.onCreate, which reads this extra to build the page.
		getIntent().putExtra("url", sysConfigUrl("contactUs"));
		super.onCreate(savedInstanceState);
	}
}
