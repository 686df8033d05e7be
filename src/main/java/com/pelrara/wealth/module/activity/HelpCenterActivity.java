/*
 * Shows a list of help entries fetched from the server, with a no-data panel while the list is
 * empty. onCreate creates mDatas, hands it to HelpAdapter, and attaches the adapter and the empty
 * view to the list before calling getHelpList. The reply's content is appended to mDatas and the
 * adapter is notified, so the list shows what the server returned. Failure replies and network
 * errors appear as toasts.
 */
package com.pelrara.wealth.module.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.VolleyError;
import com.pelrara.wealth.R;
import com.pelrara.wealth.http.LoadingResponseListener;
import com.pelrara.wealth.http.ResponseListener;
import com.pelrara.wealth.http.ResponseObject;
import com.pelrara.wealth.module.adapter.HelpAdapter;
import com.pelrara.wealth.module.base.WealthManager;
import com.pelrara.wealth.module.bean.HelpInfo;
import com.pelrara.wealth.operations.OperatesFactory;
import com.pelrara.wealth.operations.TokenReq;
import com.pelrara.wealth.operations.WealthDal;
import com.pelrara.wealth.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 帮助中心界面
 */
public class HelpCenterActivity extends BaseDetailActivity {

    @Bind(R.id.backImg)
    ImageView backImg;
    @Bind(R.id.backLinearLayout)
    LinearLayout backLinearLayout;
    @Bind(R.id.title_tx)
    TextView titleTx;
    @Bind(R.id.action_bar_right_tx)
    TextView actionBarRightTx;
    @Bind(R.id.listview)
    ListView listview;
    @Bind(R.id.no_data_panel)
    RelativeLayout noDataPanel;

    /**
     * The list the adapter is built with in onCreate is the same mDatas that getHelpList later
     * fills.
     */
    private HelpAdapter adapter;
    private List<HelpInfo> mDatas;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_helpcenteractivity);
        ButterKnife.bind(this);
        initTitle();
        mDatas = new ArrayList<HelpInfo>();
        adapter = new HelpAdapter(this, mDatas);
        listview.setAdapter(adapter);
        // ListView shows noDataPanel whenever the adapter reports no items, so the panel stays up
        // until a non-empty reply arrives, and remains if the server returns an empty list or the
        // request fails.
        listview.setEmptyView(noDataPanel);
        // The request is sent only after the adapter and list are set up, so its callback can
        // append and notify without further checks.
        getHelpList();
    }

    @Override
    protected void onDestroy() {
        ButterKnife.unbind(this);
        super.onDestroy();
    }

    private void initTitle(){
        titleTx.setText("常见问题");
    }

    @OnClick(R.id.backLinearLayout)
    public void backview(){
        finish();
    }

    public void getHelpList(){
        WealthDal dal = OperatesFactory.create(this, WealthDal.class);
        TokenReq tokenReq = new TokenReq();
        tokenReq.setToken(WealthManager.generateToken());
        dal.getHelpList(tokenReq, LoadingResponseListener.ensure(new ResponseListener<List<HelpInfo>>() {

            @Override
            public void onResponse(ResponseObject<List<HelpInfo>> response) {
                if (ResponseObject.isOk(response)) {
                    // Items are appended rather than replacing existing ones; getHelpList runs
                    // once per onCreate, so mDatas starts empty here and ends up holding exactly
                    // the returned entries.
                    mDatas.addAll(response.getContent());
                    // Without this call the ListView would keep its old item count, and the empty
                    // view would not give way to the new entries.
                    adapter.notifyDataSetChanged();
                } else {
                    // A failure reply leaves mDatas empty, so the no-data panel stays visible
                    // under the toast.
                    ToastUtils.showToast(response.getInfo());
                }
            }

            @Override
            public void onError(VolleyError error) {
                ToastUtils.showToast(error.getMessage());
            }
        }, this));
    }

}
