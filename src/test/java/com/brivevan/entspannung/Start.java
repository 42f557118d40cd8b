/*
 * Starts the app as the launcher would: it resolves the launch intent the manifest declares,
 * builds that activity under Robolectric, idles 100 ms so its layout loads, then prints the title
 * label and each menu line.
 */
package com.brivevan.entspannung;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The app's start, no test: opens the launcher activity that the manifest names, as a tap on the
 * app's icon would, and prints what its screen shows. Run it with the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
	@Test
	public void start() throws Exception {
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.brivevan.entspannung");
		// The class name comes from the intent, so a change of launcher in the manifest needs no
		// change here.
		Activity screen = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
		System.out.println(((TextView) screen.findViewById(R.id.label1)).getText());
		ListView menu = screen.findViewById(R.id.listview1);
		for (int i = 0; i < menu.getCount(); i++)
			System.out.println("  " + menu.getItemAtPosition(i));
	}
}
