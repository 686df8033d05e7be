/*
 * Exercises password reset by SMS. A code is sent to the phone, read back from the stub and
 * submitted with a new password, after which only the new password signs in. The second test walks
 * the form's checks in their fixed order, from the phone number to a wrong code.
 */
package com.pelrara.wealth.account;

import com.pelrara.wealth.R;
import com.pelrara.wealth.module.activity.ForgetPwdActivity;
import com.pelrara.wealth.module.activity.LoginActivity;

import org.junit.Test;

import stubserver.StubState;

public class ForgetPwdTest extends AccountTest {

	private static final String PHONE = "13800138000";

	@Test
	public void newPasswordReplacesTheOldOne() {
		ForgetPwdActivity f = open(ForgetPwdActivity.class);
		type(f, R.id.forgetpwd_phone, PHONE);
		// The send must come before lastCode is read, since the stub holds a code for the phone
		// only once one has been sent.
		tap(f, R.id.verifycodebutton, "发送成功!");
		f.closeTimer();
		type(f, R.id.forgetpwd_verify, StubState.lastCode(PHONE));
		type(f, R.id.forgetpwd_newpwd, "fresh999");
		type(f, R.id.forgetpwd_confirmpwd, "fresh999");
		tap(f, R.id.login_action, "密码重置成功，请重新登录");
		// The reset leads to the login screen, where the old password must now be refused and the
		// new one accepted.
		next(f, LoginActivity.class);

		LoginActivity l = open(LoginActivity.class);
		type(l, R.id.login_username, "demo");
		type(l, R.id.login_password, "demo1234");
		tap(l, R.id.login_action, "密码错误");
		type(l, R.id.login_password, "fresh999");
		tap(l, R.id.login_action, "登录成功");
	}

	@Test
	public void emptyFieldsAndAWrongCodeAreRefused() {
		ForgetPwdActivity f = open(ForgetPwdActivity.class);
		tap(f, R.id.verifycodebutton, "手机号码不能为空!");
		tap(f, R.id.login_action, "手机号码不能为空!");
		type(f, R.id.forgetpwd_phone, PHONE);
		tap(f, R.id.login_action, "验证码不能为空!");
		type(f, R.id.forgetpwd_verify, "000000");
		tap(f, R.id.login_action, "新密码不能为空!");
		type(f, R.id.forgetpwd_newpwd, "fresh999");
		tap(f, R.id.login_action, "确认密码不能为空!");
		type(f, R.id.forgetpwd_confirmpwd, "fresh999");
		// The code is judged only once every field is filled, and the fixed 000000 is then
		// refused.
		tap(f, R.id.login_action, "验证码错误");
	}
}
