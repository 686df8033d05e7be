package com.pelrara.wealth.account;

import android.app.Activity;

import com.pelrara.wealth.support.ScreenTest;
import com.pelrara.wealth.support.StubRule;

import org.robolectric.shadows.ShadowToast;

/** Shared steps of the account screen tests: open a screen, type, tap, wait for the answer. */
public abstract class AccountTest extends ScreenTest {

	static <T extends Activity> T open(Class<T> screen) {
		return open(screen, null);
	}

	/** Taps and waits until the toast shows text. */
	static void tap(Activity a, int id, String toast) {
		ShadowToast.reset();
		tap(a, id);
		StubRule.waitFor(() -> toast.equals(ShadowToast.getTextOfLatestToast()), 15000);
	}

}
