package com.pelrara.wealth.support;

import com.android.volley.RequestQueue;
import com.pelrara.wealth.http.RequestManager;
import com.pelrara.wealth.module.base.WealthManager;
import com.pelrara.wealth.utils.SpHelper;

import org.junit.rules.ExternalResource;
import org.robolectric.shadows.ShadowLooper;

import java.io.IOException;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Scanner;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;
import stubserver.StubState;
import stubserver.StubUser;

/**
 * The stub API server (stubs/server) for Robolectric tests: {@code @Rule public final StubRule stub = new StubRule();}
 * Before each test it starts the stub once (inside the sandbox, on a free port), points the JVM's
 * proxy and trust store at it, gives the stub fresh state from seed.json and signs the app out.
 */
public class StubRule extends ExternalResource {

	/** The seeded demo user (stubs/server/seed.json). */
	public static final String DEMO = "demo";
	public static final String DEMO_PASSWORD = "demo1234";

	private static StubServer server;

	@Override
	protected void before() throws Exception {
		point(start());
		StubState.reset();
		WealthManager.getInstance().configData(null);
	}

	/** Drops the requests still in flight, so that no answer (a re-login after an investment, say) reaches the next test. */
	@Override
	protected void after() {
		try {
			Field f = RequestManager.class.getDeclaredField("mRequestQueue");
			f.setAccessible(true);
			RequestQueue queue = (RequestQueue) f.get(null);
			queue.cancelAll(request -> true);
			queue.stop();
		} catch (ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
	}

	/** Starts the stub once per sandbox; returns its port. */
	public static synchronized int start() throws Exception {
		if (server == null) {
			server = new StubServer();
			server.start(0);
		}
		return server.port();
	}

	/** Sends the JVM's http and https traffic through 127.0.0.1:port (a port nobody listens on: a stub not running). */
	public static void point(int port) {
		for (String p : new String[] { "http", "https" }) {
			System.setProperty(p + ".proxyHost", "127.0.0.1");
			System.setProperty(p + ".proxyPort", String.valueOf(port));
		}
		System.setProperty("javax.net.ssl.trustStore", StubServer.keyStore().getPath());
		System.setProperty("javax.net.ssl.trustStorePassword", StubServer.STORE_PASS);
	}

	/** A web page as the app's WebViews get it (through the JVM's proxy settings); fails unless it answers 200. */
	public static String page(String url) throws IOException {
		HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
		if (c.getResponseCode() != 200) {
			throw new AssertionError(url + " answered " + c.getResponseCode());
		}
		return new Scanner(c.getInputStream(), "UTF-8").useDelimiter("\\A").next();
	}

	/** Runs the main looper (where Volley delivers) until done is true; fails after timeoutMs. */
	public static void waitFor(BooleanSupplier done, long timeoutMs) {
		long end = System.currentTimeMillis() + timeoutMs;
		while (true) {
			ShadowLooper.idleMainLooper();
			if (done.getAsBoolean()) {
				return;
			}
			if (System.currentTimeMillis() > end) {
				throw new AssertionError("not done within " + timeoutMs + " ms");
			}
			try {
				Thread.sleep(10);
			} catch (InterruptedException e) {
				throw new AssertionError(e);
			}
		}
	}

	/** Signs the app in as a user with the saved name and password, the way the app re-logs in (WealthManager.loginUser). */
	public static void signIn(String name, String password) {
		SpHelper.getDefault().putString("username", name);
		SpHelper.getDefault().putString("password", password);
		WealthManager.getInstance().loginUser();
		// the stub must know the sign-in too, and the balance must be this state's
		waitFor(() -> {
			StubUser u = StubState.byUserToken(WealthManager.generateUserToken());
			return WealthManager.getInstance().getLoginUser() != null && u != null
					&& u.balance.compareTo(WealthManager.getInstance().getLoginUser().getHave_money()) == 0;
		}, 15000);
	}
}
