package com.pelrara.wealth.account;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.pelrara.wealth.support.StubRule;

import org.junit.Rule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubState;
import stubserver.StubUser;

/** Shared steps of the account screen tests: open a screen, type, tap, wait for the answer. */
@RunWith(RobolectricTestRunner.class)
public abstract class AccountTest {

	@Rule
	public final StubRule stub = new StubRule();

	static <T extends Activity> T open(Class<T> screen) {
		return open(screen, null);
	}

	static <T extends Activity> T open(Class<T> screen, Intent intent) {
		return Robolectric.buildActivity(screen, intent).setup().get();
	}

	static void signIn() {
		StubRule.signIn(StubRule.DEMO, StubRule.DEMO_PASSWORD);
	}

	static StubUser demo() {
		return StubState.user(StubRule.DEMO);
	}

	static void type(Activity a, int id, String text) {
		((TextView) a.findViewById(id)).setText(text);
	}

	static String text(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	/** Taps, then runs the main looper (ButterKnife lets the next tap through only after that). */
	static void tap(Activity a, int id) {
		a.findViewById(id).performClick();
		ShadowLooper.idleMainLooper();
	}

	/** Taps and waits until the toast shows text. */
	static void tap(Activity a, int id, String toast) {
		ShadowToast.reset();
		tap(a, id);
		StubRule.waitFor(() -> toast.equals(ShadowToast.getTextOfLatestToast()), 15000);
	}

	/** The screen the activity opened last (class name), its intent kept for extras. */
	static Intent next(Activity a, Class<?> expected) {
		Intent i = shadowOf(a).getNextStartedActivity();
		assertEquals(expected.getName(), i.getComponent().getClassName());
		return i;
	}
}
