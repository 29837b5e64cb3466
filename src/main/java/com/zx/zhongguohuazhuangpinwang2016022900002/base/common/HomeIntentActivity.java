/*
 * Single-fragment host that inflates the title-bar layout and adds one fragment, picked by class
 * name from the intent, into R.id.content.
 */
package com.zx.zhongguohuazhuangpinwang2016022900002.base.common;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;

import com.zx.zhongguohuazhuangpinwang2016022900002.R;
import com.zx.zhongguohuazhuangpinwang2016022900002.library.more.MoreFragment;

/**
 * Hosts the Fragment named by the extra "className" under the app's title bar. Without it, as when
 * the launcher starts the app, it hosts MoreFragment.
 */
public class HomeIntentActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.home_intent_activity);
		// Only on a fresh start; after recreation the fragment manager restores the fragment
		// itself, and adding again would stack a second copy.
		if (savedInstanceState == null) {
			String className = getIntent().getStringExtra("className");
			Fragment fragment = Fragment.instantiate(this, className != null ? className : MoreFragment.class.getName());
			getFragmentManager().beginTransaction().add(R.id.content, fragment).commit();
		}
	}
}
