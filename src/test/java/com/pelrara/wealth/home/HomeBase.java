package com.pelrara.wealth.home;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.widget.AdapterView;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.pelrara.wealth.R;
import com.pelrara.wealth.module.activity.HomeActivity;
import com.pelrara.wealth.support.ScreenTest;
import com.pelrara.wealth.support.StubRule;

import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** The main screen against the stub: open it, tap its tabs, read what it shows. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public abstract class HomeBase extends ScreenTest {

	HomeActivity home;

	/** Opens the main screen (signed in as the demo user first when asked) and waits for the home tab's product card. */
	HomeActivity open(boolean signedIn) {
		if (signedIn) {
			StubRule.signIn(StubRule.DEMO, StubRule.DEMO_PASSWORD);
		}
		home = Robolectric.buildActivity(HomeActivity.class).setup().get();
		waitText(R.id.home_title, "稳盈3个月");
		return home;
	}

	void waitText(int id, String text) {
		waitFor(() -> home.findViewById(id) != null && text.equals(text(id)));
	}

	String text(int id) {
		return ((TextView) home.findViewById(id)).getText().toString();
	}

	/** Taps tab 0..3 of the tab bar. */
	Fragment tab(int position) {
		AdapterView<?> bar = (AdapterView<?>) home.findViewById(R.id.home_tab_bar);
		bar.performItemClick(bar.getChildAt(position), position, position);
		ShadowLooper.idleMainLooper();
		return content();
	}

	Fragment content() {
		return home.getSupportFragmentManager().findFragmentById(R.id.content_frame);
	}

	/** Rows of a list (an XListView's header and footer left out). */
	static int rows(ListView list) {
		ListAdapter a = list.getAdapter();
		return a instanceof HeaderViewListAdapter ? ((HeaderViewListAdapter) a).getWrappedAdapter().getCount() : a.getCount();
	}

	static void tapRow(ListView list, int row) {
		int position = row + list.getHeaderViewsCount();
		list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
		ShadowLooper.idleMainLooper();
	}

	/** Waits until every request sent so far has its answer (each closes its loading dialog). */
	static void answered() {
		waitFor(() -> ShadowDialog.getShownDialogs().stream().noneMatch(Dialog::isShowing));
	}

	/** Lets the lists' 1.5 s pull-to-refresh / load-more delay pass. */
	static void later() {
		ShadowLooper.idleMainLooper(1600, java.util.concurrent.TimeUnit.MILLISECONDS);
	}

	/** The next activity started, waiting for it when a server answer starts it. */
	Intent next() {
		Intent[] found = new Intent[1];
		waitFor(() -> (found[0] = shadowOf(home).getNextStartedActivity()) != null);
		return found[0];
	}

	static String name(Intent i) {
		return i.getComponent().getShortClassName().replace(".module.activity.", "");
	}
}
