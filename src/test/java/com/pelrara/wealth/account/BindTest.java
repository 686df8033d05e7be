/*
 * Drives the account binding screens against the stub server: e-mail binding with a mailed code,
 * the phone screen, the real-name form and the custody web page that form leads to. Each test
 * signs in first, fills fields and taps, then checks both the screen and the stub's stored user
 * through demo(). A change must keep the screen and the server record in step. The code is read
 * back from StubState.lastCode only after the send tap, because before the send there is no code
 * to read.
 */
package com.pelrara.wealth.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import com.pelrara.wealth.R;
import com.pelrara.wealth.module.activity.AuthoBaofuActivity;
import com.pelrara.wealth.module.activity.EmailBindActivity;
import com.pelrara.wealth.module.activity.ManagedAuthenticationActivity;
import com.pelrara.wealth.module.activity.PhoneBindActivity;
import com.pelrara.wealth.module.base.WealthManager;
import com.pelrara.wealth.support.StubRule;

import org.junit.Test;

import stubserver.StubState;

/** E-mail and phone binding, the real-name check and the page it opens. */
public class BindTest extends AccountTest {

	@Test
	public void bindAnEmailWithItsCode() {
		signIn();
		EmailBindActivity a = open(EmailBindActivity.class);
		assertEquals(View.VISIBLE, a.findViewById(R.id.bind_email_panel).getVisibility());
		type(a, R.id.email_bind_et, "demo@mail.example");
		tap(a, R.id.send_verifycode, "验证码已发送至邮箱");
		// closeTimer comes after the send tap, which starts the button's countdown (RegisterTest
		// shows the button disabled while it counts), and before the code is typed.
		a.closeTimer();
		// The stub keeps the code it sent to each address, so the test types the real code; the
		// fixed 000000 used in emailRules is refused.
		type(a, R.id.verify_code, StubState.lastCode("demo@mail.example"));
		tap(a, R.id.modify_button, "邮箱绑定成功");
		// The binding must reach both the stub's user record and the app's cached login user.
		// Checking only one would miss a screen that updates one side but not the other.
		assertEquals("demo@mail.example", demo().email);
		assertEquals("demo@mail.example", WealthManager.getInstance().getLoginUser().getEmail());
		assertTrue(a.isFinishing());
		// Opening the screen again, now with an e-mail on file, shows the address and hides the
		// bind panel that the first open showed.
		EmailBindActivity again = open(EmailBindActivity.class);
		assertEquals("demo@mail.example", text(again, R.id.emailbind));
		assertEquals(View.GONE, again.findViewById(R.id.bind_email_panel).getVisibility());
	}

	@Test
	public void emailRules() {
		signIn();
		EmailBindActivity a = open(EmailBindActivity.class);
		// Each tap reports only the first field still missing, so the messages come in a fixed
		// order: no address on send, no address on submit, no code, then a wrong code.
		tap(a, R.id.send_verifycode, "电子邮箱不能为空!");
		tap(a, R.id.modify_button, "邮箱号不能为空!");
		type(a, R.id.email_bind_et, "demo@mail.example");
		tap(a, R.id.modify_button, "验证码不能为空!");
		type(a, R.id.verify_code, "000000");
		tap(a, R.id.modify_button, "验证码错误");
		// A refused code leaves the stub user's e-mail empty.
		assertEquals("", demo().email);
	}

	@Test
	public void phoneBindShowsTheMobile() {
		signIn();
		// The number shown is the demo user's mobile, the same one LoginTest reads from the login
		// user.
		assertEquals("13800138000", text(open(PhoneBindActivity.class), R.id.bindphone));
	}

	@Test
	public void realNameCheckOpensTheCustodyForm() {
		signIn();
		ManagedAuthenticationActivity a = open(ManagedAuthenticationActivity.class);
		// The same button's label is checked first; then it is tapped with each field missing in
		// turn before the full submit.
		assertEquals("托管认证", text(a, R.id.bind_bankcard));
		tap(a, R.id.bind_bankcard, "真实姓名不能为空!");
		type(a, R.id.bind_realname, "张三");
		tap(a, R.id.bind_bankcard, "身份证号不能为空!");
		type(a, R.id.bind_idcardnumber, "110101199001011234");
		tap(a, R.id.bind_bankcard, "实名信息已提交");
		assertEquals("张三", demo().realName);
		assertEquals("110101199001011234", demo().idno);
		// A successful submit starts AuthoBaofuActivity with a title extra and finishes this
		// screen. The captured intent is then used to open that page.
		Intent page = next(a, AuthoBaofuActivity.class);
		assertEquals("托管结果", page.getStringExtra("title"));
		assertTrue(a.isFinishing());

		AuthoBaofuActivity b = open(AuthoBaofuActivity.class, page);
		assertEquals("托管结果", text(b, R.id.title_tx));
		WebView web = (WebView) b.findViewById(R.id.webview_authobaofu);
		// Without the isUrl extra the page arrives through loadDataWithBaseURL rather than as a
		// loaded URL, and that data must name the Member/sinaAuthPage route.
		assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("Member/sinaAuthPage"));
	}

	@Test
	public void screenShowsTheRefreshedUser() {
		signIn();
		// The stub user is changed after sign-in, so the screen can show these values only if it
		// fetches the user again when it opens.
		demo().realName = "李四";
		demo().idno = "110101199001015678";
		ManagedAuthenticationActivity a = open(ManagedAuthenticationActivity.class);
		// The refresh is asynchronous, so the name is polled for up to 15 seconds, and the id
		// number is read only after the name appears.
		StubRule.waitFor(() -> "李四".equals(text(a, R.id.bind_realname)), 15000);
		assertEquals("110101199001015678", text(a, R.id.bind_idcardnumber));
		// Once identified, the name field is locked, the submit button is hidden and the tip for
		// an identified user is shown.
		assertFalse(a.findViewById(R.id.bind_realname).isEnabled());
		assertEquals(View.GONE, a.findViewById(R.id.bind_bankcard).getVisibility());
		assertEquals(View.VISIBLE, a.findViewById(R.id.tv_hadidentify_tip).getVisibility());
	}

	@Test
	public void custodyPageOpensAGivenUrl() {
		// With isUrl set, the html extra is loaded as a URL. With no title extra, the screen uses
		// its own default title.
		Intent i = new Intent().putExtra("html", "http://api.wealth-app.example/api.php?s=Member/payPwdPage").putExtra("isUrl", true);
		AuthoBaofuActivity b = open(AuthoBaofuActivity.class, i);
		assertEquals("宝付授权", text(b, R.id.title_tx));
		WebView web = (WebView) b.findViewById(R.id.webview_authobaofu);
		assertEquals(i.getStringExtra("html"), shadowOf(web).getLastLoadedUrl());
		// a phone link on the page (no query to read) stays in the page, the screen stays open
		assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "tel:4000000000"));
		assertFalse(b.isFinishing());
	}
}
