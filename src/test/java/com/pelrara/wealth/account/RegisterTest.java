/*
 * Covers sign-up. The phone is verified with an SMS code, the register screen receives the phone
 * in its intent, and the new account can then log in. Also checks that the send-code countdown
 * stops with the screen, and the verify screen's refusals. A referrer named at sign-up is credited
 * on the stub, which the test reads back from StubState.
 */
package com.pelrara.wealth.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.pelrara.wealth.R;
import com.pelrara.wealth.module.activity.LoginActivity;
import com.pelrara.wealth.module.activity.RegisterActivity;
import com.pelrara.wealth.module.activity.VerifyPhoneNumberActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import stubserver.StubState;

public class RegisterTest extends AccountTest {

	private static final String PHONE = "13912345678";

	@Test
	public void verifyThePhoneRegisterAndLogIn() {
		VerifyPhoneNumberActivity v = open(VerifyPhoneNumberActivity.class);
		type(v, R.id.forgetpwd_phone, PHONE);
		tap(v, R.id.verifycodebutton, "发送成功!");
		// While counting down, the button is disabled and its label starts with the count prefix.
		assertFalse(v.findViewById(R.id.verifycodebutton).isEnabled());
		assertTrue(text(v, R.id.verifycodebutton).startsWith("获取验证码("));
		v.closeTimer();
		type(v, R.id.forgetpwd_verify, StubState.lastCode(PHONE));
		// Next checks the code on the server, so the test waits up to 15 seconds for the register
		// screen to start before reading the intent.
		tap(v, R.id.action_next);
		com.pelrara.wealth.support.StubRule.waitFor(() -> shadowOf(v).peekNextStartedActivity() != null, 15000);
		Intent toRegister = next(v, RegisterActivity.class);
		// The verified phone reaches the register screen as the verifyphone extra.
		assertEquals(PHONE, toRegister.getStringExtra("verifyphone"));

		RegisterActivity r = open(RegisterActivity.class, toRegister);
		tap(r, R.id.register, "新密码不能为空!");
		type(r, R.id.regiseter_newpwd, "secret88");
		tap(r, R.id.register, "确定密码不能为空!");
		type(r, R.id.regiseter_confirmpwd, "secret88");
		type(r, R.id.regiseter_recommandman, "demo");
		tap(r, R.id.register, "注册成功");
		assertEquals("demo", StubState.user(PHONE).recommender);
		// toPlainString keeps the BigDecimal's scale, so the balance must be stored with exactly
		// two decimal places to match 10020.00.
		assertEquals("10020.00", StubState.user("demo").balance.toPlainString());
		next(r, LoginActivity.class);

		LoginActivity l = open(LoginActivity.class);
		type(l, R.id.login_username, PHONE);
		type(l, R.id.login_password, "secret88");
		tap(l, R.id.login_action, "登录成功");
	}

	@Test
	public void countdownStopsWhenTheScreenCloses() throws Exception {
		// Built through an ActivityController so the test can pause, stop and destroy the screen
		// itself.
		ActivityController<VerifyPhoneNumberActivity> c = Robolectric.buildActivity(VerifyPhoneNumberActivity.class).setup();
		type(c.get(), R.id.forgetpwd_phone, PHONE);
		tap(c.get(), R.id.verifycodebutton, "发送成功!");
		// The countdown started by the send is still running when the screen is destroyed.
		c.pause().stop().destroy();
		Thread.sleep(50);
		ShadowLooper.idleMainLooper();
		// The label is read once after the destroy settles, then again after 1.5 seconds of real
		// time. Any tick would have changed it, so equal labels mean the countdown stopped.
		String shown = text(c.get(), R.id.verifycodebutton);
		Thread.sleep(1500);
		ShadowLooper.idleMainLooper();
		assertEquals(shown, text(c.get(), R.id.verifycodebutton));
	}

	@Test
	public void emptyPhoneAndAWrongCodeAreRefused() {
		VerifyPhoneNumberActivity v = open(VerifyPhoneNumberActivity.class);
		tap(v, R.id.verifycodebutton, "手机号码不能为空!");
		type(v, R.id.forgetpwd_phone, PHONE);
		tap(v, R.id.action_next, "验证码不能为空!");
		tap(v, R.id.verifycodebutton, "发送成功!");
		v.closeTimer();
		String code = StubState.lastCode(PHONE);
		// Picks a code that cannot match the one sent: 000000, unless that is the real code, in
		// which case 111111.
		type(v, R.id.forgetpwd_verify, code.equals("000000") ? "111111" : "000000");
		tap(v, R.id.action_next, "验证码错误");
		// A wrong code starts no register screen.
		assertNull(shadowOf(v).getNextStartedActivity());
	}
}
