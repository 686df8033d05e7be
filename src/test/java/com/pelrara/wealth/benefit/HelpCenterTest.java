/*
 * Opens the help center with no sign-in, waits for its five questions and taps the first one to
 * expand its answer.
 */
package com.pelrara.wealth.benefit;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.ListView;

import com.pelrara.wealth.R;
import com.pelrara.wealth.module.activity.HelpCenterActivity;

import org.junit.Test;

public class HelpCenterTest extends BenefitTest {

	@Test
	public void readTheAnswerOfAQuestion() {
		HelpCenterActivity a = open(HelpCenterActivity.class, null);
		ListView lv = (ListView) a.findViewById(R.id.listview);
		waitCount(lv, 5);
		View row = row(lv, 0);
		assertEquals("如何注册成为会员？", text(row, R.id.help_titlte));
		// Tapping the title expands the row. The row is fetched again through row() because the
		// list may rebuild its views after the tap.
		row.findViewById(R.id.help_titlte).performClick();
		row = row(lv, 0);
		assertEquals(View.VISIBLE, row.findViewById(R.id.help_detail).getVisibility());
		assertEquals("答：在登录页点击“注册”，填写手机号码并获取短信验证码，验证后设置登录密码即可。", text(row, R.id.help_detail));
	}
}
