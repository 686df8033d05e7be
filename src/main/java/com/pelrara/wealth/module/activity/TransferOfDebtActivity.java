/*
 * Shows a tabbed list of debt-transfer records fetched from the server. onCreate inflates the
 * layout, binds the views, wires an adapter over a shared list and loads the first tab. Each of
 * the three tab panels sets type, moves the visible underline to itself and reloads through
 * mytransList, which sends type to the server only when it is non-zero. The response callback
 * refills the shared list in place and notifies the adapter. A status of -3 sends the user to
 * LoginActivity and closes this screen.
 */
package com.pelrara.wealth.module.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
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
import com.pelrara.wealth.module.adapter.TransferDebtAdapter;
import com.pelrara.wealth.module.base.WealthManager;
import com.pelrara.wealth.module.bean.TransferDebtInfo;
import com.pelrara.wealth.operations.MyTransReq;
import com.pelrara.wealth.operations.OperatesFactory;
import com.pelrara.wealth.operations.WealthDal;
import com.pelrara.wealth.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 债权转让
 */
public class TransferOfDebtActivity extends BaseDetailActivity {


    @Bind(R.id.backImg)
    ImageView backImg;
    @Bind(R.id.backLinearLayout)
    LinearLayout backLinearLayout;
    @Bind(R.id.title_tx)
    TextView titleTx;
    @Bind(R.id.action_bar_right_tx)
    TextView actionBarRightTx;
    @Bind(R.id.negrvie_line1)
    View negrvieLine1;
    @Bind(R.id.panel1)
    LinearLayout panel1;
    @Bind(R.id.negrvie_line2)
    View negrvieLine2;
    @Bind(R.id.panel2)
    LinearLayout panel2;
    @Bind(R.id.negrvie_line3)
    View negrvieLine3;
    @Bind(R.id.panel3)
    LinearLayout panel3;
    @Bind(R.id.xxlistview)
    ListView xxlistview;

    @Bind(R.id.no_data_panel)
    RelativeLayout noDataPanel;

    /**
     * Owned by this activity and shared by reference with the adapter. It is refilled with clear
     * and addAll rather than reassigned; a new list would leave the adapter showing the old one.
     */
    private List<TransferDebtInfo> transferDebtInfos;
    private TransferDebtAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_transferofdebtactivity);
        // Binding must come before initTitle and the list setup, because both read titleTx,
        // xxlistview and noDataPanel.
        ButterKnife.bind(this);
        initTitle();
        transferDebtInfos = new ArrayList<TransferDebtInfo>();
        adapter = new TransferDebtAdapter(this,transferDebtInfos);
        xxlistview.setAdapter(adapter);
        // noDataPanel takes the list's place whenever the adapter has no rows: before the first
        // response arrives and after a failed status clears the list.
        xxlistview.setEmptyView(noDataPanel);
        mytransList();
    }

    @Override
    protected void onDestroy() {
        ButterKnife.unbind(this);
        super.onDestroy();
    }

    private void initTitle() {
        titleTx.setText("债权转让");
    }

    @OnClick(R.id.backLinearLayout)
    public void backview(){
        finish();
    }

    /**
     * Selected tab: 0 for panel1 (the default), 1 for panel2 and 2 for panel3. mytransList reads
     * it when it builds each request.
     */
    int type = 0;
    @OnClick(R.id.panel1)
    public void panle1(){
        type =0;
        negrvieLine1.setVisibility(View.VISIBLE);
        negrvieLine2.setVisibility(View.INVISIBLE);
        negrvieLine3.setVisibility(View.INVISIBLE);
        mytransList();
    }
    @OnClick(R.id.panel2)
    public void panel2(){
        type =1;
        negrvieLine1.setVisibility(View.INVISIBLE);
        negrvieLine2.setVisibility(View.VISIBLE);
        negrvieLine3.setVisibility(View.INVISIBLE);
        mytransList();
    }
    @OnClick(R.id.panel3)
    public void panel3(){
        type =2;
        negrvieLine1.setVisibility(View.INVISIBLE);
        negrvieLine2.setVisibility(View.INVISIBLE);
        negrvieLine3.setVisibility(View.VISIBLE);
        mytransList();
    }
    /*债权列表*/
    public void mytransList(){
        WealthDal dal = OperatesFactory.create(this, WealthDal.class);
        MyTransReq myTransReq = new MyTransReq();
        myTransReq.setToken(WealthManager.generateToken());
        myTransReq.setUser_token(WealthManager.generateUserToken());
        // Tab 0 leaves ts unset, so that request carries no ts at all; tabs 1 and 2 send their
        // type value as ts.
        if(type!=0){
            myTransReq.setTs(type);
        }
        dal.mytransList(myTransReq, LoadingResponseListener.<List<TransferDebtInfo>>ensure(new ResponseListener<List<TransferDebtInfo>>() {
            @Override
            public void onResponse(ResponseObject<List<TransferDebtInfo>> response) {
                try {
                    if(ResponseObject.isOk(response)) {
                        // On success the rows are replaced wholesale. If getContent returned null,
                        // addAll would throw after clear, and the catch below would leave the list
                        // empty.
                        transferDebtInfos.clear();
                        transferDebtInfos.addAll(response.getContent());
                        adapter.notifyDataSetChanged();
                    }else{
                        // A failed status empties the list, which brings up the empty view, and
                        // the toast shows the server's info text.
                        transferDebtInfos.clear();
                        adapter.notifyDataSetChanged();
                        ToastUtils.showToast(response.getInfo());
                        // Status -3 starts LoginActivity with CLEAR_TOP, which removes any
                        // activities above an existing LoginActivity in the task, and then finish
                        // closes this screen as well.
                        if(response.getStatus() == -3){
                            Intent intent= new Intent(TransferOfDebtActivity.this,LoginActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                                    | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(intent);
                            finish();
                        }

                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(VolleyError error) {
                // A request error only shows a toast; the list keeps the rows from the last
                // successful load.
                ToastUtils.showToast(error.getMessage());
            }
        },this));
    }
}
