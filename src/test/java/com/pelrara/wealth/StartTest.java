/*
 * Builds FirstShowActivity under Robolectric and checks that it has four pages. It then checks
 * that the first page shows an image and hides its enter button. After that it jumps to the last
 * page and taps the one visible enter button, expecting HomeActivity to start and the guide to
 * finish.
 */
package com.pelrara.wealth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import com.pelrara.wealth.module.activity.FirstShowActivity;
import com.pelrara.wealth.module.activity.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

	@Test
	public void guidePagesLeadToHome() {
		// The test application must be MainApplication.
		assertTrue(RuntimeEnvironment.getApplication() instanceof MainApplication);
		FirstShowActivity activity = Robolectric.buildActivity(FirstShowActivity.class).setup().get();
		ViewPager pager = (ViewPager) activity.findViewById(R.id.viewpager);
		assertEquals(4, pager.getAdapter().getCount());
		assertNotNull(((ImageView) pager.getChildAt(0).findViewById(R.id.load_bg_img)).getDrawable());
		assertEquals(View.GONE, pager.getChildAt(0).findViewById(R.id.enter_btn).getVisibility());

		pager.setCurrentItem(3, false);
		// Runs pending main-looper work so the pager lays out the page for item 3 before its
		// buttons are read.
		ShadowLooper.idleMainLooper();
		View enter = null;
		for (int i = 0; i < pager.getChildCount(); i++) {
			View button = pager.getChildAt(i).findViewById(R.id.enter_btn);
			if (button.getVisibility() == View.VISIBLE) {
				// Fails if more than one laid-out page shows its enter button.
				assertEquals(null, enter);
				enter = button;
			}
		}
		// A NullPointerException here means no page showed the button.
		enter.performClick();
		Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
		assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
		// The guide must also finish itself once it has started the next screen.
		assertTrue(activity.isFinishing());
	}
}
