/*
 * Checks the signed-in user's record screens against what the stub holds. Investments are placed
 * through invest() or straight through the data layer; then each screen is opened and its rows are
 * built from the adapter. Tab taps reload the list asynchronously, so each tab change is followed
 * by a wait on the adapter count.
 */
package com.pelrara.wealth.invest;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.ListView;

import com.pelrara.wealth.R;
import com.pelrara.wealth.common.view.XListView;
import com.pelrara.wealth.module.activity.InvestRecordActivity;
import com.pelrara.wealth.module.activity.InvestRecordListActivity;
import com.pelrara.wealth.module.activity.TransferOfDebtActivity;
import com.pelrara.wealth.module.activity.WaitCollectActivity;
import com.pelrara.wealth.module.fragment.ExplainsInvestListFragment;
import com.pelrara.wealth.module.base.WealthManager;
import com.pelrara.wealth.operations.DospecialReq;
import com.pelrara.wealth.utils.MD5;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** The user's records: investments by tab, transfers by tab, money to collect, special investments. */
public class InvestRecordsTest extends InvestBase {

	/**
	 * Passes no view to reuse, so each call builds a fresh row holding exactly what the adapter
	 * binds for that position.
	 */
	private static View row(ListView lv, int pos) {
		return lv.getAdapter().getView(pos, null, lv);
	}

	@Test
	public void investRecordsByTab() {
		signIn();
		invest(2, "500");
		InvestRecordActivity a = open(InvestRecordActivity.class);
		ListView lv = a.findViewById(R.id.listview);
		// The single 500 investment is the one record at first. The panel3 tab then holds none and
		// shows the no-data panel, and panel2 brings the record back.
		waitFor(() -> lv.getAdapter().getCount() == 1);
		assertEquals("稳盈3个月", text(row(lv, 0), R.id.tv_title));
		assertEquals("500.00", text(row(lv, 0), R.id.tv_touzijine));
		assertEquals("无", text(row(lv, 0), R.id.tv_jiaxiquan));
		assertEquals("0.00", text(row(lv, 0), R.id.tv_yishoulixi));
		tap(a, R.id.panel3);
		waitFor(() -> lv.getAdapter().getCount() == 0);
		assertEquals(View.VISIBLE, a.findViewById(R.id.no_data_panel).getVisibility());
		tap(a, R.id.panel2);
		waitFor(() -> lv.getAdapter().getCount() == 1);
	}

	@Test
	public void transfersByTab() {
		signIn();
		TransferOfDebtActivity a = open(TransferOfDebtActivity.class);
		ListView lv = a.findViewById(R.id.xxlistview);
		// Without any action by the test, the list holds two transfers; panel3 narrows them to
		// one.
		waitFor(() -> lv.getAdapter().getCount() == 2);
		tap(a, R.id.panel3);
		waitFor(() -> lv.getAdapter().getCount() == 1);
		assertEquals("稳盈3个月(已转让)", text(row(lv, 0), R.id.transfer_debt_title));
		assertEquals("￥1000.00", text(row(lv, 0), R.id.transfer_debt_amount));
		// Label and value are joined with a space, so one assertion covers both fields.
		assertEquals("利息 ￥8.75", text(row(lv, 0), R.id.transfer_debt_yearrate_label) + " " + text(row(lv, 0), R.id.transfer_debt_yearrate));
	}

	@Test
	public void moneyToCollect() {
		signIn();
		invest(2, "1000");
		WaitCollectActivity a = open(WaitCollectActivity.class);
		// The 1000 invested gives 1000.000 principal plus 26.250 interest, a total of 1026.250.
		// That is the same 26.25 the invest sheet predicts for 1000.
		waitFor(() -> "1026.250".equals(text(a, R.id.waitcollect_total)));
		assertEquals("1000.000", text(a, R.id.waitcollect_benjin));
		assertEquals("26.250", text(a, R.id.waitcollect_lixi));
		ListView lv = a.findViewById(R.id.xlistview);
		assertEquals("稳盈3个月", text(row(lv, 0), R.id.waitcollect_item_name));
	}

	@Test
	public void specialInvestmentsListOnRefresh() {
		signIn();
		DospecialReq req = new DospecialReq();
		req.setToken(WealthManager.generateToken());
		req.setUser_token(WealthManager.generateUserToken());
		req.setMoney("600");
		req.setPayPass(MD5.md5("123456"));
		// Places the special investment through the data layer with a fresh token, the user token
		// and the MD5 of the pay password, so no screen is involved.
		call(dal()::dospecial, req);
		InvestRecordListActivity host = open(InvestRecordListActivity.class);
		ExplainsInvestListFragment f = new ExplainsInvestListFragment();
		// commitNow attaches the fragment synchronously, so its view exists before onRefresh is
		// called.
		host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, f).commitNow();
		f.onRefresh();
		// Lets the main looper run 1500 ms of delayed work, so the refresh can go out and its
		// result can be posted.
		ShadowLooper.idleMainLooper(1500, TimeUnit.MILLISECONDS);
		XListView lv = f.getView().findViewById(R.id.xlistview);
		// Once the adapter holds more than two items, the 600 record is read at adapter position
		// 1.
		waitFor(() -> lv.getAdapter().getCount() > 2);
		assertEquals("￥600.00", text(lv.getAdapter().getView(1, null, lv), R.id.explains_item_money));
	}
}
