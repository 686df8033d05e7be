/*
 * Shows a titled screen whose web view loads the company-introduction address from
 * ServerAddressUtil; tapping the back row closes it.
 */
package com.pelrara.wealth.module.activity;

import android.os.Bundle;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelrara.wealth.R;
import com.pelrara.wealth.utils.ServerAddressUtil;

public class CompanyIntroduceActivity extends BaseDetailActivity {
    @Bind(R.id.backImg)
    ImageView backImg;
    @Bind(R.id.backLinearLayout)
    LinearLayout backLinearLayout;
    @Bind(R.id.title_tx)
    TextView titleTx;
    @Bind(R.id.action_bar_right_tx)
    TextView actionBarRightTx;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_companyintroduceactivity);
        ButterKnife.bind(this);
        // The title is set after binding, because titleTx stays null until ButterKnife.bind has
        // run.
        initTitle();
        ((WebView) findViewById(R.id.webview)).loadUrl(ServerAddressUtil.companyintroduceurl);
    }
    private void initTitle() {
        titleTx.setText("公司简介");
    }

    @OnClick(R.id.backLinearLayout)
    public void backview() {
        finish();
    }


    @Override
    protected void onDestroy() {

        // Unbinding happens before super.onDestroy, so the bound fields are cleared while the
        // activity is still being torn down.
        ButterKnife.unbind(this);

        super.onDestroy();
    }
}
