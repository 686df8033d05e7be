/*
 * Shows two totals fetched from the server, a friend count and a money amount, in two text views.
 * onCreate binds the views, sets the title and immediately calls getFriendPromotion. That method
 * sends a request carrying two WealthManager tokens and writes both totals when the reply
 * succeeds. A failure reply is shown as a toast, and status -3 also sends the user to
 * LoginActivity and closes this screen.
 */
package com.pelrara.wealth.module.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.VolleyError;
import com.pelrara.wealth.R;
import com.pelrara.wealth.http.LoadingResponseListener;
import com.pelrara.wealth.http.ResponseListener;
import com.pelrara.wealth.http.ResponseObject;
import com.pelrara.wealth.module.base.WealthManager;
import com.pelrara.wealth.operations.FrientPromotionReq;
import com.pelrara.wealth.operations.OperatesFactory;
import com.pelrara.wealth.operations.WealthDal;
import com.pelrara.wealth.utils.ToastUtils;

/**
 * 好友推广界面
 */
public class FriendPromotionActivity extends BaseDetailActivity {

    @Bind(R.id.backImg)
    ImageView backImg;
    @Bind(R.id.backLinearLayout)
    LinearLayout backLinearLayout;
    @Bind(R.id.title_tx)
    TextView titleTx;
    @Bind(R.id.action_bar_right_tx)
    TextView actionBarRightTx;
    @Bind(R.id.promotion_people_count)
    TextView promotionPeopleCount;
    @Bind(R.id.promotion_money_count)
    TextView promotionMoneyCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_friendpromotionactivity);
        ButterKnife.bind(this);
        initTitle();
        getFriendPromotion();
    }

    @Override
    protected void onDestroy() {
        // Drops the view references bound in onCreate before the activity is torn down.
        ButterKnife.unbind(this);
        super.onDestroy();
    }

    private void initTitle(){
        titleTx.setText("好友推广");
    }

    @OnClick(R.id.backLinearLayout)
    public void backview(){
        finish();
    }

    public void getFriendPromotion(){
        WealthDal dal = OperatesFactory.create(this, WealthDal.class);
        FrientPromotionReq frientPromotionReq = new FrientPromotionReq();
        frientPromotionReq.setToken(WealthManager.generateToken());
        // The request carries two separate values from WealthManager: generateToken for token and
        // generateUserToken for user_token.
        frientPromotionReq.setUser_token(WealthManager.generateUserToken());
        dal.getFriendPromotion(frientPromotionReq, LoadingResponseListener.ensure(new ResponseListener<String>() {
            @Override
            public void onResponse(ResponseObject<String> response) {
                if (ResponseObject.isOk(response)) {
                    // Both totals come from the response object's own getters, not from
                    // getContent, and are set directly as text.
                    promotionPeopleCount.setText(response.getFriendTotal());
                    promotionMoneyCount.setText(response.getMoneyTotal());
                } else {
                    ToastUtils.showToast(response.getInfo());
                    // Only status -3 leads away from the screen; other failures leave it open with
                    // whatever the two text views already held.
                    if(response.getStatus()==-3){
                        Intent intent = new Intent(FriendPromotionActivity.this, LoginActivity.class);
                        // CLEAR_TOP removes any activities above an existing LoginActivity in the
                        // task and brings that LoginActivity forward; finish then closes this
                        // screen as well.
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                        finish();
                    }
                }
            }

            @Override
            public void onError(VolleyError error) {
                // A network error only shows its message; the totals are left unchanged.
                ToastUtils.showToast(error.getMessage());
            }
        }, this));
    }

}
