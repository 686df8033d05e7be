/*
 * Seeds two messages on the stub user and checks the message center. It lists them with the later
 * one first, marks a message read when it is opened, and deletes one on a long press. The lv field
 * is set by openMessages, which both tests call first.
 */
package com.pelrara.wealth.benefit;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.ListView;

import com.pelrara.wealth.R;
import com.pelrara.wealth.module.activity.NewsCenterActivity;
import com.pelrara.wealth.support.StubRule;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubUser;

public class NewsCenterTest extends BenefitTest {

	private ListView lv;

	private StubUser openMessages() {
		StubUser demo = signIn();
		// The later message, the investment one, appears in row 0 and at index 0 of the stub's
		// messages list, as both tests rely on.
		demo.addMessage("注册成功", "欢迎您注册成为会员！");
		demo.addMessage("投资成功", "您已成功投资100.00元。");
		NewsCenterActivity a = open(NewsCenterActivity.class, null);
		assertEquals("消息中心", text(a, R.id.title_tx));
		lv = (ListView) a.findViewById(R.id.xlistview);
		waitCount(lv, 2);
		return demo;
	}

	@Test
	public void openAMessageToReadIt() {
		StubUser demo = openMessages();
		View row = row(lv, 0);
		assertEquals("投资成功", text(row, R.id.news_titlte));
		row.findViewById(R.id.news_panel).performClick();
		row = row(lv, 0);
		assertEquals(View.VISIBLE, row.findViewById(R.id.news_detail).getVisibility());
		assertEquals("答：您已成功投资100.00元。", text(row, R.id.news_detail));
		// Marking a message read is a server call made after the expand, so it is waited for, and
		// the other message stays unread.
		StubRule.waitFor(() -> demo.messages.get(0).is_read == 1, 15000);
		assertEquals(0, demo.messages.get(1).is_read);
	}

	@Test
	public void longPressAMessageToDeleteIt() {
		StubUser demo = openMessages();
		ShadowToast.reset();
		// Long-pressing row 1 removes the older message and leaves the later one.
		row(lv, 1).performLongClick();
		waitToast("删除成功");
		assertEquals(1, demo.messages.size());
		assertEquals("投资成功", demo.messages.get(0).title);
		// The list shrinks only after the stub answers, so the count is waited for.
		waitCount(lv, 1);
	}
}
