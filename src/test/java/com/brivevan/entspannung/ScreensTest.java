/*
 * Opens each screen under Robolectric and checks where its views sit and which activity a click
 * starts. Positions are read from each view's AbsoluteLayout params, with the parent's size as the
 * frame, and compared with fractions of that frame truncated to int. Started activities are taken
 * from the shadow of the activity that started them.
 */
package com.brivevan.entspannung;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The start menu and the screens that it opens, each laid out by its designer script. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
	static <T extends Activity> T open(Class<T> screen) {
		T activity = Robolectric.buildActivity(screen).setup().get();
		// 100 ms of fake time lets the 5 ms layout polling find a measured layout and run
		// activity_create before the test looks at views.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
		return activity;
	}

	/** Where the activity's layout places the view (the host never sizes a WebView itself). */
	@SuppressWarnings("deprecation")
	static Rect bounds(View view) {
		android.widget.AbsoluteLayout.LayoutParams p = (android.widget.AbsoluteLayout.LayoutParams) view.getLayoutParams();
		// Only a view whose params are AbsoluteLayout params, as BALayout's children have, passes
		// the cast.
		return new Rect(p.x, p.y, p.x + p.width, p.y + p.height);
	}

	private static Rect screen(View view) {
		View parent = (View) view.getParent();
		// The parent is the activity's BALayout, so this is the full area that percentages refer
		// to.
		return new Rect(0, 0, parent.getWidth(), parent.getHeight());
	}

	private static String started(Activity from) {
		// getNextStartedActivity removes the intent it returns, so each call sees the next start
		// in order.
		return shadowOf(from).getNextStartedActivity().getComponent().getClassName();
	}

	@Test
	public void startMenuShowsTheTitleAndOneLineAScreen() {
		main menu = open(main.class);
		ListView list = menu.findViewById(R.id.listview1);
		Rect title = bounds(menu.findViewById(R.id.label1)), lines = bounds(list), all = screen(list);
		// Example: with a frame 800 px high, the title starts at (int)(0.04 × 800) = 32.
		assertEquals((int) (0.04 * all.height()), title.top);
		assertEquals(all.width(), title.width());
		assertEquals((int) (0.95 * all.height()), lines.bottom);
		assertEquals((int) (0.02 * all.width()), lines.left);
		String[] screens = {"Willkommen", "Trainer", "Tipps", "Entspannung"};
		assertEquals(screens.length, list.getCount());
		for (int i = 0; i < screens.length; i++)
			assertEquals(screens[i], list.getItemAtPosition(i));
	}

	@Test
	public void aClickOnALineStartsItsScreen() {
		main menu = open(main.class);
		ListView list = menu.findViewById(R.id.listview1);
		Class<?>[] screens = {welcome.class, trainer.class, tipps.class, player.class};
		for (int i = 0; i < screens.length; i++) {
			// Each click goes through _listview1_itemclick with position i, and the check reads
			// that click's start alone.
			list.performItemClick(null, i, i);
			assertEquals(screens[i].getName(), started(menu));
		}
	}

	@Test
	public void welcomeIsLaidOutAndItsButtonStartsTheTrainer() {
		welcome screen = open(welcome.class);
		View button = screen.findViewById(R.id.btn_trainer);
		Rect web = bounds(screen.findViewById(R.id.myw)), trainer = bounds(button), all = screen(button);
		float scale = screen.getResources().getDisplayMetrics().density;
		assertEquals(new Rect(0, 0, all.width(), (int) (0.9 * all.height())), web);
		// 40 dip scaled by the display density.
		assertEquals((int) (40 * scale), trainer.height());
		assertEquals((int) (0.92 * all.height()), trainer.top);
		assertEquals(all.centerX(), trainer.centerX());
		button.performClick();
		assertEquals(trainer.class.getName(), started(screen));
	}

	@Test
	public void trainerFillsTheHeightCentred() {
		trainer screen = open(trainer.class);
		View view = screen.findViewById(R.id.myw);
		Rect web = bounds(view), all = screen(view);
		assertEquals((int) (0.98 * all.width()), web.width());
		assertEquals(all.centerX(), web.centerX());
		assertEquals(0, web.top);
		assertEquals(all.height(), web.height());
	}

	@Test
	public void tippsIsLaidOut() {
		tipps screen = open(tipps.class);
		View view = screen.findViewById(R.id.lsttippsgroup);
		Rect list = bounds(view), message = bounds(screen.findViewById(R.id.lbl_message)), text = bounds(screen.findViewById(R.id.txt_beschreibung)), all = screen(view);
		float scale = screen.getResources().getDisplayMetrics().density;
		assertEquals((int) (0.02 * all.height()), list.top);
		// A tolerance of 1 px covers the truncation to int in the layout.
		assertEquals(0.98 * all.height(), list.bottom, 1);
		assertEquals((int) (0.99 * all.height()), message.bottom);
		// The description ends 5 dip above the message label, within 1 px.
		assertEquals(message.top - 5 * scale, text.bottom, 1);
	}
}
