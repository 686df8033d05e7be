/*
 * Covers changing the login password and the pay password, each checked against the stub user,
 * which stores both as MD5 hashes. The login change is proved by a silent re-login and by the
 * login screen filling in the new password. The pay change needs an SMS code read back from the
 * stub for the user's mobile.
 */
package com.pelrara.wealth.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.pelrara.wealth.R;
import com.pelrara.wealth.module.activity.LoginActivity;
import com.pelrara.wealth.module.activity.ModifyLoginPwdActivity;
import com.pelrara.wealth.module.activity.ModifyPayPwdActivity;
import com.pelrara.wealth.module.base.WealthManager;
import com.pelrara.wealth.utils.MD5;
import com.pelrara.wealth.utils.SpHelper;

import org.junit.Test;

import stubserver.StubState;

public class PasswordTest extends AccountTest {

	@Test
	public void changeTheLoginPasswordAndSignInSilentlyWithIt() {
		signIn();
		// Marks the password as remembered, so the change is expected to update the saved plain
		// copy that the login screen shows at the end.
		SpHelper.getDefault().putString("passwordremenber", "demo1234");
		ModifyLoginPwdActivity a = open(ModifyLoginPwdActivity.class);
		type(a, R.id.old_pwd, "demo1234");
		type(a, R.id.new_pwd, "changed77");
		type(a, R.id.comfrim_pwd, "changed77");
		tap(a, R.id.modify_button, "登录密码修改成功");
		// The stub stores the hash, so the check compares MD5 of the new password rather than the
		// text itself.
		assertEquals(MD5.md5("changed77"), demo().password);
		assertTrue(a.isFinishing());
		// Dropping every stub session makes loginUser sign in anew, which works only if the saved
		// credentials now hold the new password.
		synchronized (StubState.LOCK) {
			StubState.signedIn.clear();
		}
		WealthManager.getInstance().loginUser();
		waitFor(() -> StubState.byUserToken(WealthManager.generateUserToken()) != null);
		assertEquals("changed77", text(open(LoginActivity.class), R.id.login_password));
	}

	@Test
	public void loginPasswordRules() {
		signIn();
		ModifyLoginPwdActivity a = open(ModifyLoginPwdActivity.class);
		tap(a, R.id.modify_button, "旧密码不能为空!");
		type(a, R.id.old_pwd, "notmine1");
		tap(a, R.id.modify_button, "新密码不能为空!");
		type(a, R.id.new_pwd, "changed77");
		tap(a, R.id.modify_button, "确认密码不能为空!");
		type(a, R.id.comfrim_pwd, "changed77");
		// The old password is judged only after every field is filled, so the wrong old password
		// is the last message, and the stored hash stays that of the starting password.
		tap(a, R.id.modify_button, "旧密码错误");
		assertEquals(MD5.md5("demo1234"), demo().password);
	}

	@Test
	public void changeThePayPasswordWithAnSmsCode() {
		signIn();
		ModifyPayPwdActivity a = open(ModifyPayPwdActivity.class);
		// The pay-password code goes to the signed-in user's mobile, so lastCode is read for that
		// number.
		tap(a, R.id.send_verifycode, "发送成功!");
		a.closeTimer();
		type(a, R.id.new_pwd, "654321");
		type(a, R.id.comfrim_pwd, "654321");
		type(a, R.id.verify_code, StubState.lastCode("13800138000"));
		tap(a, R.id.modify_button, "支付密码修改成功");
		assertEquals(MD5.md5("654321"), demo().payPassword);
		assertTrue(a.isFinishing());
	}

	@Test
	public void payPasswordRules() {
		signIn();
		ModifyPayPwdActivity a = open(ModifyPayPwdActivity.class);
		tap(a, R.id.modify_button, "支付密码不能为空!");
		type(a, R.id.new_pwd, "654321");
		tap(a, R.id.modify_button, "确认支付密码不能为空!");
		type(a, R.id.comfrim_pwd, "654321");
		tap(a, R.id.modify_button, "验证码不能为空!");
		type(a, R.id.verify_code, "000000");
		tap(a, R.id.modify_button, "验证码错误");
		// A refused change leaves the starting pay password hash, that of 123456.
		assertEquals(MD5.md5("123456"), demo().payPassword);
	}
}
