/*
 * Gives the demo user vouchers of three kinds on the stub, then checks the counts on the benefits
 * screen. Each kind's entry must open its own list screen, showing the count, the first voucher's
 * value and the start of the rules text.
 */
package com.pelrara.wealth.benefit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import com.pelrara.wealth.R;
import com.pelrara.wealth.module.activity.CashVoucherActivity;
import com.pelrara.wealth.module.activity.MyFuliActivity;
import com.pelrara.wealth.module.activity.TicketVoucherActivity;
import com.pelrara.wealth.module.activity.UprateVoucherActivity;

import org.junit.Test;

import java.math.BigDecimal;

import stubserver.BenefitRoutes;
import stubserver.StubUser;

public class MyFuliTest extends BenefitTest {

	@Test
	public void countsTheVouchersAndListsEachKind() {
		StubUser demo = signIn();
		// Cash vouchers of value 10 twice, one ticket voucher of 100 and three uprate vouchers of
		// 0.5; the counts 2, 1 and 3 and the values checked below follow from these.
		BenefitRoutes.giveVoucher(demo, "cash", new BigDecimal("10"), 2);
		BenefitRoutes.giveVoucher(demo, "ticket", new BigDecimal("100"), 1);
		BenefitRoutes.giveVoucher(demo, "uprate", new BigDecimal("0.5"), 3);
		MyFuliActivity a = open(MyFuliActivity.class, null);
		// Waits until the uprate count shows before reading the other counts.
		waitText(a, R.id.num_jiaxiquan, "3");
		assertEquals("当前拥有现金券张数2张", text(a, R.id.tv_xianjinquan));
		assertEquals("1", text(a, R.id.num_licaiquan));

		// Each row holds the entry to tap, the screen it must open, its count line, the first
		// row's value and the start of its rules text.
		Object[][] kinds = { { R.id.layout_xianjinquan, CashVoucherActivity.class, "您拥有现金券2张", "10", "现金券说明及使用规则" },
				{ R.id.layout_licaiquan, TicketVoucherActivity.class, "您拥有理财券1张", "100", "理财券说明及使用规则" },
				{ R.id.layout_jiaxiquan, UprateVoucherActivity.class, "您拥有加息券3张", "0.5", "加息券说明及使用规则" } };
		for (Object[] k : kinds) {
			// The started intent is captured and used to open the list, so any extras set by the
			// benefits screen reach it.
			a.findViewById((Integer) k[0]).performClick();
			@SuppressWarnings("unchecked")
			Intent i = next(a, (Class<? extends Activity>) k[1]);
			@SuppressWarnings("unchecked")
			Activity list = open((Class<? extends Activity>) k[1], i);
			assertEquals(k[2], text(list, R.id.tv_cashvouchernum));
			ListView lv = (ListView) list.findViewById(R.id.xlistview);
			assertEquals(k[3], text(row(lv, 0), R.id.tv_values));
			assertTrue(text(list, R.id.tv_tips).startsWith((String) k[4]));
		}
	}
}
