/*
 * Builds a one-row layout in code: a text box, and a button that opens the server's search page in
 * ProgressWebViewActivity.
 */
package com.zx.zhongguohuazhuangpinwang2016022900002.library.more;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.zx.zhongguohuazhuangpinwang2016022900002.application.AppContext;
import com.zx.zhongguohuazhuangpinwang2016022900002.base.common.ProgressWebViewActivity;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import unnamed.ToastUtil;

/**
 * A keyword box; its search button opens the app server's search page for the keyword.
 */
public class MoreSearchActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		LinearLayout layout = new LinearLayout(this);
		final EditText keywordEdit = new EditText(this);
		keywordEdit.setHint("请输入关键词");
		Button searchButton = new Button(this);
		searchButton.setText("搜索");
		searchButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String keyword = keywordEdit.getText().toString().trim();
				// Blank or all-space input gives a toast and starts nothing.
				if (keyword.isEmpty()) {
					ToastUtil.show(MoreSearchActivity.this, "请输入搜索关键词");
					return;
				}
				try {
					Intent intent = new Intent(MoreSearchActivity.this, ProgressWebViewActivity.class);
					// The keyword is UTF-8 percent-encoded with spaces as +; e.g. "red lipstick"
					// becomes keyword=red+lipstick, and subsiteCode is appended after it.
					intent.putExtra("url", AppContext.getInstance().serverAddress("act=search&keyword=" + URLEncoder.encode(keyword, "UTF-8")));
					startActivity(intent);
				} catch (UnsupportedEncodingException e) {
					// UTF-8 is a standard charset on every JVM, so this catch only satisfies the
					// checked exception.
					throw new IllegalStateException(e);
				}
			}
		});
		// Zero width with weight 1 gives the box all of the row the button does not take.
		layout.addView(keywordEdit, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
		layout.addView(searchButton);
		setContentView(layout);
	}
}
