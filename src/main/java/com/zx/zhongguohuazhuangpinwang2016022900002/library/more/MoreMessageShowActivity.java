/*
 * Prints the value of every intent extra on its own line, in one padded text view.
 */
package com.zx.zhongguohuazhuangpinwang2016022900002.library.more;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

/**
 * Shows the value of every extra it is given, a line each: what a scan read or a shake brought.
 */
public class MoreMessageShowActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		StringBuilder text = new StringBuilder();
		Bundle extras = getIntent().getExtras();
		// With no extras the screen stays empty.
		if (extras != null) {
			for (String key : extras.keySet()) {
				text.append(extras.get(key)).append('\n');
			}
		}
		TextView view = new TextView(this);
		view.setPadding(32, 32, 32, 32);
		view.setTextSize(18);
		// trim drops the final newline. Bundle gives no key order, so several extras may appear in
		// any order.
		view.setText(text.toString().trim());
		setContentView(view);
	}
}
