/*
 * Shows a pull-to-refresh list of ExplainSpeclInfo items that it loads from the server.
 * onCreateView binds the views and gives the adapter the fragment's own explainSpeclInfos list, so
 * every later change is made in place on that list and followed by notifyDataSetChanged. onfresh
 * calls getExpainsSpecialList, which sends a token request; on success the rows are replaced when
 * the inherited refresh flag is set and appended otherwise, while failures show a toast. setData
 * appends items supplied from outside, and load-more does nothing.
 */
package com.pelrara.wealth.module.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.android.volley.VolleyError;
import com.pelrara.wealth.R;
import com.pelrara.wealth.common.view.XListView;
import com.pelrara.wealth.http.LoadingResponseListener;
import com.pelrara.wealth.http.ResponseListener;
import com.pelrara.wealth.http.ResponseObject;
import com.pelrara.wealth.module.activity.LoginActivity;
import com.pelrara.wealth.module.adapter.ExplainsInvestListAdapter;
import com.pelrara.wealth.module.base.WealthManager;
import com.pelrara.wealth.module.bean.ExplainSpeclInfo;
import com.pelrara.wealth.operations.OperatesFactory;
import com.pelrara.wealth.operations.TokenReq;
import com.pelrara.wealth.operations.WealthDal;
import com.pelrara.wealth.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 说明会列表页面
 */
public class ExplainsInvestListFragment extends BaseListFragment
{
    @Bind(R.id.xlistview)
    XListView xlistview;
    @Bind(R.id.no_data_panel)
    RelativeLayout noDataPanel;

    /**
     * The adapter shares this instance, so it must be mutated and never reassigned, or the list
     * would stop following it.
     */
    private List<ExplainSpeclInfo> explainSpeclInfos = new ArrayList<ExplainSpeclInfo>();

    private ExplainsInvestListAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_explainsinvestlistfragment, container, false);
        ButterKnife.bind(this, view);
        // Points the inherited list field at the bound view; the next calls configure loading
        // through it.
        mPullAndPushListView = xlistview;
        adapter = new ExplainsInvestListAdapter(getActivity(), explainSpeclInfos);
        xlistview.setAdapter(adapter);
        // The list shows noDataPanel in place of rows whenever the adapter has no items.
        xlistview.setEmptyView(noDataPanel);
        mPullAndPushListView.setPullLoadEnable(true);
        mPullAndPushListView.updateFooterHeight(0.0f);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initListener();
    }

    /**
     * Only valid after onCreateView has created the adapter. It appends without clearing, so
     * passing the same items twice shows them twice.
     */
    public void setData(List<ExplainSpeclInfo> explainSpeclInfos) {
        this.explainSpeclInfos.addAll(explainSpeclInfos);
        adapter.notifyDataSetChanged();

    }

    @Override
    public void onfresh() {
        getExpainsSpecialList();
    }

    @Override
    public void onloadmore() {

    }
    /**
     * Builds a fresh TokenReq on each call from the user token and app token. The listener is
     * wrapped by LoadingResponseListener.ensure together with the current activity.
     */
    public void getExpainsSpecialList(){
        WealthDal wealthDal = OperatesFactory.create(getActivity(), WealthDal.class);
        TokenReq tokenReq = new TokenReq();
        tokenReq.setUser_token(WealthManager.generateUserToken());
        tokenReq.setToken(WealthManager.generateToken());
        wealthDal.getExpainsIvestSpecialList(tokenReq, LoadingResponseListener.ensure(new ResponseListener<List<ExplainSpeclInfo>>() {

            @Override
            public void onResponse(ResponseObject<List<ExplainSpeclInfo>> response) {
                if (ResponseObject.isOk(response)) {
                    // With refresh set, old rows are dropped so the response replaces them;
                    // otherwise, for example, 5 shown rows plus 3 received rows makes 8.
                    if (refresh) {
                        explainSpeclInfos.clear();
                    }
                    explainSpeclInfos.addAll(response.getContent());
                    adapter.notifyDataSetChanged();
                } else {
                    ToastUtils.showToast(response.getInfo());
                    // Status -3 opens LoginActivity with CLEAR_TOP and NEW_TASK, then finishes the
                    // current activity.
                    if (response.getStatus() == -3) {
                        Intent intent = new Intent(getActivity(), LoginActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                        getActivity().finish();
                    }
                }
            }

            @Override
            public void onError(VolleyError error) {
                // Network errors leave the list untouched and only show the message.
                ToastUtils.showToast(error.getMessage());
            }
        }, getActivity()));
    }
}
