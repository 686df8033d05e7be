package com.pelrara.wealth.money;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import com.pelrara.wealth.R;

import com.pelrara.wealth.support.ScreenTest;
import com.pelrara.wealth.support.StubRule;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import stubserver.StubUser;

/** Shared steps of the money screen tests: the demo user signed in, open, type, tap, wait. */
public abstract class MoneyTest extends ScreenTest {

	StubUser demo;
	private static final List<ActivityController<?>> opened = new ArrayList<>();

	@Before
	public void signInFirst() {
		demo = signIn();
	}

	/** Leaves the screens the test opened (stops BankcardListActivity's code countdown). */
	@After
	public void leave() {
		for (ActivityController<?> c : opened) {
			c.pause().stop().destroy();
		}
		opened.clear();
	}

	protected static <T extends Activity> T open(Class<T> screen, Intent intent) {
		ActivityController<T> c = Robolectric.buildActivity(screen, intent).setup();
		opened.add(c);
		// the title bar shows its back arrow
		ImageView back = c.get().findViewById(R.id.backImg);
		assertTrue(back == null || back.getDrawable() != null);
		return c.get();
	}

	/** Taps and returns the toast that follows (waiting for the server's answer). */
	static String tapToast(Activity a, int id) {
		ShadowToast.reset();
		tap(a, id);
		return waitToast();
	}

	static String waitToast() {
		StubRule.waitFor(() -> ShadowToast.getTextOfLatestToast() != null, 15000);
		return ShadowToast.getTextOfLatestToast();
	}

	/** Row i of a list as the screen draws it. */
	static View row(Activity a, int listId, int i) {
		ListView list = a.findViewById(listId);
		return list.getAdapter().getView(i, null, list);
	}
}
