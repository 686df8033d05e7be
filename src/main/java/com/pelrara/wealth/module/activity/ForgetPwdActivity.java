/*
 * Drives a password-reset screen: the user enters a phone number, requests a verification code,
 * then submits the code and a new password twice. sendVerifyCode checks the phone field, starts a
 * 60-second countdown on the code button and sends a code request. forgetPwd checks all four
 * fields, hashes both passwords with MD5, sends the reset request and moves to LoginActivity on
 * success. mTimer, mTimerTask and countS are shared countdown state: startTimer replaces them,
 * closeTimer stops them, and onDestroy calls closeTimer so no tick touches the views after the
 * screen is gone.
 */
package com.pelrara.wealth.module.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.VolleyError;
import com.pelrara.wealth.R;
import com.pelrara.wealth.common.view.ClearEditText;
import com.pelrara.wealth.http.LoadingResponseListener;
import com.pelrara.wealth.http.ResponseListener;
import com.pelrara.wealth.http.ResponseObject;
import com.pelrara.wealth.module.base.WealthManager;
import com.pelrara.wealth.operations.FindPwdMobileCodeReq;
import com.pelrara.wealth.operations.FindPwdReq;
import com.pelrara.wealth.operations.OperatesFactory;
import com.pelrara.wealth.operations.WealthDal;
import com.pelrara.wealth.utils.MD5;
import com.pelrara.wealth.utils.ToastUtils;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 忘记密码界面
 */
public class ForgetPwdActivity extends BaseDetailActivity{

    @Bind(R.id.backImg)
    ImageView backImg;
    @Bind(R.id.backLinearLayout)
    LinearLayout backLinearLayout;
    @Bind(R.id.title_tx)
    TextView titleTx;
    @Bind(R.id.action_bar_right_tx)
    TextView actionBarRightTx;
    @Bind(R.id.forgetpwd_phone)
    ClearEditText forgetpwdPhone;
    @Bind(R.id.forgetpwd_verify)
    ClearEditText forgetpwdVerify;
    @Bind(R.id.verifycodebutton)
    TextView verifycodebutton;
    @Bind(R.id.forgetpwd_newpwd)
    ClearEditText forgetpwdNewpwd;
    @Bind(R.id.forgetpwd_confirmpwd)
    ClearEditText forgetpwdConfirmpwd;
    @Bind(R.id.login_action)
    TextView loginAction;

    /**
     * Both are null whenever no countdown is running; closeTimer cancels and clears them together.
     */
    private Timer mTimer;
    private TimerTask mTimerTask;

    //剩余秒数
    private int countS=60;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgetpwdactivity);
        // Binding must follow setContentView because the views are looked up in the layout just
        // set; initTitle then writes into the bound title view.
        ButterKnife.bind(this);
        initTitle();
    }

    @Override
    protected void onDestroy() {
        // The countdown's ticks stop with the screen.
        closeTimer();
        super.onDestroy();
    }

    private void initTitle() {
        titleTx.setText("忘记秘密");
    }

    @OnClick(R.id.backLinearLayout)
    public void backview(){
        finish();
    }

    @OnClick(R.id.verifycodebutton)
    public void sendVerifyCode(){
        String phoneStr = forgetpwdPhone.getText().toString();
        forgetpwdVerify.getText().toString();

        // An empty phone field only shows a toast; it neither starts the countdown nor sends a
        // request.
        if (TextUtils.isEmpty(phoneStr)) {
            ToastUtils.showToast("手机号码不能为空!");
        } else{
            // The countdown starts before the request goes out, so the button stays locked for the
            // full 60 seconds whatever the reply.
            startTimer();
            WealthDal dal = OperatesFactory.create(this, WealthDal.class);
            FindPwdMobileCodeReq findPwdMobileCodeReq = new FindPwdMobileCodeReq();
            findPwdMobileCodeReq.setToken(WealthManager.generateToken());
            findPwdMobileCodeReq.setMobile(phoneStr);
            dal.getFindPwdMobileCode(findPwdMobileCodeReq, LoadingResponseListener.ensure(new ResponseListener<String>() {
                @Override
                public void onResponse(ResponseObject<String> response) {
                    // A success reply only shows a toast, and a failure reply shows the server's
                    // info text; neither case stops the running countdown.
                    if (ResponseObject.isOk(response)) {
                        ToastUtils.showToast("发送成功!");
                    } else {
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

    /**
     * 关闭Timer
     */
    public void closeTimer() {
        // Can be called repeatedly: each field is cancelled only if it is set and is then nulled,
        // so a second call, or a call with no countdown running, does nothing.
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
        if (mTimerTask != null) {
            mTimerTask.cancel();
            mTimerTask = null;
        }
    }

    /**
     * 开启Timer,显示重新获取已经倒数的秒数
     */
    public void startTimer() {
        try{
            // Stopping any earlier countdown first keeps a single Timer ticking and lets countS
            // restart from 60, instead of two tasks decrementing it at double speed.
            closeTimer();
            mTimer = new Timer();
            countS=60;
            mTimerTask = new TimerTask() {
                @Override
                public void run() {
                    // TimerTask.run executes on the Timer's own background thread, but Android
                    // views may only be changed on the main thread, so each tick posts its work
                    // with runOnUiThread; this also keeps every read and write of countS on the
                    // main thread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Trace: the first tick runs at once and shows 59, then one tick
                            // follows each second until the 60th, at about 59 s, shows 0. The 61st
                            // tick, at about 60 s, finds countS at 0, stops the timer, and
                            // re-enables the button with its plain label and blue color.
                            if (countS > 0) {
                                countS--;
                                verifycodebutton.setEnabled(false);
                                verifycodebutton.setText("获取验证码("+countS+")");
                                verifycodebutton.setTextColor(getResources().getColor(R.color.text_gray));
                            } else {
                                closeTimer();
                                verifycodebutton.setEnabled(true);
                                verifycodebutton.setText("获取验证码");
                                verifycodebutton.setTextColor(getResources().getColor(R.color.text_blue));
                            }
                        }
                    });
                }
            };
            mTimer.schedule(mTimerTask, 0, 1000);// 0秒开始计时，每1000毫秒（1秒）执行一次。
        }catch(Exception e){
            e.printStackTrace();
        }
    }

    @OnClick(R.id.login_action)
    public void forgetPwd(){
        String phoneStr = forgetpwdPhone.getText().toString();
        String verifyCode = forgetpwdVerify.getText().toString();
        String newPwdStr = forgetpwdNewpwd.getText().toString();
        String confirmPwdStr = forgetpwdConfirmpwd.getText().toString();

        // Fields are checked in screen order and only the first empty one is reported;
        // TextUtils.isEmpty treats whitespace-only input as not empty, so such input passes.
        if (TextUtils.isEmpty(phoneStr)) {
            ToastUtils.showToast("手机号码不能为空!");
        } else if (TextUtils.isEmpty(verifyCode)) {
            ToastUtils.showToast("验证码不能为空!");
        } else if (TextUtils.isEmpty(newPwdStr)) {
            ToastUtils.showToast("新密码不能为空!");
        } else if (TextUtils.isEmpty(confirmPwdStr)) {
            ToastUtils.showToast("确认密码不能为空!");
        } else{
            WealthDal dal = OperatesFactory.create(this, WealthDal.class);
            FindPwdReq findPwdReq = new FindPwdReq();
            findPwdReq.setToken(WealthManager.generateToken());
            findPwdReq.setMobile(phoneStr);
            // Passwords are sent only as MD5 hex digests, lowercased so their case does not depend
            // on MD5.md5's output. The new and confirm passwords are hashed and sent separately,
            // while the phone and verification code go as typed.
            findPwdReq.setNewpass(MD5.md5(newPwdStr).toLowerCase());
            findPwdReq.setRepass(MD5.md5(confirmPwdStr).toLowerCase());
            findPwdReq.setMobilecode(verifyCode);
            dal.findPwd(findPwdReq, LoadingResponseListener.ensure(new ResponseListener<String>() {
                @Override
                public void onResponse(ResponseObject<String> response) {
                    // On success the server's info text is shown, LoginActivity is started, and
                    // this screen is finished so Back does not return to the reset form.
                    if (ResponseObject.isOk(response)) {
                        ToastUtils.showToast(response.getInfo());
                        Intent intent = new Intent(ForgetPwdActivity.this, LoginActivity.class);
                        startActivity(intent);
                        finish();

                    } else {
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

}
