/*
 * Exercises the data layer and the request classes directly against the stub server of StubRule,
 * with no screens. Calls go through a WealthDal built by OperatesFactory or straight onto
 * RequestManager's queue, and each test polls up to 15 seconds for a result. Answer records
 * whichever of a response or an error arrives, and LoginEvents counts the login updates posted on
 * the default EventBus. A refused login arrives as a response; a dead port arrives as an error.
 */
package com.pelrara.wealth.operations;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.pelrara.wealth.MainApplication;
import com.pelrara.wealth.R;
import com.pelrara.wealth.event.UpdateLoginInfo;
import com.pelrara.wealth.http.LoadingResponseListener;
import com.pelrara.wealth.http.OpsRequest;
import com.pelrara.wealth.http.RequestManager;
import com.pelrara.wealth.http.ResponseListener;
import com.pelrara.wealth.http.ResponseObject;
import com.pelrara.wealth.http.request.CalmStringRequest;
import com.pelrara.wealth.http.request.GsonGetRequest;
import com.pelrara.wealth.module.base.WealthManager;
import com.pelrara.wealth.module.bean.HelpInfo;
import com.pelrara.wealth.module.bean.LoginUser;
import com.pelrara.wealth.support.StubRule;
import com.pelrara.wealth.utils.MD5;
import com.pelrara.wealth.utils.SpHelper;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.ServerSocket;
import java.util.List;

import de.greenrobot.event.EventBus;

@RunWith(RobolectricTestRunner.class)
public class WealthDalTest {

	@Rule
	public final StubRule stub = new StubRule();

	/** What a listener was handed. */
	static class Answer<T> implements ResponseListener<T> {
		/**
		 * A finished call sets one of the two fields, and done() turns true as soon as either is
		 * set.
		 */
		ResponseObject<T> response;
		VolleyError error;

		public void onResponse(ResponseObject<T> r) {
			response = r;
		}

		public void onError(VolleyError e) {
			error = e;
		}

		boolean done() {
			return response != null || error != null;
		}
	}

	/**
	 * The class and its onEvent method are public so the default EventBus can find and call them;
	 * each UpdateLoginInfo adds one to count.
	 */
	public static class LoginEvents {
		public int count;

		public void onEvent(UpdateLoginInfo e) {
			count++;
		}
	}

	private static WealthDal dal() {
		return OperatesFactory.create(MainApplication.getInstance(), WealthDal.class);
	}

	/**
	 * Logs the demo user in with the MD5 of the given password and waits until the wrapped
	 * listener has an answer.
	 */
	private static Answer<LoginUser> login(String password) {
		LoginReq req = new LoginReq();
		req.setUsername(StubRule.DEMO);
		req.setPassword(MD5.md5(password));
		req.setToken(WealthManager.generateToken());
		final Answer<LoginUser> answer = new Answer<LoginUser>();
		dal().login(req, LoadingResponseListener.ensure(answer, MainApplication.getInstance()));
		StubRule.waitFor(answer::done, 15000);
		return answer;
	}

	@Test
	public void silentReloginSignsInWithSavedNameAndPassword() {
		LoginEvents events = new LoginEvents();
		EventBus.getDefault().register(events);
		// Unregistering in finally keeps the subscriber off the shared bus even when the wait
		// fails.
		try {
			SpHelper.getDefault().putString("username", StubRule.DEMO);
			SpHelper.getDefault().putString("password", StubRule.DEMO_PASSWORD);
			// loginUser reads the saved name and password and signs in without a screen; one
			// UpdateLoginInfo event marks it done.
			WealthManager.getInstance().loginUser();
			StubRule.waitFor(() -> events.count == 1, 15000);
		} finally {
			EventBus.getDefault().unregister(events);
		}
		LoginUser user = WealthManager.getInstance().getLoginUser();
		assertEquals("13800138000", user.getMobile());
		assertEquals("10000.00", user.getHave_money().toPlainString());
	}

	@Test
	public void wrongPasswordComesBackAsTheStubsInfo() {
		Answer<LoginUser> answer = login("not-the-password");
		// A refused login is still a response, not an error: status 0 with the stub's message as
		// info.
		assertEquals(0, answer.response.getStatus());
		assertEquals("密码错误", answer.response.getInfo());
	}

	@Test
	public void stubNotRunningGivesNetworkError() throws Exception {
		// Binding port 0 gets a free port, and closing it leaves nothing listening there, so the
		// login cannot connect.
		ServerSocket free = new ServerSocket(0);
		int deadPort = free.getLocalPort();
		free.close();
		StubRule.point(deadPort);
		Answer<LoginUser> answer = login(StubRule.DEMO_PASSWORD);
		// The connection failure reaches onError, with the app's network error string as its
		// message.
		assertEquals(MainApplication.getInstance().getString(R.string.connect_network_error), answer.error.getMessage());
	}

	@Test
	public void getRouteSendsItsFieldsAsQuery() {
		TokenReq req = new TokenReq();
		req.setToken(WealthManager.generateToken());
		Answer<List<HelpInfo>> answer = new Answer<List<HelpInfo>>();
		// The stub answers this GET call with status 1 and the help rows, whose first question is
		// checked below.
		dal().getHelpList(req, LoadingResponseListener.ensure(answer, MainApplication.getInstance()));
		StubRule.waitFor(answer::done, 15000);
		assertEquals(1, answer.response.getStatus());
		assertEquals("如何注册成为会员？", answer.response.getRows().get(0).getQuestions());
		// a GsonGetRequest carries its request object the same way
		Answer<List<HelpInfo>> direct = new Answer<List<HelpInfo>>();
		// The same request object is passed to GsonGetRequest, with the Answer's methods as
		// callbacks, and must also get status 1.
		RequestManager.addRequest(new GsonGetRequest<TokenReq, ResponseObject<List<HelpInfo>>>(
				"http://api.wealth-app.example/api.php?s=/Article/help.html", req,
				OpsRequest.getListContentResponseType(HelpInfo.class), direct::onResponse, direct::onError), null);
		StubRule.waitFor(direct::done, 15000);
		assertEquals(1, direct.response.getStatus());
	}

	@Test
	public void calmStringRequestSendsWithTheCallersMethod() {
		String[] reply = new String[1];
		String url = "http://api.wealth-app.example/api.php?s=/User/login.html&token=" + WealthManager.generateToken()
				+ "&username=" + StubRule.DEMO + "&password=" + MD5.md5(StubRule.DEMO_PASSWORD);
		// The instance initializer runs after CalmStringRequest's constructor, so mRequest is
		// already built when it is queued. The request is sent with POST, and the credentials
		// travel in the URL.
		new CalmStringRequest(Request.Method.POST, url, s -> reply[0] = s, e -> reply[0] = e.toString()) {
			{
				RequestManager.addRequest(mRequest, null);
			}
		};
		StubRule.waitFor(() -> reply[0] != null, 15000);
		// The reply text is the failure message, and the demo mobile in it shows that the login
		// succeeded.
		assertTrue(reply[0], reply[0].contains("13800138000"));
	}
}
