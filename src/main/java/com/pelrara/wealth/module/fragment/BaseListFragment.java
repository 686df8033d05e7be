/*
 * Base for paged list fragments. Pull-to-refresh resets to page 1 and load-more advances one page;
 * each waits 1.5 s, then calls the subclass's onfresh or onloadmore hook and stops the list's
 * indicators. Subclasses must assign mPullAndPushListView before calling initListener or onLoad.
 */
package com.pelrara.wealth.module.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;

import com.pelrara.wealth.common.view.XListView;

public abstract class BaseListFragment extends BaseDetailFragment implements XListView.IXListViewListener, AdapterView.OnItemClickListener {
    protected XListView mPullAndPushListView;
    protected Handler mHandler;
    /**
     * 1-based page number passed on to the hooks; after a refresh, two load-mores give page 3.
     */
    protected int pageIndex = 1;
    protected int pagesize = 10;
    /**
     * True during a refresh and false during a load-more, so subclasses can tell the two calls
     * apart.
     */
    protected boolean refresh = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created here, so onRefresh and onLoadMore work only after onCreate has run.
        mHandler = new Handler();
    }

    protected void onLoad() {
        mPullAndPushListView.stopRefresh();
        mPullAndPushListView.stopLoadMore();
        mPullAndPushListView.setRefreshTime("刚刚");
    }

    protected void initListener() {
        mPullAndPushListView.setPullLoadEnable(true);
        mPullAndPushListView.setXListViewListener(this);
        mPullAndPushListView.setPullRefreshEnable(true);
    }

    @Override
    public void onRefresh() {
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                refresh = true;
                pageIndex = 1;
                onfresh();
                onLoad();
            }
        }, 1500);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
    }

    @Override
    public void onLoadMore() {
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                refresh = false;
                // Incremented before the hook is called, so onloadmore sees the new page number.
                pageIndex = pageIndex + 1;
                onloadmore();
                // Runs as soon as the hook returns, so the indicators stop even if the hook's work
                // continues asynchronously.
                onLoad();
            }
        }, 1500);

    }

    public abstract void onfresh();

    public abstract void onloadmore();


}
