/*
 * Shows the help content page under HomeIntentActivity's title bar, built by the same factory as
 * the web page activities.
 */
package com.zx.zhongguohuazhuangpinwang2016022900002.library.more;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zx.zhongguohuazhuangpinwang2016022900002.R;
import com.zx.zhongguohuazhuangpinwang2016022900002.base.common.ProgressWebViewActivity;
import com.zx.zhongguohuazhuangpinwang2016022900002.base.core.MyFragment;

/**
 * The app server's help page, hosted by HomeIntentActivity.
 */
public class MoreHelpFragment extends MyFragment {

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// The page is rebuilt, and reloaded, each time the fragment creates its view.
		return ProgressWebViewActivity.createPage(getActivity(), ProgressWebViewActivity.sysConfigUrl("help"));
	}

	@Override
	protected String getTitleText() {
		// Only the title is set; the back and share buttons keep MyFragment's hidden default.
		return getResources().getString(R.string.nav_indexO);
	}
}
