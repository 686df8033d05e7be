package com.pelrara.wealth.support;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.junit.Rule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.function.BooleanSupplier;

import stubserver.StubState;
import stubserver.StubUser;

/** What the screen tests share: the stub, the demo user, opening a screen, reading, typing and tapping. */
@RunWith(RobolectricTestRunner.class)
public abstract class ScreenTest {

	@Rule
	public final StubRule stub = new StubRule();

	protected static StubUser signIn() {
		StubRule.signIn(StubRule.DEMO, StubRule.DEMO_PASSWORD);
		return demo();
	}

	protected static StubUser demo() {
		return StubState.user(StubRule.DEMO);
	}

	protected static <T extends Activity> T open(Class<T> screen, Intent intent) {
		return Robolectric.buildActivity(screen, intent).setup().get();
	}

	protected static String text(View v, int id) {
		return ((TextView) v.findViewById(id)).getText().toString();
	}

	protected static String text(Activity a, int id) {
		return text(a.getWindow().getDecorView(), id);
	}

	protected static void type(Activity a, int id, String text) {
		((TextView) a.findViewById(id)).setText(text);
	}

	/** Taps, then runs the main looper (ButterKnife lets the next tap through only after that). */
	protected static void tap(Activity a, int id) {
		a.findViewById(id).performClick();
		ShadowLooper.idleMainLooper();
	}

	protected static void waitFor(BooleanSupplier done) {
		StubRule.waitFor(done, 15000);
	}

	/** The screen the activity opened last, its intent kept for extras. */
	protected static Intent next(Activity a, Class<?> expected) {
		Intent i = shadowOf(a).getNextStartedActivity();
		assertEquals(expected.getName(), i.getComponent().getClassName());
		return i;
	}
}
