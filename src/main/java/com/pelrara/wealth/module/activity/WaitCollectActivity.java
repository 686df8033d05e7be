/*
 * Shows the user's pending collections: a list of items plus principal, interest and total
 * amounts. onCreate inflates the layout, binds the views, attaches an adapter to an empty list and
 * then calls remain, which posts a token request. The response callback appends the returned items
 * to that same list and fills in the three amount fields. A failed response with status -3 sends
 * the user to LoginActivity and closes this screen.
 */
package com.pelrara.wealth.module.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.VolleyError;
import com.pelrara.wealth.R;
import com.pelrara.wealth.http.LoadingResponseListener;
import com.pelrara.wealth.http.ResponseListener;
import com.pelrara.wealth.http.ResponseObject;
import com.pelrara.wealth.module.adapter.WaitCollectAdapter;
import com.pelrara.wealth.module.base.WealthManager;
import com.pelrara.wealth.module.bean.WaitCollectInfo;
import com.pelrara.wealth.operations.OperatesFactory;
import com.pelrara.wealth.operations.TokenReq;
import com.pelrara.wealth.operations.WaitCollectResp;
import com.pelrara.wealth.operations.WealthDal;
import com.pelrara.wealth.utils.ToastUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * 待收
 */
public class WaitCollectActivity extends BaseDetailActivity {


    @Bind(R.id.backImg)
    ImageView backImg;
    @Bind(R.id.backLinearLayout)
    LinearLayout backLinearLayout;

    @Bind(R.id.title_tx)
    TextView titleTx;
    @Bind(R.id.action_bar_right_tx)
    TextView actionBarRightTx;
    @Bind(R.id.xlistview)
    ListView xlistview;

    @Bind(R.id.waitcollect_total)
    TextView waitcollect_total;

    @Bind(R.id.waitcollect_benjin)
    TextView waitcollect_benjin;

    @Bind(R.id.waitcollect_lixi)
    TextView waitcollect_lixi;

    /**
     * Shared by reference with the adapter. Items are added to this object and it is never
     * replaced, so notifyDataSetChanged picks them up.
     */
    private List<WaitCollectInfo> waitCollectInfos; //待收列表
    private WaitCollectAdapter adapter;
    private WaitCollectResp waitCollectResp;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_waitcollectactivity);
        // Binding must follow setContentView so the ids can be found, and must come before any use
        // of the annotated fields.
        ButterKnife.bind(this);

        waitCollectInfos = new ArrayList<>();
        adapter = new WaitCollectAdapter(WaitCollectActivity.this, waitCollectInfos);
        xlistview.setAdapter(adapter);
        initTitle();
        // The request starts only after the adapter is attached, because the callback writes into
        // waitCollectInfos and refreshes the adapter.
        remain();
    }


    private void initTitle() {
        titleTx.setText("待收");
    }

    @OnClick(R.id.backLinearLayout)
    public void backview() {
        finish();
    }

    @Override
    protected void onDestroy() {
        ButterKnife.unbind(this);
        super.onDestroy();
    }


    /**
     * 待收
     */
    public void remain() {
        WealthDal dal = OperatesFactory.create(this, WealthDal.class);
        TokenReq tokenReq = new TokenReq();
        tokenReq.setToken(WealthManager.generateToken());
        tokenReq.setUser_token(WealthManager.generateUserToken());
        dal.remain(tokenReq, LoadingResponseListener.ensure(new ResponseListener<WaitCollectResp>() {
            @Override
            public void onResponse(ResponseObject<WaitCollectResp> response) {
                try {
                    if (ResponseObject.isOk(response)) {
                        waitCollectResp = response.getContent();
                        // addAll appends rather than replaces, so each successful call adds its
                        // items after those already in the list.
                        waitCollectInfos.addAll(waitCollectResp.getList());  //添加list
                        adapter.notifyDataSetChanged();

                        waitcollect_benjin.setText("" + waitCollectResp.getSelf_total().setScale(3, BigDecimal.ROUND_HALF_UP)); //本金
                        waitcollect_lixi.setText("" + waitCollectResp.getLixi_total().setScale(3, BigDecimal.ROUND_HALF_UP)); //利息
                        // The total is rounded after adding the unrounded parts. Interest 1.0004
                        // and principal 2.0004 show as 1.000 and 2.000, but their sum 3.0008 shows
                        // as 3.001.
                        waitcollect_total.setText("" + waitCollectResp.getLixi_total().add(waitCollectResp.getSelf_total()).setScale(3, BigDecimal.ROUND_HALF_UP)); //总额

                    } else {
                        ToastUtils.showToast(response.getInfo());
                        // After the server's message is shown, status -3 opens LoginActivity,
                        // clearing activities above it, and closes this screen.
                        if(response.getStatus()==-3){
                            Intent intent = new Intent(WaitCollectActivity.this, LoginActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                                    | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(intent);
                            finish();
                        }
                    }

                } catch (Exception e) {
                    // Any exception while handling the response, such as a null list or total in
                    // the content, is only printed. It stops the remaining updates and goes no
                    // further.
                    e.printStackTrace();
                }

            }

            @Override
            public void onError(VolleyError error) {
                ToastUtils.showToast(error.getMessage());
            }
        }, WaitCollectActivity.this));

    }


}
