package com.pelrara.wealth;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelrara.wealth.support.StubRule;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.FileOutputStream;

/**
 * The start command (README), not one of the tests: starts the stub API server in this JVM, points the
 * JVM's proxy settings at it, then starts the app as Android does (MainApplication, then the manifest's
 * launcher activity), prints the texts on the screen and saves it as target/start-*.png; then taps through
 * the guide to the main screen and does the same.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

	@Test
	public void start() throws Exception {
		StubRule.point(StubRule.start());
		Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setPackage(RuntimeEnvironment.getApplication().getPackageName());
		ResolveInfo launcher = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(launch, 0);
		Activity guide = show(Class.forName(launcher.activityInfo.name), launch, "start-1");

		((ViewPager) guide.findViewById(R.id.viewpager)).setCurrentItem(3, false);
		ShadowLooper.idleMainLooper();
		for (View v : guide.getWindow().getDecorView().getTouchables()) {
			if (v.getId() == R.id.enter_btn) {
				v.performClick();
			}
		}
		Intent next = Shadows.shadowOf(guide).getNextStartedActivity();
		show(Class.forName(next.getComponent().getClassName()), next, "start-2");
	}

	private static Activity show(Class<?> type, Intent intent, String name) throws Exception {
		Activity activity = (Activity) Robolectric.buildActivity(type.asSubclass(Activity.class), intent).setup().get();
		long end = System.currentTimeMillis() + 5000;
		while (System.currentTimeMillis() < end) {
			ShadowLooper.idleMainLooper();
			Thread.sleep(50);
		}
		View root = activity.getWindow().getDecorView().getRootView();
		System.out.println("== " + type.getSimpleName());
		print(root);
		Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(bitmap));
		try (FileOutputStream out = new FileOutputStream("target/" + name + ".png")) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("saved target/" + name + ".png");
		return activity;
	}

	private static void print(View view) {
		if (!view.isShown()) {
			return;
		}
		if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
			System.out.println(((TextView) view).getText());
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				print(((ViewGroup) view).getChildAt(i));
			}
		}
	}
}
