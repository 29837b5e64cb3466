/*
 * Builds a progress bar over a web view in code. The activity shows that page for its url extra,
 * and the static helpers let subclasses and fragments build the same page or the server's content
 * address.
 */
package com.zx.zhongguohuazhuangpinwang2016022900002.base.common;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.zx.zhongguohuazhuangpinwang2016022900002.application.AppContext;

/**
 * Shows the page at the extra "url" in a web view, under a progress bar that follows its loading.
 */
public class ProgressWebViewActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Subclasses put the url extra into the intent before calling this, since the page is
		// built from it here.
		setContentView(createPage(this, getIntent().getStringExtra("url")));
	}

	/** The app server's content page for an alias, as the FAQ entry of the more screen names it. */
	public static String sysConfigUrl(String alias) {
		// The alias goes in unencoded; e.g. "help" gives
		// serverUrl?act=sysConfigView&content=content&alias=help&subsiteCode=sc001.
		return AppContext.getInstance().serverAddress("act=sysConfigView&content=content&alias=" + alias);
	}

	/** A progress bar over a web view that loads the url; the bar hides once the page is loaded. */
	public static View createPage(Context context, String url) {
		LinearLayout page = new LinearLayout(context);
		page.setOrientation(LinearLayout.VERTICAL);
		final ProgressBar progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
		WebView webView = new WebView(context);
		webView.getSettings().setJavaScriptEnabled(true);
		// A plain WebViewClient keeps link navigation inside this view.
		webView.setWebViewClient(new WebViewClient());
		webView.setWebChromeClient(new WebChromeClient() {
			@Override
			public void onProgressChanged(WebView view, int newProgress) {
				progressBar.setProgress(newProgress);
				// GONE at 100 frees the bar's space for the page; a later load below 100 shows the
				// bar again.
				progressBar.setVisibility(newProgress < 100 ? View.VISIBLE : View.GONE);
			}
		});
		page.addView(progressBar, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		page.addView(webView, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
		webView.loadUrl(url);
		return page;
	}
}
