/*
 * Shows the welcome screen and starts the trainer from its button. As in the other screens,
 * onCreate sets up the BALayout and, once per process, a process BA holding the static subs. A
 * task polled every 5 ms waits for a measured layout. afterFirstLayout then raises globals, which
 * creates the _btn_trainer wrapper, followed by activity_create, which loads the welcome layout.
 */
package com.brivevan.entspannung;

import android.app.Activity;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

/** The welcome screen; its button leads to the trainer. */
public class welcome extends Activity implements B4AActivity{
	public static welcome mostCurrent;
	static boolean afterFirstLayout;
	static boolean isFirst = true;
	BALayout layout;
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
public anywheresoftware.b4a.objects.ButtonWrapper _btn_trainer = null;

	@Override
	public void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (isFirst) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.brivevan.entspannung", "com.brivevan.entspannung.welcome");
            processBA.loadHtSubs(this.getClass());
	        BALayout.setDeviceScale(this.getApplicationContext().getResources().getDisplayMetrics().density);
        }
        mostCurrent = this;
        layout = new BALayout(this);
        setContentView(layout);
        afterFirstLayout = false;
	    BA.handler.postDelayed(new WaitForLayout(), 5);
	}
	private static class WaitForLayout implements Runnable {
		public void run() {
			// Stops when the layout is already handled or no instance is current, so a stale task
			// ends its polling.
			if (afterFirstLayout || mostCurrent == null)
				return;
            if (mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5);
                return;
            }
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
            mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.brivevan.entspannung", "com.brivevan.entspannung.welcome");
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
		_activity = new ActivityWrapper(activityBA, "activity");
        // globals must run before activity_create so _btn_trainer exists when the layout is
        // loaded; this module does not call initializeProcessGlobals.
        processBA.raiseEvent2(null, true, "globals", false, (Object[]) null);
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
    }
    public static Class<?> getObject() {
		return welcome.class;
	}

public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("welcome",mostCurrent.activityBA);
return "";
}
public static String  _globals() throws Exception{
mostCurrent._btn_trainer = new anywheresoftware.b4a.objects.ButtonWrapper();
return "";
}
public static String  _btn_trainer_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(trainer.getObject()));
return "";
}
}
