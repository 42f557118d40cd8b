/*
 * Runs the start menu on the B4A runtime. On the first creation in the process, onCreate builds a
 * process BA whose sub table holds this class's static underscore methods; on every creation it
 * builds a BALayout. A WaitForLayout task polls every 5 ms until the layout has a width. Then
 * afterFirstLayout builds the activity BA over it, runs the process globals once, and raises
 * globals and then activity_create through the process BA, which calls the matching subs by
 * reflection. The menu lines are added in activity_create, and _listview1_itemclick maps their
 * positions to the screens.
 */
package com.brivevan.entspannung;

import android.app.Activity;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

/**
 * The launcher: the app's title and one line a screen; a click on a line starts that screen. It
 * also holds the process globals.
 */
public class main extends Activity implements B4AActivity{
	public static main mostCurrent;
	static boolean afterFirstLayout;
	static boolean isFirst = true;
    /**
     * Set on the first initializeProcessGlobals call, so the globals of main and player are reset
     * once per process and not on each recreation.
     */
    private static boolean processGlobalsRun = false;
	BALayout layout;
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
/**
 * Reset to false by _process_globals; PlayerTest expects it true once a relaxation session has run
 * to its end.
 */
public static boolean _finished = false;
public anywheresoftware.b4a.objects.ListViewWrapper _listview1 = null;

	@Override
	public void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (isFirst) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.brivevan.entspannung", "com.brivevan.entspannung.main");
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
			if (afterFirstLayout || mostCurrent == null)
				return;
            // Width 0 means the layout is not measured yet; the task retries every 5 ms until it
            // is.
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
		activityBA = new BA(this, layout, processBA, "com.brivevan.entspannung", "com.brivevan.entspannung.main");
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
		_activity = new ActivityWrapper(activityBA, "activity");
        initializeProcessGlobals();
        // globals must come first: it creates the _listview1 wrapper that activity_create fills,
        // and without it AddSingleLine would run on null.
        processBA.raiseEvent2(null, true, "globals", false, (Object[]) null);
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
    }
    public static Class<?> getObject() {
		return main.class;
	}

public static void initializeProcessGlobals() {
    if (main.processGlobalsRun == false) {
	    main.processGlobalsRun = true;
		try {
		    main._process_globals();
		    player._process_globals();
        } catch (Exception e) {
			throw new RuntimeException(e);
		}
    }
}
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("startmenue",mostCurrent.activityBA);
mostCurrent._listview1.AddSingleLine("Willkommen");
mostCurrent._listview1.AddSingleLine("Trainer");
mostCurrent._listview1.AddSingleLine("Tipps");
mostCurrent._listview1.AddSingleLine("Entspannung");
return "";
}
public static String  _globals() throws Exception{
mostCurrent._listview1 = new anywheresoftware.b4a.objects.ListViewWrapper();
return "";
}
public static String  _listview1_itemclick(int _position,Object _value) throws Exception{
// Positions 0 to 3 follow the order of the AddSingleLine calls; any other position starts nothing.
switch (_position) {
case 0: {
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(welcome.getObject()));
 break; }
case 1: {
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(trainer.getObject()));
 break; }
case 2: {
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(tipps.getObject()));
 break; }
case 3: {
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(player.getObject()));
 break; }
}
return "";
}
public static String  _process_globals() throws Exception{
_finished = anywheresoftware.b4a.keywords.Common.False;
return "";
}
}
