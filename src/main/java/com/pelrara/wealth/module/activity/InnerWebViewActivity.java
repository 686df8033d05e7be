/*
 * Opens a web page inside the app in a WebView, with a back button that finishes the activity and
 * a progress bar shown while the page loads. The intent carries the URL and a type number that
 * only picks the title text.
 */
package com.pelrara.wealth.module.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.pelrara.wealth.R;
import com.pelrara.wealth.module.base.WealthManager;

/**
 * A page inside the app: the WebView loads the "urlstr" extra, titled by the "typestr" extra
 * (WealthManager's WEALTH_TYPE_WEBVIEW_* values).
 */
public class InnerWebViewActivity extends BaseDetailActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.home_innerwebview);
		findViewById(R.id.backImg).setVisibility(View.VISIBLE);
		findViewById(R.id.backLinearLayout).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		// With no type extra the detail type is used; only the company type gives 公司简介, and every
		// other value shows 活动详情.
		int type = getIntent().getIntExtra(WealthManager.WEALTH_TYPE_WEBVIEW, WealthManager.WEALTH_TYPE_WEBVIEW_ACTIVITY_DETAIL);
		((TextView) findViewById(R.id.title_tx)).setText(type == WealthManager.WEALTH_TYPE_WEBVIEW_COMPANY ? "公司简介" : "活动详情");

		final ProgressBar progressBar = (ProgressBar) findViewById(R.id.progressbar);
		WebView webView = (WebView) findViewById(R.id.home_webview);
		webView.getSettings().setJavaScriptEnabled(true);
		webView.getSettings().setDomStorageEnabled(true);
		// A plain WebViewClient keeps link taps inside this WebView instead of handing them to a
		// browser.
		webView.setWebViewClient(new WebViewClient());
		webView.setWebChromeClient(new WebChromeClient() {
			@Override
			public void onProgressChanged(WebView view, int newProgress) {
				// Hidden once progress reaches 100 and shown again for any lower value, so it
				// reappears when a link starts a new load.
				progressBar.setVisibility(newProgress == 100 ? View.GONE : View.VISIBLE);
			}
		});
		webView.loadUrl(getIntent().getStringExtra(WealthManager.WEALTH_URL_WEBVIEW));
	}
}
