package com.pelrara.wealth.benefit;

import android.app.Activity;
import android.view.View;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.pelrara.wealth.support.ScreenTest;
import com.pelrara.wealth.support.StubRule;

import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** Shared steps of the benefit screen tests: sign in, open a screen, tap, wait for what shows. */
public abstract class BenefitTest extends ScreenTest {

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

}
