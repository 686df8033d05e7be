/*
 * Checks the wealth tab (tab 2). Its pager pages first show the cached figures. The refresh button
 * fetches new figures that include an investment just made from the home card's sheet. A refresh
 * answered after the tab is left still writes the cache. page fetches a pager page's view, and bar
 * reads one row's amount from it. ViewGroupText flattens a page's texts so the summary can be
 * searched.
 */
package com.pelrara.wealth.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.pelrara.wealth.R;
import com.pelrara.wealth.module.adapter.RealTimeViewPagerAdapter;
import com.pelrara.wealth.utils.SpHelper;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubState;

public class WealthTest extends HomeBase {

	View page(int i) {
		ViewPager pager = (ViewPager) home.findViewById(R.id.main_viewpager);
		// getView is null until the page fragment has built its view, so bar returns null then and
		// the waits below poll.
		return ((Fragment) ((RealTimeViewPagerAdapter) pager.getAdapter()).getItem(i)).getView();
	}

	/** The amount on the bar of a row of a page's list. */
	String bar(int page, int row) {
		View p = page(page);
		if (p == null) {
			return null;
		}
		ListView list = (ListView) p.findViewById(R.id.home_realtime_list);
		// The realtime list has no header, so the row index is used as the adapter position.
		return ((TextView) list.getAdapter().getView(row, null, list).findViewById(R.id.day_jd)).getText().toString();
	}

	@Test
	public void pagesShowTheCachedFiguresAndRefreshFetchesNewOnes() {
		open(true);
		FragmentManager fm = home.getSupportFragmentManager();
		// Retries the tap until the invest sheet fragment exists, running pending transactions
		// each time.
		waitFor(() -> {
			tap(home, R.id.button_submit);
			fm.executePendingTransactions();
			return fm.findFragmentByTag("InvestMoneyFragment") != null;
		});
		View sheet = fm.findFragmentByTag("InvestMoneyFragment").getView();
		((TextView) sheet.findViewById(R.id.touzijinqian)).setText("1000");
		sheet.findViewById(R.id.button_submit).performClick();
		waitFor(() -> "处理中".equals(ShadowToast.getTextOfLatestToast()));

		tab(2);
		waitFor(() -> page(0) != null);
		ListView months = (ListView) page(0).findViewById(R.id.home_realtime_list);
		// The first page lists 12 rows, and row 11 is the last.
		assertEquals(12, rows(months));
		// The cached figures predate the investment, so they show 0.00 until the refresh fetches
		// 1000.00.
		assertEquals("￥0.00", bar(0, 11));
		tap(home, R.id.data_refresh);
		waitFor(() -> "￥1000.00".equals(bar(0, 11)));
		ViewPager pager = (ViewPager) home.findViewById(R.id.main_viewpager);
		// Page 2 is the summary page. Its title starts with the "as of" prefix.
		pager.setCurrentItem(2, false);
		ShadowLooper.idleMainLooper();
		assertTrue(((TextView) home.findViewById(R.id.tab_title)).getText().toString().startsWith("截止"));
		ViewGroupText summary = new ViewGroupText(page(2));
		assertTrue(summary.text, summary.text.contains("已投金额: 1000.00元"));
	}

	@Test
	public void refreshAnsweredAfterLeavingOnlyCachesTheFigures() {
		open(false);
		tab(2);
		answered();
		// Empties the cache so the wait below can only pass on a value written by the late answer.
		SpHelper.getDefault().putString("datasss", "");
		// With the lock held the stub answers only after tab 1 is shown.
		synchronized (StubState.LOCK) { // the stub answers once the screen is left
			home.findViewById(R.id.data_refresh).performClick();
			tab(1);
		}
		waitFor(() -> !SpHelper.getDefault().getString("datasss").isEmpty());
	}

	/** All the texts of a view tree, one after the other. */
	static class ViewGroupText {
		final String text;

		ViewGroupText(View v) {
			StringBuilder sb = new StringBuilder();
			collect(v, sb);
			text = sb.toString();
		}

		/**
		 * Walks the tree depth first. A TextView, including subclasses such as buttons, adds its
		 * text and a newline. Any other ViewGroup recurses into its children in order. Other views
		 * add nothing.
		 */
		private static void collect(View v, StringBuilder sb) {
			if (v instanceof TextView) {
				sb.append(((TextView) v).getText()).append('\n');
			} else if (v instanceof android.view.ViewGroup) {
				for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
					collect(((android.view.ViewGroup) v).getChildAt(i), sb);
				}
			}
		}
	}
}
