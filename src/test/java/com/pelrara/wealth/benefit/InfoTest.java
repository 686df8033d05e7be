/*
 * Checks three screens. The friend count and reward come from users the stub lists as recommended
 * by the demo user. The company page is loaded from a fixed URL. Feedback reaches the stub's
 * feedback list only when the text is not empty.
 */
package com.pelrara.wealth.benefit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;
import android.widget.TextView;

import com.pelrara.wealth.R;
import com.pelrara.wealth.module.activity.CompanyIntroduceActivity;
import com.pelrara.wealth.module.activity.FeedBackActivity;
import com.pelrara.wealth.module.activity.FriendPromotionActivity;
import com.pelrara.wealth.support.StubRule;
import com.pelrara.wealth.utils.ServerAddressUtil;

import org.junit.Test;

import stubserver.BenefitRoutes;
import stubserver.StubState;
import stubserver.StubUser;

/** Friends, the company page and feedback. */
public class InfoTest extends BenefitTest {

	@Test
	public void friendsRecommendedAndTheirReward() {
		signIn();
		// Two stub users are added directly with the demo user as recommender, so the count of 2
		// and the reward of 40.00 come from these records alone.
		for (String name : new String[] { "friend1", "friend2" }) {
			StubUser f = new StubUser();
			f.name = name;
			f.recommender = StubRule.DEMO;
			StubState.users.put(name, f);
		}
		FriendPromotionActivity a = open(FriendPromotionActivity.class, null);
		// The count arrives asynchronously, so the money is read only after the count shows.
		waitText(a, R.id.promotion_people_count, "2");
		assertEquals("40.00", text(a, R.id.promotion_money_count));
	}

	@Test
	public void companyPageGoesToTheWebView() throws Exception {
		CompanyIntroduceActivity a = open(CompanyIntroduceActivity.class, null);
		assertEquals("公司简介", text(a, R.id.title_tx));
		assertEquals(ServerAddressUtil.companyintroduceurl, shadowOf((WebView) a.findViewById(R.id.webview)).getLastLoadedUrl());
		// The same URL is fetched from the stub to check the page it serves, since the WebView
		// shadow records only the URL.
		assertTrue(StubRule.page(ServerAddressUtil.companyintroduceurl).contains("<h3>关于我们</h3>"));
	}

	@Test
	public void sendFeedback() {
		signIn();
		FeedBackActivity a = open(FeedBackActivity.class, null);
		((TextView) a.findViewById(R.id.feedback_content)).setText("希望增加更多短期产品");
		tap(a.findViewById(R.id.button_submit), "提交成功，感谢您的反馈！");
		// The stub keeps each submission, and the first entry's content must equal the typed text.
		assertEquals("希望增加更多短期产品", BenefitRoutes.feedback().get(0).get("content"));
		assertTrue(a.isFinishing());
	}

	@Test
	public void emptyFeedbackIsNotSent() {
		signIn();
		FeedBackActivity a = open(FeedBackActivity.class, null);
		tap(a.findViewById(R.id.button_submit), "反馈意见不能为空!");
		// Empty text never reaches the stub.
		assertTrue(BenefitRoutes.feedback().isEmpty());
	}
}
