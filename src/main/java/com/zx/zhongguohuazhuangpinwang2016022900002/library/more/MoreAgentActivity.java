/*
 * Reuses the web page activity and only supplies the agentJoin content address.
 */
package com.zx.zhongguohuazhuangpinwang2016022900002.library.more;

import android.os.Bundle;

import com.zx.zhongguohuazhuangpinwang2016022900002.base.common.ProgressWebViewActivity;

/**
 * The app server's agent join page.
 */
public class MoreAgentActivity extends ProgressWebViewActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Must come before super.onCreate, which builds the page from this extra.
		getIntent().putExtra("url", sysConfigUrl("agentJoin"));
		super.onCreate(savedInstanceState);
	}
}
