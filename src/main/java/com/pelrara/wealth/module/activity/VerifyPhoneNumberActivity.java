/*
 * Takes a mobile number and the verification code for it, and opens RegisterActivity with the
 * number once the server accepts the code. sendVerifyCode requests a code and starts a 60-second
 * countdown that disables the code button, while nextRegister sends the number and code to
 * identifyVerifyCode. The countdown lives in mTimer, mTimerTask and countS; startTimer resets them
 * and closeTimer cancels them, including from onDestroy.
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
import com.pelrara.wealth.operations.IdentifyVerifyCodeReq;
import com.pelrara.wealth.operations.MobileCodeReq;
import com.pelrara.wealth.operations.OperatesFactory;
import com.pelrara.wealth.operations.WealthDal;
import com.pelrara.wealth.utils.ToastUtils;

import java.util.Timer;
import java.util.TimerTask;

public class VerifyPhoneNumberActivity extends BaseDetailActivity {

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

	@Bind(R.id.action_next)
	TextView actionNext;

	/**
	 * The timer fires on a background thread, but countS is read and changed only inside the
	 * runOnUiThread block.
	 */
	private TimerTask mTimerTask;
	private Timer mTimer;
	/**
	 * Seconds left before the code button is enabled again; startTimer resets it to 60.
	 */
	private int countS = 60;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_verifyphonenumberactivity);
		ButterKnife.bind(this);
		initTitle();
	}

	@Override
	protected void onDestroy() {
		// The countdown's ticks stop with the screen.
		closeTimer();
		super.onDestroy();
	}

	public void sendCodeCountDown() {

	}

	private void initTitle() {
		titleTx.setText("填写手机号码");
	}

	@OnClick(R.id.backLinearLayout)
	public void backview() {
		finish();
	}

	@OnClick(R.id.verifycodebutton)
	public void sendVerifyCode() {
		String phoneStr = forgetpwdPhone.getText().toString();
		String verifycodeStr = forgetpwdVerify.getText().toString();
		// An empty number stops here before the countdown starts, so the button stays usable.
		if (TextUtils.isEmpty(phoneStr)) {
			ToastUtils.showToast("手机号码不能为空!");
			return;
		} else {
			// The countdown starts before the request is sent, so the button is disabled even if
			// the request later fails.
			startTimer();
		}
		{
			WealthDal dal = OperatesFactory.create(VerifyPhoneNumberActivity.this, WealthDal.class);
			final MobileCodeReq mobileCodeReq = new MobileCodeReq();
			mobileCodeReq.setToken(WealthManager.generateToken());
			mobileCodeReq.setMobile(phoneStr);
			dal.getMobileCode(mobileCodeReq, LoadingResponseListener.ensure(new ResponseListener<String>() {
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
	}

	/**
	 * 关闭timer
	 */
	public void closeTimer() {
		try {
			// Both objects are cancelled and set to null, so a second call does nothing, and
			// startTimer can call this first to drop any earlier countdown.
			if (mTimer != null) {
				mTimer.cancel();
				mTimer = null;
			}
			if (mTimerTask != null) {
				mTimerTask.cancel();
				mTimerTask = null;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 *开始timer
	 */
	public void startTimer() {
		try {
			// Cancelling first stops two timers from decrementing countS at the same time.
			closeTimer();
			mTimer = new Timer();
			countS = 60;
			mTimerTask = new TimerTask() {
				@Override
				public void run() {
					// Views may only be touched on the main thread, so each tick passes its work
					// there from the Timer thread.
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							// The first tick runs at once and shows (59), and the sixtieth shows
							// (0). The sixty-first and every later tick enable the button with
							// blue text, because the timer keeps running until closeTimer.
							if (countS > 0) {
								countS--;
								verifycodebutton.setEnabled(false);
								verifycodebutton.setText("获取验证码(" + countS + ")");
								verifycodebutton.setTextColor(getResources().getColor(R.color.text_gray));
							} else {
								verifycodebutton.setEnabled(true);
								verifycodebutton.setText("获取验证码");
								verifycodebutton.setTextColor(getResources().getColor(R.color.text_blue));
							}
						}
					});

				}
			};
			// A delay of 0 and a period of 1000 ms give one tick per second, starting at once.
			mTimer.schedule(mTimerTask, 0, 1000);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@OnClick(R.id.action_next)
	public void nextRegister() {
		try {
			final String phoneStr = forgetpwdPhone.getText().toString();
			final String verifycodeStr = forgetpwdVerify.getText().toString();
			// Both fields must be non-empty; each empty case shows its own message and sends
			// nothing.
			if (TextUtils.isEmpty(phoneStr)) {
				ToastUtils.showToast("手机号码不能为空!");
				return;
			}
			if (TextUtils.isEmpty(verifycodeStr)) {
				ToastUtils.showToast("验证码不能为空!");
				return;
			}
			WealthDal dal = OperatesFactory.create(VerifyPhoneNumberActivity.this, WealthDal.class);
			final IdentifyVerifyCodeReq mobileCodeReq = new IdentifyVerifyCodeReq();
			mobileCodeReq.setToken(WealthManager.generateToken());
			mobileCodeReq.setMobile(phoneStr);
			mobileCodeReq.setMcode(verifycodeStr);
			dal.identifyVerifyCode(mobileCodeReq, LoadingResponseListener.ensure(new ResponseListener<String>() {
				@Override
				public void onResponse(ResponseObject<String> response) {
					if (ResponseObject.isOk(response)) {
						Intent intent = new Intent(VerifyPhoneNumberActivity.this, RegisterActivity.class);
						// RegisterActivity gets the verified number under the extra key
						// verifyphone; this screen stays on the back stack because it is not
						// finished.
						intent.putExtra("verifyphone", phoneStr);
						startActivity(intent);
					} else {
						ToastUtils.showToast(response.getInfo());
					}
				}

				@Override
				public void onError(VolleyError error) {
					ToastUtils.showToast(error.getMessage());
				}
			}, this));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
