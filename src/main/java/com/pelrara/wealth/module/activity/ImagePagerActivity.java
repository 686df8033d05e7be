/*
 * Shows a list of image names or URLs full-screen in a ViewPager, one ImageView per page, with a
 * text line giving the current page. The list is read from the intent once in onCreate, and the
 * adapter and the indicator both read the same urls field. Pages are built on demand by
 * instantiateItem and removed again by destroyItem, so only the pages the pager keeps exist at a
 * time.
 */
package com.pelrara.wealth.module.activity;

import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelrara.wealth.R;
import com.pelrara.wealth.module.base.WealthManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Full-screen pager of photos (car and agreement photos of a product). Extras: "image_urls", the
 * names or URLs to show, and "image_index", the page to start on. A "k/n" line tells the page.
 */
public class ImagePagerActivity extends BaseDetailActivity {

    private ViewPager pager;
    private TextView indicator;
    private List<String> urls;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.invest_imagepager);
        pager = (ViewPager) findViewById(R.id.invest_image_pager);
        indicator = (TextView) findViewById(R.id.invest_image_indicator);
        urls = (List<String>) getIntent().getSerializableExtra("image_urls");
        // A missing extra becomes an empty list, so the pager has no pages and the indicator stays
        // blank instead of failing on null.
        if (urls == null) {
            urls = new ArrayList<>();
        }
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return urls.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // Each page's key object is its ImageView itself, which is what instantiateItem
                // returns.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView iv = new ImageView(ImagePagerActivity.this);
                iv.setScaleType(ImageView.ScaleType.FIT_CENTER);
                // Fetching the picture and setting it on the view is left to WealthManager.
                WealthManager.getInstance().displayImage(urls.get(position), iv);
                container.addView(iv, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                return iv;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showIndicator(position);
            }
        });
        int index = getIntent().getIntExtra("image_index", 0);
        pager.setCurrentItem(index);
        // Set directly because the listener isn't told about the start page when it is 0; with
        // index 2 and five urls the line reads 3/5.
        showIndicator(index);
    }

    private void showIndicator(int position) {
        indicator.setText(urls.isEmpty() ? "" : (position + 1) + "/" + urls.size());
    }
}
