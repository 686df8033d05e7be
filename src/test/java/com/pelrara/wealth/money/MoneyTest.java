package com.pelrara.wealth.money;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.pelrara.wealth.support.StubRule;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import stubserver.StubState;
import stubserver.StubUser;

/** Shared steps of the money screen tests: the demo user signed in, open, type, tap, wait. */
@RunWith(RobolectricTestRunner.class)
public abstract class MoneyTest {

	@Rule
	public final StubRule stub = new StubRule();

	StubUser demo;
	private static final List<ActivityController<?>> opened = new ArrayList<>();

	@Before
	public void signIn() {
		StubRule.signIn(StubRule.DEMO, StubRule.DEMO_PASSWORD);
		demo = StubState.user(StubRule.DEMO);
	}

	/** Leaves the screens the test opened (stops BankcardListActivity's code countdown). */
	@After
	public void leave() {
		for (ActivityController<?> c : opened) {
			c.pause().stop().destroy();
		}
		opened.clear();
	}

	static <T extends Activity> T open(Class<T> screen, Intent intent) {
		ActivityController<T> c = Robolectric.buildActivity(screen, intent).setup();
		opened.add(c);
		return c.get();
	}

	static String text(Activity a, int id) {
		return text(a.getWindow().getDecorView(), id);
	}

	static void type(Activity a, int id, String text) {
		((TextView) a.findViewById(id)).setText(text);
	}

	static String text(View v, int id) {
		return ((TextView) v.findViewById(id)).getText().toString();
	}

	/** Taps, then runs the main looper (ButterKnife lets the next tap through only after that). */
	static void tap(Activity a, int id) {
		a.findViewById(id).performClick();
		ShadowLooper.idleMainLooper();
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
