/*
 * Drives the monthly sign-in calendar against the stub server. openCalendar fetches the month from
 * Member/check, reshapes it the way the member tab does, and opens UserSignActivity with it.
 * tapDay clicks one day's cell and waits for its toast. The three tests cover a first sign-in
 * today, a refused second sign-in on the same day, and a past day made up with a card. Each test
 * ends with 510 points both on the stub user and on the re-logged-in app user.
 */
package com.pelrara.wealth.benefit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assume.assumeTrue;

import android.content.Intent;
import android.widget.GridView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pelrara.wealth.R;
import com.pelrara.wealth.module.activity.UserSignActivity;
import com.pelrara.wealth.module.base.WealthManager;
import com.pelrara.wealth.module.bean.DaySignStatus;
import com.pelrara.wealth.module.bean.UserSignInfo;
import com.pelrara.wealth.support.StubRule;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.net.URL;
import java.util.Calendar;
import java.util.Scanner;

import stubserver.StubUser;

public class UserSignTest extends BenefitTest {

	/**
	 * Day of the month, read once when the class loads. tapDay(TODAY, ...) uses it to find today's
	 * cell, and the make-up test needs it above 1 so that day 1 lies in the past.
	 */
	private static final int TODAY = Calendar.getInstance().get(Calendar.DATE);
	/**
	 * Set by openCalendar, so each test must call that before tapDay or before reading the screen.
	 */
	private UserSignActivity a;
	private GridView grid;

	/**
	 * Opens the calendar with what MineFragment hands it: the GET of Member/check on its https host,
	 * each blank cell before the 1st made a {"day":n,"status":5} placeholder.
	 */
	private StubUser openCalendar() throws Exception {
		StubUser demo = signIn();
		URL url = new URL("https://api.wealthapp.example/api.php?s=Member/check.html&token=" + WealthManager.generateToken()
				+ "&user_token=" + WealthManager.generateUserToken());
		// The "\\A" delimiter makes the Scanner return the whole response body as one token.
		JsonObject rows = JsonParser.parseString(new Scanner(url.openStream(), "UTF-8").useDelimiter("\\A").next())
				.getAsJsonObject().getAsJsonObject("rows");
		JsonArray month = rows.getAsJsonArray("month");
		// day counts up only on primitive entries, so blanks are numbered from 1. For example, a
		// month opening with two blanks turns them into days 1 and 2 with status 5. tapDay skips
		// status 5, so these placeholders never match a real day.
		for (int i = 0, day = 1; i < month.size(); i++) {
			if (month.get(i).isJsonPrimitive()) {
				month.set(i, JsonParser.parseString("{\"day\":" + day++ + ",\"status\":5}"));
			}
		}
		// Every month entry is now an object, and the whole rows object is mapped into the extra
		// the activity reads.
		Intent intent = new Intent().putExtra("userSignInfo", new Gson().fromJson(rows, UserSignInfo.class));
		a = open(UserSignActivity.class, intent);
		grid = (GridView) a.findViewById(R.id.gridview);
		return demo;
	}

	/** Taps the cell of a day of this month. */
	private DaySignStatus tapDay(int day, String toast) {
		for (int i = 0; i < grid.getCount(); i++) {
			DaySignStatus d = (DaySignStatus) grid.getItemAtPosition(i);
			// Matches the first cell that holds that day and is not a placeholder.
			if (d.getStatus() != 5 && d.getDay() == day) {
				// Clears earlier toasts so the toast waited for below comes from this tap.
				ShadowToast.reset();
				grid.performItemClick(grid.getChildAt(i), i, i);
				waitToast(toast);
				return d;
			}
		}
		// Reached when no real cell carries that day.
		throw new AssertionError("no day " + day);
	}

	@Test
	public void signInToday() throws Exception {
		StubUser demo = openCalendar();
		DaySignStatus today = tapDay(TODAY, "签到成功，获得10积分");
		// The returned item is read after the tap, so this sees the status the click set on it.
		assertEquals(1, today.getStatus());
		// The demo user's 500 points plus the 10 from this sign-in.
		assertEquals(510, demo.points);
		reloggedWith510();
	}

	/** The screen signs the app in again after a sign-in: its score shows the points earned. */
	private static void reloggedWith510() {
		// Polls the logged-in user's score, with 15000 as the limit.
		StubRule.waitFor(() -> "510".equals(WealthManager.getInstance().getLoginUser().getScore()), 15000);
	}

	@Test
	public void aSecondSignInOnOneDayIsRefused() throws Exception {
		StubUser demo = openCalendar();
		tapDay(TODAY, "签到成功，获得10积分");
		// The second tap on the same day only shows the refusal toast.
		tapDay(TODAY, "今天已签到");
		// The refused tap adds nothing, so there is still one award of 10.
		assertEquals(510, demo.points);
		reloggedWith510();
	}

	@Test
	public void makeUpAMissedDayWithACard() throws Exception {
		// On the 1st there is no earlier day to make up, so the test is skipped rather than
		// failed.
		assumeTrue(TODAY > 1);
		StubUser demo = openCalendar();
		// The count in textview3 drops from 2 to 1 with the make-up below.
		assertEquals("2", text(a, R.id.textview3));
		assertEquals(1, tapDay(1, "补签成功，获得10积分").getStatus());
		assertEquals("1", text(a, R.id.textview3));
		assertEquals(510, demo.points);
		reloggedWith510();
	}
}
