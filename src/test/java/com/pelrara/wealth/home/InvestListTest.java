/*
 * Exercises the investment list tab (tab 1) against the stub. The recommended list is checked for
 * its five rows and for the extras each kind of row puts on the detail intent. The tests also
 * cover the unfinished-status background on open loans and transfers, and paging and refresh on
 * the product and transfer sub-lists. One test checks that a detail answer arriving after the tab
 * is left starts nothing. The row and title helpers build row views through the adapter, shifted
 * past the list's header views.
 */
package com.pelrara.wealth.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.pelrara.wealth.R;
import com.pelrara.wealth.module.fragment.InvertFragment;

import org.junit.Test;

import stubserver.StubState;

public class InvestListTest extends HomeBase {

	ListView list() {
		return (ListView) home.findViewById(R.id.xlistview);
	}

	View row(int row) {
		ListView l = list();
		// Adds the header count so row 0 is the first data row. A fresh view is built from the
		// adapter, not the one on screen.
		return l.getAdapter().getView(row + l.getHeaderViewsCount(), null, l);
	}

	String title(int row) {
		return text(row(row), R.id.transfer_debt_title);
	}

	/** Whether a row's status panel shows the background of a loan or transfer still open. */
	boolean unfinished(int row, int panel) {
		// Drawables loaded from the same resource share one ConstantState, so identity here means
		// the panel uses that background.
		return row(row).findViewById(panel).getBackground().getConstantState()
				== home.getDrawable(R.drawable.bg_transfer_debt_fan_unfinished_status).getConstantState();
	}

	@Test
	public void recommendedRowsOpenTheDetailInItsForm() {
		open(false);
		tab(1);
		// the special product (news), the three products, one transfer on sale
		waitFor(() -> rows(list()) == 5);
		assertEquals("特色投资 特权30天", title(0));
		tapRow(list(), 0);
		Intent special = next();
		assertEquals("InvestDetailActivity", name(special));
		// The investtype extra is 1 for the special product, 2 for a regular product and 3 for a
		// transfer, and each type's info travels under its own extra key.
		assertEquals(1, special.getIntExtra("investtype", 0));
		assertNotNull(special.getSerializableExtra("specilInvestInfo"));
		// Rows 1 to 3 are the three regular products, and row 2 is deal 2.
		tapRow(list(), 2);
		Intent regular = next();
		assertEquals(2, regular.getIntExtra("investtype", 0));
		assertEquals(2, regular.getIntExtra("deal_id", 0));
		assertNotNull(regular.getSerializableExtra("investDetailInfo"));
		// Row 4 is the transfer on sale, deal 101.
		tapRow(list(), 4);
		Intent transfer = next();
		assertEquals(3, transfer.getIntExtra("investtype", 0));
		assertEquals(101, transfer.getIntExtra("deal_id", 0));
		assertNotNull(transfer.getSerializableExtra("transDetailInfo"));
	}

	@Test
	public void detailAnsweredAfterLeavingOpensNothing() {
		open(false);
		tab(1);
		waitFor(() -> rows(list()) == 5);
		// While the lock is held the stub holds back its answer, so the detail request is answered
		// only after tab 0 is shown.
		synchronized (StubState.LOCK) { // the stub answers once the screen is left
			tapRow(list(), 4);
			tab(0);
		}
		answered();
		// The late answer must not start the detail screen.
		assertNull(shadowOf(home).getNextStartedActivity());
	}

	@Test
	public void openLoansAndTransfersShowUnfinished() {
		open(false);
		tab(1);
		waitFor(() -> rows(list()) == 5);
		assertTrue(unfinished(1, R.id.transfer_debt_paystatus_panel1));
		// Switches the list to the product sub-list. Page 1 holds two rows.
		tap(home, R.id.tap_invest_list);
		waitFor(() -> rows(list()) == 2 && "新手专享30天".equals(title(0)));
		assertTrue(unfinished(0, R.id.transfer_debt_paystatus_panel));
		tap(home, R.id.tap_delivertransfer_list);
		waitFor(() -> rows(list()) == 2 && "稳盈3个月(转让)".equals(title(0)));
		assertTrue(unfinished(0, R.id.transfer_debt_paystatus_panel));
	}

	@Test
	public void productListLoadsMoreAndRefreshes() {
		InvertFragment f = pageTwoTwice(R.id.tap_invest_list, "新手专享30天");
		// The third row came from page 2.
		assertEquals("安享6个月", title(2));
		f.onRefresh();
		later();
		// Refresh drops back to page 1's two rows.
		waitFor(() -> rows(list()) == 2);
	}

	@Test
	public void transferListLoadsMoreAndRefreshes() {
		InvertFragment f = pageTwoTwice(R.id.tap_delivertransfer_list, "稳盈3个月(转让)");
		f.onRefresh();
		later();
		waitFor(() -> rows(list()) == 2);
		tapRow(list(), 1);
		// After the refresh, row 1 of the transfer list is deal 102.
		assertEquals(102, next().getIntExtra("deal_id", 0));
	}

	/**
	 * Opens a list tab (page 1 starts with first) and loads page 2; then taps the tab again, which
	 * starts from page 1, so load-more brings page 2 again.
	 */
	private InvertFragment pageTwoTwice(int tabId, String first) {
		open(false);
		InvertFragment f = (InvertFragment) tab(1);
		tap(home, tabId);
		waitFor(() -> rows(list()) == 2 && first.equals(title(0)));
		// Calls the list listener directly instead of scrolling. later() then lets its 1.5 s delay
		// pass.
		f.onLoadMore();
		later();
		waitFor(() -> rows(list()) == 3);
		// Tapping the sub-tab again must reset paging to page 1. If it did not, the next load-more
		// would ask for page 3 and the count would not return to 3.
		tap(home, tabId);
		waitFor(() -> rows(list()) == 2);
		f.onLoadMore();
		later();
		waitFor(() -> rows(list()) == 3);
		return f;
	}
}
