/*
 * Covers the login screen: a good login with or without the remember box, the messages for empty
 * fields and a wrong password, and a saved account filled in on opening. Results are read from
 * three places: the login user held by WealthManager, the values in SpHelper's preferences, and
 * the stub's signed-in table in StubState.
 */
package com.pelrara.wealth.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.CheckBox;

import com.pelrara.wealth.R;
import com.pelrara.wealth.module.activity.ForgetPwdActivity;
import com.pelrara.wealth.module.activity.HomeActivity;
import com.pelrara.wealth.module.activity.LoginActivity;
import com.pelrara.wealth.module.activity.VerifyPhoneNumberActivity;
import com.pelrara.wealth.module.base.WealthManager;
import com.pelrara.wealth.utils.SpHelper;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubState;

public class LoginTest extends AccountTest {

	/** Logs in as demo, with remember-password checked or not. */
	private static LoginActivity logIn(boolean remember) {
		// Shared by the first two tests, which differ only in the remember box.
		LoginActivity a = open(LoginActivity.class);
		type(a, R.id.login_username, "demo");
		type(a, R.id.login_password, "demo1234");
		((CheckBox) a.findViewById(R.id.remember_password)).setChecked(remember);
		tap(a, R.id.login_action, "登录成功");
		return a;
	}

	@Test
	public void logInSavesTheAccountAndOpensHome() {
		LoginActivity a = logIn(true);
		assertEquals("13800138000", WealthManager.getInstance().getLoginUser().getMobile());
		// With remember checked, both the user name and the plain password are saved under these
		// keys; savedAccountIsFilledInAndLinksLeadOn reads the same keys back.
		assertEquals("demo", SpHelper.getDefault().getString("username"));
		assertEquals("demo1234", SpHelper.getDefault().getString("passwordremenber"));
		next(a, HomeActivity.class);
		assertTrue(a.isFinishing());
	}

	@Test
	public void withoutRememberOnlyTheHashIsSavedAndTheReLoginUsesIt() {
		logIn(false);
		// The whole wealth preferences file is scanned, so the plain password must appear under no
		// key at all.
		assertFalse(RuntimeEnvironment.getApplication().getSharedPreferences("wealth", 0).getAll().containsValue("demo1234"));
		// Clearing the stub's signed-in table, under its lock, means the next loginUser call has
		// to sign in again from saved data.
		synchronized (StubState.LOCK) {
			StubState.signedIn.clear();
		}
		WealthManager.getInstance().loginUser();
		// The re-login can succeed only from what was saved without the plain password; the stub
		// then knows the token that WealthManager generates.
		waitFor(() -> StubState.byUserToken(WealthManager.generateUserToken()) != null);
	}

	@Test
	public void emptyFieldsAndAWrongPasswordAreRefused() {
		LoginActivity a = open(LoginActivity.class);
		tap(a, R.id.login_action, "登录账户不能为空!");
		type(a, R.id.login_username, "demo");
		tap(a, R.id.login_action, "登录秘密不能为空!");
		type(a, R.id.login_password, "wrong");
		tap(a, R.id.login_action, "密码错误");
		// A refused login leaves no login user and starts no other screen.
		assertEquals(null, WealthManager.getInstance().getLoginUser());
		assertEquals(null, org.robolectric.Shadows.shadowOf(a).getNextStartedActivity());
	}

	@Test
	public void savedAccountIsFilledInAndLinksLeadOn() {
		SpHelper.getDefault().putString("username", "demo");
		SpHelper.getDefault().putString("passwordremenber", "demo1234");
		LoginActivity a = open(LoginActivity.class);
		assertEquals("demo", text(a, R.id.login_username));
		assertEquals("demo1234", text(a, R.id.login_password));
		assertTrue(((CheckBox) a.findViewById(R.id.remember_password)).isChecked());
		tap(a, R.id.login_forgetpassword);
		next(a, ForgetPwdActivity.class);
		tap(a, R.id.register_panel);
		next(a, VerifyPhoneNumberActivity.class);
		// Pressing back on the login screen goes to HomeActivity and finishes the login screen.
		a.onBackPressed();
		next(a, HomeActivity.class);
		assertTrue(a.isFinishing());
	}
}
