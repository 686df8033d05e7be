package com.pelrara.wealth.benefit;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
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

/** Shared steps of the benefit screen tests: sign in, open a screen, tap, wait for what shows. */
@RunWith(RobolectricTestRunner.class)
public abstract class BenefitTest {

	@Rule
	public final StubRule stub = new StubRule();

	static StubUser signIn() {
		StubRule.signIn(StubRule.DEMO, StubRule.DEMO_PASSWORD);
		return StubState.user(StubRule.DEMO);
	}

	static <T extends Activity> T open(Class<T> screen, Intent intent) {
		return Robolectric.buildActivity(screen, intent).setup().get();
	}

	static String text(View v, int id) {
		return ((TextView) v.findViewById(id)).getText().toString();
	}

	static String text(Activity a, int id) {
		return text(a.getWindow().getDecorView(), id);
	}

	/** Waits until the view shows this text. */
	static void waitText(Activity a, int id, String expected) {
		StubRule.waitFor(() -> expected.equals(text(a, id)), 15000);
	}

	/** Taps the view and waits until the toast shows text. */
	static void tap(View v, String toast) {
		ShadowToast.reset();
		v.performClick();
		waitToast(toast);
	}

	static void waitToast(String toast) {
		ShadowLooper.idleMainLooper();
		StubRule.waitFor(() -> toast.equals(ShadowToast.getTextOfLatestToast()), 15000);
	}

	/** The list's own adapter (without the XListView's header and footer). */
	static ListAdapter items(ListView lv) {
		ListAdapter a = lv.getAdapter();
		return a instanceof HeaderViewListAdapter ? ((HeaderViewListAdapter) a).getWrappedAdapter() : a;
	}

	static void waitCount(ListView lv, int n) {
		StubRule.waitFor(() -> items(lv).getCount() == n, 15000);
	}

	/** Row i as the list shows it. */
	static View row(ListView lv, int i) {
		ShadowLooper.idleMainLooper();
		return lv.getChildAt(i + lv.getHeaderViewsCount() - lv.getFirstVisiblePosition());
	}

	static Intent next(Activity a, Class<?> expected) {
		Intent i = shadowOf(a).getNextStartedActivity();
		assertEquals(expected.getName(), i.getComponent().getClassName());
		return i;
	}
}
