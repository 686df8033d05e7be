package com.pelrara.wealth.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.pelrara.wealth.R;
import com.pelrara.wealth.module.fragment.InvertFragment;

import org.junit.Test;

public class InvestListTest extends HomeBase {

	ListView list() {
		return (ListView) home.findViewById(R.id.xlistview);
	}

	String title(int row) {
		ListView l = list();
		return ((TextView) l.getAdapter().getView(row + l.getHeaderViewsCount(), null, l).findViewById(R.id.transfer_debt_title)).getText().toString();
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
		assertEquals(1, special.getIntExtra("investtype", 0));
		assertNotNull(special.getSerializableExtra("specilInvestInfo"));
		tapRow(list(), 2);
		Intent regular = next();
		assertEquals(2, regular.getIntExtra("investtype", 0));
		assertEquals(2, regular.getIntExtra("deal_id", 0));
		assertNotNull(regular.getSerializableExtra("investDetailInfo"));
		tapRow(list(), 4);
		Intent transfer = next();
		assertEquals(3, transfer.getIntExtra("investtype", 0));
		assertEquals(101, transfer.getIntExtra("deal_id", 0));
		assertNotNull(transfer.getSerializableExtra("transDetailInfo"));
	}

	@Test
	public void productListLoadsMoreAndRefreshes() {
		InvertFragment f = pageTwoTwice(R.id.tap_invest_list, "新手专享30天");
		assertEquals("安享6个月", title(2));
		f.onRefresh();
		later();
		waitFor(() -> rows(list()) == 2);
	}

	@Test
	public void transferListLoadsMoreAndRefreshes() {
		InvertFragment f = pageTwoTwice(R.id.tap_delivertransfer_list, "稳盈3个月(转让)");
		f.onRefresh();
		later();
		waitFor(() -> rows(list()) == 2);
		tapRow(list(), 1);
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
		f.onLoadMore();
		later();
		waitFor(() -> rows(list()) == 3);
		tap(home, tabId);
		waitFor(() -> rows(list()) == 2);
		f.onLoadMore();
		later();
		waitFor(() -> rows(list()) == 3);
		return f;
	}
}
