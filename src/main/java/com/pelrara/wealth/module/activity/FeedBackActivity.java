/*
 * Feedback screen: onCreate inflates the layout, binds views and sets the title and submit label.
 * submit sends the typed text, together with the user's token pair, through WealthDal and closes
 * the screen on success. The server's info message is shown as a toast on both outcomes. A status
 * of -3 sends the user back to LoginActivity.
 */
package com.pelrara.wealth.module.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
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
import com.pelrara.wealth.operations.FeedBackReq;
import com.pelrara.wealth.operations.OperatesFactory;
import com.pelrara.wealth.operations.WealthDal;
import com.pelrara.wealth.utils.ToastUtils;

public class FeedBackActivity extends BaseDetailActivity {

    @Bind(R.id.backImg)
    ImageView backImg;

    @Bind(R.id.backLinearLayout)
    LinearLayout backLinearLayout;

    @Bind(R.id.title_tx)
    TextView titleTx;

    @Bind(R.id.action_bar_right_tx)
    TextView actionBarRightTx;

    @Bind(R.id.feedback_content)
    EditText feedbackContent;

    @Bind(R.id.button_submit)
    TextView buttonSubmit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedbackactivity);
        // Binding must come before initTitle, which writes to titleTx and buttonSubmit.
        ButterKnife.bind(this);
        initTitle();
    }

    @Override
    protected void onDestroy() {
        // Views are unbound before super.onDestroy, so a response that arrives later can still
        // show toasts and call finish but no longer reaches those fields.
        ButterKnife.unbind(this);
        super.onDestroy();
    }

    private void initTitle(){
        titleTx.setText("意见反馈");
        buttonSubmit.setText("提交");
    }

    @OnClick(R.id.backLinearLayout)
    public void backview(){
        finish();
    }

    @OnClick(R.id.button_submit)
    public void submit(){
        String feedbackContentStr = feedbackContent.getText().toString();
        // Only an empty string is rejected; text made only of spaces passes and is sent.
        if(TextUtils.isEmpty(feedbackContentStr)){
            ToastUtils.showToast("反馈意见不能为空!");
            return;
        }
        WealthDal dal = OperatesFactory.create(this,WealthDal.class);
        FeedBackReq feedBackReq = new FeedBackReq();
        feedBackReq.setToken(WealthManager.generateToken());
        feedBackReq.setUser_token(WealthManager.generateUserToken());
        feedBackReq.setContent(feedbackContentStr);
        dal.feedback(feedBackReq,LoadingResponseListener.ensure(new ResponseListener<String>() {
            @Override
            public void onResponse(ResponseObject<String> response) {
                if (ResponseObject.isOk(response)) {
                    ToastUtils.showToast(response.getInfo());
                    // The toast is shown before finish, and it stays visible after the activity
                    // closes.
                    FeedBackActivity.this.finish();
                }else {
                    ToastUtils.showToast(response.getInfo());
                    // Status -3 starts LoginActivity with NEW_TASK and CLEAR_TOP, which removes
                    // the activities above an existing LoginActivity, and then closes this screen.
                    if(response.getStatus() ==-3){
                        Intent intent = new Intent(FeedBackActivity.this,LoginActivity.class);
                        intent.setFlags(
                                Intent.FLAG_ACTIVITY_NEW_TASK
                                        | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        FeedBackActivity.this.startActivity(intent);
                        FeedBackActivity.this.finish();
                    }
                }
            }
            @Override
            public void onError(VolleyError error) {
                ToastUtils.showToast(error.getMessage());
            }
        }, this));
    }
}
