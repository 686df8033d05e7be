/*
 * Shows an authorisation page in a WebView, with a progress bar. onCreate binds the views and
 * reads the intent extras through initTitle. It then configures the WebView and loads the supplied
 * HTML or URL. When no html extra came, it instead posts the user and app tokens from
 * WealthManager to a fixed endpoint. The WebViewClient closes the screen with a toast when a link
 * carries back_s=sina_back_c, and loads every other link in place.
 */
package com.pelrara.wealth.module.activity;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelrara.wealth.R;
import com.pelrara.wealth.module.base.WealthManager;
import com.pelrara.wealth.utils.ToastUtils;

@SuppressWarnings("deprecation")
public class AuthoBaofuActivity extends BaseDetailActivity {
	@Bind(R.id.backImg) ImageView backImg;
	@Bind(R.id.backLinearLayout) LinearLayout backLinearLayout;
	@Bind(R.id.title_tx) TextView titleTx;
	@Bind(R.id.action_bar_right_tx) TextView actionBarRightTx;

	@Bind(R.id.webview_authobaofu) WebView mWebview;
	@Bind(R.id.progressbar) ProgressBar mProgressbar;
	
	/**
	 * Filled from the html extra in initTitle; left empty, it selects the token POST in onCreate.
	 */
	private String htmlString="";
	private String title="";
	/**
	 * Chooses loadUrl over loadDataWithBaseURL for htmlString; it is set only when the html extra
	 * is non-empty.
	 */
	private boolean isUrl=false;
	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_authobaofu);
		ButterKnife.bind(this);
		// Must follow ButterKnife.bind, which sets titleTx, and precede the load branch below,
		// which reads htmlString and isUrl.
		initTitle();
		mWebview.getSettings().setJavaScriptEnabled(true);
		mWebview.getSettings().setDomStorageEnabled(true);
		mWebview.setWebViewClient(new WebViewClient(){
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				// Links without back_s (a tel: or mailto: link has no query) keep loading inside this WebView.
				if(!Uri.parse(url).isHierarchical() || TextUtils.isEmpty(Uri.parse(url).getQueryParameter("back_s")))
				{
					view.loadUrl(url);
					return true;
				}else if (Uri.parse(url).getQueryParameter("back_s").equals("sina_back_c")) {
					ToastUtils.showToast("操作成功");
					finish();
					return false;
				}else {
					// A back_s with any other value is treated like an ordinary link.
					view.loadUrl(url);
					return true;
				}
			}
		});
		mWebview.setWebChromeClient(new WebChromeClient(){
			@Override
			public void onProgressChanged(WebView view, int newProgress) {
				// The bar is visible for every value below 100 and hidden only at 100.
				if (newProgress == 100) {  
					mProgressbar.setVisibility(View.GONE);//加载完网页进度条消失
				} else {  
					mProgressbar.setVisibility(View.VISIBLE);//开始加载网页时显示进度条
				}  
				super.onProgressChanged(view, newProgress);
			}
		});
		if(!TextUtils.isEmpty(htmlString))
		{
			if(isUrl)
			{
				mWebview.loadUrl(htmlString);
			}else {
				// With a null base URL, the markup is rendered as given, with no origin for
				// relative links.
				mWebview.loadDataWithBaseURL(null, htmlString, "text/html", "utf-8", null);
			}
		}
		else
		{
			// The body is form-encoded as user_token and token, with the values appended as
			// returned and not URL-encoded.
			mWebview.postUrl("https://api.app-host.example/api.php?s=Member/accept", ("user_token="+WealthManager.generateUserToken()+"&token="+WealthManager.generateToken()).getBytes());
		}
	}
	private void initTitle() {
		if(!TextUtils.isEmpty(getIntent().getStringExtra("html")))
		{
			// Defaults to false when the extra is absent, so a plain HTML string is the default.
			isUrl=getIntent().getBooleanExtra("isUrl", false);
			htmlString=getIntent().getStringExtra("html");
		}
		if(!TextUtils.isEmpty(getIntent().getStringExtra("title")))
		{
			title=getIntent().getStringExtra("title");
			titleTx.setText(title);
		}else {
			// Fallback title when the title extra is missing or empty.
			titleTx.setText("宝付授权");
		}
	}
	@OnClick(R.id.backLinearLayout)
	public void backview(){
		onBackPressed();
	}
	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}
}
