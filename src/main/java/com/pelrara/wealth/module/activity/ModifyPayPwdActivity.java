/*
 * Lets a signed-in user set a new pay password, confirmed by a verification code. Tapping the
 * send-code view starts a sixty-step countdown on a Timer and asks the server through WealthDal to
 * send a code; each countdown tick posts its UI update back to the main thread. The submit handler
 * checks the three inputs and sends the hashed passwords with the code and session tokens. On
 * success it updates shared account data and closes. mTimer, mTimerTask and countS are shared by
 * startTimer, the ticks and closeTimer.
 */
package com.pelrara.wealth.module.activity;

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
import com.pelrara.wealth.module.bean.LoginUser;
import com.pelrara.wealth.operations.ChangePayPwdReq;
import com.pelrara.wealth.operations.OperatesFactory;
import com.pelrara.wealth.operations.TokenReq;
import com.pelrara.wealth.operations.WealthDal;
import com.pelrara.wealth.utils.MD5;
import com.pelrara.wealth.utils.ToastUtils;

import java.util.Timer;
import java.util.TimerTask;

/*修改支付密码*/
public class ModifyPayPwdActivity extends BaseDetailActivity {

    @Bind(R.id.backImg)
    ImageView backImg;
    @Bind(R.id.backLinearLayout)
    LinearLayout backLinearLayout;
    @Bind(R.id.title_tx)
    TextView titleTx;
    @Bind(R.id.action_bar_right_tx)
    TextView actionBarRightTx;
    @Bind(R.id.modify_button)
    TextView modify_button;
    @Bind(R.id.verify_code)
    ClearEditText verify_code;
    @Bind(R.id.send_verifycode)
    TextView send_verifycode;
    @Bind(R.id.new_pwd)
    ClearEditText new_pwd;
    @Bind(R.id.comfrim_pwd)
    ClearEditText comfrim_pwd;
    /**
     * mTimer and mTimerTask are non-null only while a countdown runs; closeTimer resets both to
     * null, so it can be called repeatedly.
     */
    private Timer mTimer;
    private TimerTask mTimerTask;
    /**
     * Seconds left on the countdown; startTimer resets it to 60 and each tick lowers it by one.
     */
    private int countS = 60;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modifypaypwdactivity);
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
        titleTx.setText("修改支付密码");
    }

    @OnClick(R.id.backLinearLayout)
    public void backview() {
        finish();
    }

    @OnClick(R.id.send_verifycode)
    public void sendVerifyCode() {
        // The countdown starts before the request is sent and the response never touches it, so it
        // runs whatever the outcome.
        startTimer();
        WealthDal dal = OperatesFactory.create(this, WealthDal.class);
        TokenReq tokenReq = new TokenReq();
        tokenReq.setToken(WealthManager.generateToken());
        tokenReq.setUser_token(WealthManager.generateUserToken());
        dal.sendChangePaypassCode(tokenReq, LoadingResponseListener.ensure(new ResponseListener<String>() {
            @Override
            public void onResponse(ResponseObject<String> response) {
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

    @OnClick(R.id.modify_button)
    public void modify_button() {
        // Empty checks run new, confirm, then code; only the first empty field is reported and no
        // request is made.
        String newpwdstr = new_pwd.getText().toString();
        String comfrimpwdstr = comfrim_pwd.getText().toString();
        String verifycodestr = verify_code.getText().toString();
        if (TextUtils.isEmpty(newpwdstr)) {
            ToastUtils.showToast("支付密码不能为空!");
        } else if (TextUtils.isEmpty(comfrimpwdstr)) {
            ToastUtils.showToast("确认支付密码不能为空!");
        } else if (TextUtils.isEmpty(verifycodestr)) {
            ToastUtils.showToast("验证码不能为空!");
        } else {
            WealthDal dal = OperatesFactory.create(this, WealthDal.class);
            ChangePayPwdReq changePayPwdReq = new ChangePayPwdReq();
            changePayPwdReq.setToken(WealthManager.generateToken());
            changePayPwdReq.setUser_token(WealthManager.generateUserToken());
            // Passwords go out as lowercase MD5 hashes, while the code is sent as typed.
            changePayPwdReq.setNewpass(MD5.md5(newpwdstr).toLowerCase());
            changePayPwdReq.setRepass(MD5.md5(comfrimpwdstr).toLowerCase());
            changePayPwdReq.setCode(verifycodestr);
            dal.changePaypass(changePayPwdReq, LoadingResponseListener.ensure(new ResponseListener<LoginUser>() {
                @Override
                public void onResponse(ResponseObject<LoginUser> response) {
                    if (ResponseObject.isOk(response)) {
                        ToastUtils.showToast(response.getInfo());
                        WealthManager.getInstance().configData(response.getContent());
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

    /**
     * Cancels the Timer and its task and clears both references; with nothing running it does
     * nothing, which lets startTimer, the last tick and onDestroy call it unconditionally.
     */
    public void closeTimer() {
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }

        if (mTimerTask != null) {
            mTimerTask.cancel();
            mTimerTask = null;
        }
    }

    public void startTimer() {
        try {
            // Closing first means a second tap replaces the old countdown instead of running two
            // that both decrement countS.
            closeTimer();
            mTimer = new Timer();
            countS = 60;
            mTimerTask = new TimerTask() {
                @Override
                public void run() {

                    // Timer runs the task on its own background thread, so the view changes are
                    // posted to the main thread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Worked count: the first tick fires at once and shows 59, and at 59
                            // seconds the label reads 0. The tick at 60 seconds takes the else
                            // branch, which stops the timer and re-enables the view.
                            if (countS > 0) {
                                countS--;
                                send_verifycode.setEnabled(false);
                                send_verifycode.setText("获取验证码(" + countS + ")");
                                send_verifycode.setTextColor(getResources().getColor(R.color.text_gray));
                            } else {
                                closeTimer();
                                send_verifycode.setEnabled(true);
                                send_verifycode.setText("获取验证码");
                                send_verifycode.setTextColor(getResources().getColor(R.color.text_white));
                            }
                        }
                    });
                }
            };
            // Zero delay and a 1000 ms period give one tick per second, starting immediately.
            mTimer.schedule(mTimerTask, 0, 1000);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
