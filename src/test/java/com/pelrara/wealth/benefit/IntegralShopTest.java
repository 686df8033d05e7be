/*
 * Exercises the points shop. Four offers load from the stub, and exchanging deducts points and
 * adds vouchers. The dialog refuses a missing count or too few points, and pulling the list down
 * reloads it after a failed try. openShop sets the activity and list fields, and every test calls
 * it first.
 */
package com.pelrara.wealth.benefit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.pelrara.wealth.R;
import com.pelrara.wealth.module.activity.IntegralShopActivity;
import com.pelrara.wealth.module.activity.MyFuliActivity;
import com.pelrara.wealth.module.bean.IntegralShopInfo;
import com.pelrara.wealth.support.StubRule;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.ServerSocket;

import stubserver.StubState;
import stubserver.StubUser;

public class IntegralShopTest extends BenefitTest {

	/**
	 * Shared by exchange and pullDown; these fields are set only after openShop.
	 */
	private IntegralShopActivity a;
	private ListView lv;

	private StubUser openShop() {
		StubUser demo = signIn();
		a = open(IntegralShopActivity.class, null);
		lv = (ListView) a.findViewById(R.id.xlistview);
		waitCount(lv, 4);
		return demo;
	}

	/** Taps 兑换 on row i and types the count into the dialog. */
	private Dialog exchange(int i, String num) {
		row(lv, i).findViewById(R.id.layout_exchangeintegral).performClick();
		Dialog d = ShadowDialog.getLatestDialog();
		((TextView) d.findViewById(R.id.et_num)).setText(num);
		return d;
	}

	@Test
	public void exchangePointsForVouchers() {
		StubUser demo = openShop();
		assertEquals("您当前拥有500积分", text(a, R.id.tv_integralnum));
		assertEquals("10元现金券", text(row(lv, 0), R.id.tv_name));
		// The points fall from 500 to 300, so two of row 0's vouchers cost 200 together.
		tap(exchange(0, "2").findViewById(R.id.dialog_generic_btn_button1), "兑换成功");
		assertEquals("您当前拥有300积分", text(a, R.id.tv_integralnum));
		assertEquals(300, demo.points);
		assertEquals("获得10元现金券", demo.messages.get(0).title);
		MyFuliActivity fuli = open(MyFuliActivity.class, null);
		// The two vouchers show up as a count of 2 on the benefits screen.
		waitText(fuli, R.id.num_xianjinquan, "2");
	}

	@Test
	public void exchangeRules() {
		StubUser demo = openShop();
		Dialog d = exchange(1, "");
		tap(d.findViewById(R.id.dialog_generic_btn_button1), "请输入兑换张数！");
		// A missing count keeps the dialog open so a count can be typed again.
		assertTrue(d.isShowing());
		((TextView) d.findViewById(R.id.et_num)).setText("2");
		// Two of row 1 need 900 points against the 500 held, so nothing is deducted.
		tap(d.findViewById(R.id.dialog_generic_btn_button1), "积分不足，兑换需要900积分");
		assertEquals(500, demo.points);
		assertEquals("您当前拥有500积分", text(a, R.id.tv_integralnum));
	}

	private void pullDown() {
		long t = SystemClock.uptimeMillis();
		// A down, a move 400 pixels lower and an up at the same spot, all with one timestamp, make
		// the pull the list answers with a reload.
		for (int[] e : new int[][] { { MotionEvent.ACTION_DOWN, 0 }, { MotionEvent.ACTION_MOVE, 400 }, { MotionEvent.ACTION_UP, 400 } }) {
			lv.onTouchEvent(MotionEvent.obtain(t, t, e[0], 10, e[1], 0));
		}
	}

	@Test
	public void pullDownReloadsTheShopAgainAfterAFailedTry() throws Exception {
		openShop();
		// A fifth offer is added to the stub's seed data by copying the first offer and changing
		// its name and value.
		JsonObject item = StubState.seedArray("shop").get(0).getAsJsonObject().deepCopy();
		item.addProperty("name", "20元现金券");
		item.addProperty("value", 20);
		StubState.seed().getAsJsonArray("shop").add(item);
		// A port that was bound and released at once has nothing listening, so pointing the app at
		// it makes the first reload fail with the network error toast.
		ServerSocket free = new ServerSocket(0);
		free.close();
		StubRule.point(free.getLocalPort());
		ShadowToast.reset();
		pullDown();
		waitToast(a.getString(R.string.connect_network_error));
		// A fresh stub server is started and the app pointed back at it. The second pull must then
		// show five offers, so a failed reload does not block later ones.
		StubRule.point(StubRule.start());
		pullDown();
		waitCount(lv, 5);
		assertEquals("20元现金券", ((IntegralShopInfo) items(lv).getItem(4)).getName());
	}
}
