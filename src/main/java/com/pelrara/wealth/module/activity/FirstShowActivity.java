/*
 * Shows the pages of a FirstShowViewPagerAdapter in a ViewPager: onCreate inflates the layout,
 * then initView builds the adapter on the support fragment manager and attaches it to the
 * viewpager view.
 */
package com.pelrara.wealth.module.activity;

import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;

import com.pelrara.wealth.R;
import com.pelrara.wealth.module.adapter.FirstShowViewPagerAdapter;

public class FirstShowActivity extends BaseDetailActivity {
    private PagerAdapter mPgAdapter;
    private ViewPager mVPActivity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_first_show);
        initView();
    }

    private void initView() {
        // This lookup runs after setContentView, so the viewpager id resolves within this
        // activity's layout.
        mVPActivity=(ViewPager)findViewById(R.id.viewpager);
        mPgAdapter = new FirstShowViewPagerAdapter(getSupportFragmentManager());
        mVPActivity.setAdapter(mPgAdapter);
    }
}
