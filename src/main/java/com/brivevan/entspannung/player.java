/*
 * Runs a timed relaxation session that plays a looping background track and a voice track
 * together, shows the remaining time, and dims the screen when the user is idle. Android lifecycle
 * callbacks are passed to the BA runtime, which raises the underscore-prefixed static event subs
 * by name. Those subs all act on the single live instance held in mostCurrent. The one-second
 * progressTimer counts remainingMillis down and ends the session. The one-second dimTimer counts
 * dimCountdown down to dim the screen. A touch, a voice-volume change or a resume restarts the dim
 * countdown.
 */
package com.brivevan.entspannung;

import android.app.Activity;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;

public class player extends Activity implements B4AActivity{
	/**
	 * The instance whose views and players the static event subs use; it is set on create and
	 * resume and cleared on pause, so code running after a pause must check it for null.
	 */
	public static player mostCurrent;
	/**
	 * Becomes true once WaitForLayout has seen a measured layout, so a stale polling runnable does
	 * not run setup a second time.
	 */
	static boolean afterFirstLayout;
	/**
	 * True only until the first activity_create has been raised in this process; it decides
	 * whether processBA is built and is passed to activity_create as its first-time flag.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * An instance that paused without finishing, kept so the next onCreate can finish it and leave
     * only one player on screen.
     */
    public static WeakReference<Activity> previousOne;
    public static boolean dontPause = false;
    public static boolean dimEnabled = false;
        /**
         * Milliseconds of session time left, counted down by 1000 on each progressTimer tick while
         * the background track plays.
         */
        public static int remainingMillis = 0;
        /**
         * Seconds left until the screen is dimmed, counted down once per dimTimer tick.
         */
        public static int dimCountdown = 0;
public Common __c = null;
public anywheresoftware.b4a.objects.MediaPlayerWrapper backgroundPlayer = null;
public anywheresoftware.b4a.objects.MediaPlayerWrapper voicePlayer = null;
public anywheresoftware.b4a.objects.MediaPlayerWrapper unusedPlayer = null;
public anywheresoftware.b4a.objects.Timer progressTimer = null;
public anywheresoftware.b4a.objects.Timer dimTimer = null;
public anywheresoftware.b4a.objects.SeekBarWrapper _barposition = null;
public anywheresoftware.b4a.objects.SeekBarWrapper _barvolume = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblposition = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.ToggleButtonWrapper _looping = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl_titel = null;
public anywheresoftware.b4a.phone.Phone.PhoneWakeState wakeState = null;
public anywheresoftware.b4a.phone.Phone phone = null;
public anywheresoftware.b4a.objects.SeekBarWrapper _barvolume2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label2 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button1 = null;
public com.brivevan.entspannung.editbox._cinputbox inputBox = null;
public anywheresoftware.b4a.objects.collections.Map dataMap = null;
public flm.b4a.betterdialogs.BetterDialogs dialogs = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button2 = null;
public anywheresoftware.b4a.objects.PanelWrapper touchPanel = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper firstRect = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper secondRect = null;
public uk.co.martinpearman.b4a.touchimageview.TouchImageViewWrapper backgroundImage = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.ToggleButtonWrapper _togglebutton1 = null;
public com.brivevan.entspannung.main mainModule = null;
public com.brivevan.entspannung.welcome welcomeModule = null;
public com.brivevan.entspannung.dbutils dbUtilsModule = null;
public com.brivevan.entspannung.tipps tippsModule = null;
public com.brivevan.entspannung.trainer trainerModule = null;
public com.brivevan.entspannung.editbox editBox = null;

/**
 * Posted from onResume so that activity_resume is raised after the framework's own resume work has
 * finished.
 */
private static class ResumeMessage implements Runnable {
        private final WeakReference<Activity> activity;

        public ResumeMessage(Activity activity) {
            this.activity = new WeakReference<Activity>(activity);
        }

		public void run() {
			// Skips the event if a different instance has become current, or this one has gone,
			// since the message was posted.
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (player) Resume **");
			processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[]) null);
		}
    }
    public void addMenuItem(B4AMenuItem item) {
    	if (menuItems == null)
    		menuItems = new java.util.ArrayList<B4AMenuItem>();
    	menuItems.add(item);
    }

	@Override
	public void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // processBA lives as long as the process, so it is built only for the first instance;
        // later instances reuse it.
        if (isFirst) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.brivevan.entspannung", "com.brivevan.entspannung.player");
            processBA.loadHtSubs(this.getClass());
	        BALayout.setDeviceScale(this.getApplicationContext().getResources().getDisplayMetrics().density);
            
        }
        else if (previousOne != null) {
			Activity p = previousOne.get();
			// Finishes an older instance left paused but not finished, so two players never run at
			// once.
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (player).");
				p.finish();
			}
		}
        // The title feature must be requested before setContentView, which is why this comes
        // before the layout is set.
        getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        		android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
        mostCurrent = this;
        // Clears the old activity context until afterFirstLayout supplies the new one.
        processBA.sharedProcessBA.activityBA = null;
        layout = new BALayout(this);
        setContentView(layout);
        afterFirstLayout = false;
	    // Setup waits for the view to be measured, because the event subs size views from the
	    // screen's width and height.
	    BA.handler.postDelayed(new WaitForLayout(), 5);

	}
	private static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout || mostCurrent == null)
				return;
            // A width of 0 means the view is not measured yet, so the check is posted again 5 ms
            // later until it is.
            if (mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5);
                return;
            }
			// Fixes the measured size as the layout's parameters, so later view additions do not
			// resize it.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
            mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Finishes setup in a fixed order: it builds the activity context, creates the globals, raises
	 * activity_create, then raises activity_resume.
	 */
	private void afterFirstLayout() {
        // A newer instance may have replaced this one while the layout was being measured.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.brivevan.entspannung", "com.brivevan.entspannung.player");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
		_activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.brivevan.entspannung.player", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // The main module's process globals must exist before this module's globals and create
        // handler use them.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (player) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create may have finished or replaced the activity, in which case no resume
		// event is raised.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (player) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
			try {
				// Reflection lets the call compile and run where the method is missing, and the
				// version check above limits it to API 11 and up.
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
    }
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        // With no items the method returns false, so no options menu is shown.
        if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
				try {
                    if (bmi.addToBar) {
					    // Reflection keeps this working below API 11.
					    android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, android.view.MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// Event names are lowercased because event subs are looked up in lowercase.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}	 
@Override
 public void onWindowFocusChanged(boolean hasFocus) {
	 super.onWindowFocusChanged(hasFocus);
    // The event is raised only when a handler sub exists.
    if (processBA.subExists("activity_windowfocuschanged"))
        processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
}
private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
    private final String eventName;
    public B4AMenuItemsClickListener(String eventName) {
    	this.eventName = eventName;
    }
	public boolean onMenuItemClick(android.view.MenuItem item) {
		processBA.raiseEvent(item.getTitle(), eventName + "_click");
		return true;
	}
}
    public static Class<?> getObject() {
		return player.class;
	}
    @Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		this.setIntent(intent);
	}
    @Override 	
	public void onPause() {
		super.onPause();
        // _activity is null when the activity pauses before afterFirstLayout has run, so there is
        // nothing to notify yet.
        if (_activity == null)
            return;
		Msgbox.dismiss(true);
        BA.LogInfo("** Activity (player) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // Clearing mostCurrent stops a posted ResumeMessage or WaitForLayout from acting on this
        // paused instance.
        mostCurrent = null;
        // A finishing activity is not kept, because it needs no finishing by the next onCreate.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
	}
    @Override 	
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // While activityBA is null, afterFirstLayout raises activity_resume itself, so posting
        // here would resume twice.
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
			BA.handler.post(new ResumeMessage(mostCurrent));
        }
	}
     @Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		processBA.onActivityResult(requestCode, resultCode, data);
	}
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[]) null);
	}
	private Boolean onKeySubExist = null;
	private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
		// The existence check is done once per instance and cached, because the set of subs does
		// not change at run time.
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
            	if (onKeySubExist) {
                // On API 18 and up the back key is handled on a later message loop pass; the event
                // is consumed now either way.
                if (keyCode == android.view.KeyEvent.KEYCODE_BACK	&& 
                        android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR2) {
					HandleKeyDelayed hk = new HandleKeyDelayed();
					hk.kc = keyCode;
					BA.handler.post(hk);
	            	return true;
                }
				else {
					// For other keys, and for back on older versions, the sub runs at once; the
					// key goes to the default handling only when the sub returns false.
					if (new HandleKeyDelayed().runDirectly(keyCode))
	            		return true;
				}
        }
		return super.onKeyDown(keyCode, event);
        }
	@Override
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean x = (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			// A null result counts as handled, the same rule runDirectly uses.
			if (x == null || x)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
    		// The key is consumed when the sub returns null or true; when it returns false, back
    		// finishes the activity and any other key goes to the default handling.
    		if (res == null || res) {
                return true;
            }
            else if (keyCode == android.view.KeyEvent.KEYCODE_BACK) {
            	finish();
                return true;
            }
            return false;
		}
		
	}

public static void initializeProcessGlobals() {
             try {
                // Loads the main module from the app's package by reflection; any failure is
                // rethrown unchecked, which stops startup.
                Class<?> pc = Class.forName(BA.applicationContext.getPackageName() + ".main");
                pc.getMethod("initializeProcessGlobals").invoke(null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    
       }
/**
 * Relies on _globals having created every wrapper; it sets up players, timers, views and the
 * session clock, then starts playback through the looping toggle.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent.backgroundPlayer.Initialize2(processBA,"MediaPlayer1");
mostCurrent.backgroundPlayer.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"hintergrund.mp3");
// The background starts quieter than the voice: 0.2 against 0.4 on each channel.
mostCurrent.backgroundPlayer.SetVolume((float) (0.2),(float) (0.2));
mostCurrent.progressTimer.Initialize(processBA,"timer1",(long) (1000));
// Created disabled; _restartdimtimer below is what first switches it on.
mostCurrent.dimTimer.Initialize(processBA,"Timer2",(long) (1000));
mostCurrent.dimTimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent.voicePlayer.Initialize2(processBA,"MediaPlayer2");
mostCurrent.voicePlayer.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"stimme.mp3");
mostCurrent.voicePlayer.SetVolume((float) (0.4),(float) (0.4));
mostCurrent._activity.LoadLayout("PlayerClassic",mostCurrent.activityBA);
mostCurrent._barvolume.setValue((int) (40));
mostCurrent._barvolume2.setValue((int) (50));
mostCurrent.backgroundImage.Initialize(mostCurrent.activityBA,"TouchImageView1");
// The image view fills the whole activity: 100% of the width and 100% of the height.
mostCurrent._activity.AddView((android.view.View)(mostCurrent.backgroundImage.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent.backgroundImage.setMinScale((float) (0.005));
mostCurrent.backgroundImage.setMaxScale((float) (2));
mostCurrent.backgroundImage.setTouchEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent.backgroundImage.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"bg51.png").getObject()));
mostCurrent.backgroundImage.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL);
// Both full-screen views are sent to the back so the layout's controls stay above them; touchPanel
// is sent last and so sits lowest.
mostCurrent.backgroundImage.SendToBack();
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _b = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_b.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"empty.png");
mostCurrent.backgroundImage.SetBitmap(mostCurrent.activityBA,(android.graphics.Bitmap)(_b.getObject()));
mostCurrent.touchPanel.Initialize(mostCurrent.activityBA,"TransparentPanelOnTop");
mostCurrent._activity.AddView((android.view.View)(mostCurrent.touchPanel.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent.touchPanel.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent.touchPanel.SendToBack();
_restartdimtimer();
// Applies the toggle's current state directly, then marks it checked for the running session.
_looping_checkedchange(mostCurrent._looping.getChecked());
mostCurrent._looping.setChecked(anywheresoftware.b4a.keywords.Common.True);
// The target is returned as a string and parsed back, so remainingMillis starts at 585000.
remainingMillis = (int) (Double.parseDouble(_gettargetmillis()));
mostCurrent.backgroundPlayer.setPosition((int) (0));
mostCurrent.voicePlayer.setPosition((int) (0));
return "";
}
public static boolean  _activity_keypress(int _keycode) throws Exception{
// Back first closes an open input box and keeps the player open; back is pressed again to leave.
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK && mostCurrent.inputBox.Visible) { 
mostCurrent.editBox._hideinputbox(mostCurrent.activityBA,mostCurrent.inputBox);
return anywheresoftware.b4a.keywords.Common.True;
 }else if(_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
mostCurrent._activity.Finish();
return anywheresoftware.b4a.keywords.Common.True;
 }else {
return anywheresoftware.b4a.keywords.Common.False;
 }
}
/**
 * Every pause also releases both players and finishes the activity, so returning to the player
 * always recreates it and restarts the session.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
if (mostCurrent.backgroundPlayer.IsPlaying()) { 
mostCurrent.backgroundPlayer.Pause();};
if (mostCurrent.voicePlayer.IsPlaying()) { 
mostCurrent.voicePlayer.Pause();};
mostCurrent.progressTimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent.dimTimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
// The keep-alive is released before the activity ends, so the screen lock is not left on.
mostCurrent.wakeState.ReleaseKeepAlive();
mostCurrent.backgroundPlayer.Release();
mostCurrent.voicePlayer.Release();
mostCurrent._activity.Finish();
return "";
}
public static String  _activity_resume() throws Exception{
// The false argument to KeepAlive is passed unchanged to the phone library.
mostCurrent.wakeState.KeepAlive(processBA,anywheresoftware.b4a.keywords.Common.False);
mostCurrent.backgroundPlayer.Play();
mostCurrent.voicePlayer.Play();
mostCurrent.progressTimer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
// An immediate tick shows the remaining time without waiting one second.
_timer1_tick();
_restartdimtimer();
return "";
}
public static String  _barposition_valuechanged(int _value,boolean _userchanged) throws Exception{
// Only user drags seek; value changes made by code are ignored here.
if (_userchanged) { 
// The bar's 0 to 100 value becomes a share of the voice track's length; for example 50 on a 600000
// ms track seeks to 300000 ms. Only the voice track is moved.
mostCurrent.voicePlayer.setPosition((int) ((_value/(double)100)*mostCurrent.voicePlayer.getDuration()));
// Seeking while paused restarts both tracks and marks the looping toggle checked again.
if (mostCurrent.backgroundPlayer.IsPlaying()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent.backgroundPlayer.Play();
mostCurrent.voicePlayer.Play();
mostCurrent.wakeState.KeepAlive(processBA,anywheresoftware.b4a.keywords.Common.False);
mostCurrent._looping.setChecked(anywheresoftware.b4a.keywords.Common.True);
 };
_timer1_tick();
 };
return "";
}
public static String  _barvolume_valuechanged(int _value,boolean _userchanged) throws Exception{
// The slider's 0 to 100 value becomes a 0.0 to 1.0 volume on both channels; for example 40 gives
// 0.4.
mostCurrent.backgroundPlayer.SetVolume((float) (mostCurrent._barvolume.getValue()/(double)100),(float) (mostCurrent._barvolume.getValue()/(double)100));
return "";
}
public static String  _barvolume2_valuechanged(int _value,boolean _userchanged) throws Exception{
mostCurrent.voicePlayer.SetVolume((float) (mostCurrent._barvolume2.getValue()/(double)100),(float) (mostCurrent._barvolume2.getValue()/(double)100));
// Changing the voice volume counts as activity, so the screen is brightened again.
_restartdimtimer();
return "";
}
public static String  _cinputboxbtn_click() throws Exception{
anywheresoftware.b4a.objects.ButtonWrapper _b = null;
_b = new anywheresoftware.b4a.objects.ButtonWrapper();
// Sender is the button that raised the click; its tag tells the editbox handler which button was
// pressed.
_b.setObject((android.widget.Button)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
mostCurrent.editBox._button_click(mostCurrent.activityBA,BA.ObjectToString(_b.getTag()),mostCurrent.inputBox,mostCurrent._activity);
// Enables again the buttons that _stopplayback disabled.
mostCurrent._button1.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._button2.setEnabled(anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _formattime(int _millis) throws Exception{
int _secs = 0;
int _min = 0;
int _sec = 0;
// Rounds to whole seconds first, then splits them into minutes and seconds; for example 585000
// gives 585 s, which is 9 min and 45 s, shown as "9:45".
_secs = (int) (anywheresoftware.b4a.keywords.Common.Round(_millis/(double)1000));
_min = (int) (anywheresoftware.b4a.keywords.Common.Floor(_secs/(double)60));
_sec = _secs % 60;
// Minutes use at least one digit and seconds are padded to two, so 61000 ms shows as "1:01".
return anywheresoftware.b4a.keywords.Common.NumberFormat(_min,(int) (1),(int) (0))+":"+anywheresoftware.b4a.keywords.Common.NumberFormat(_sec,(int) (2),(int) (0));
}
/**
 * Runs once per new instance before activity_create and creates fresh wrappers, so each instance
 * gets its own objects.
 */
public static String  _globals() throws Exception{
mostCurrent.backgroundPlayer = new anywheresoftware.b4a.objects.MediaPlayerWrapper();
mostCurrent.voicePlayer = new anywheresoftware.b4a.objects.MediaPlayerWrapper();
mostCurrent.unusedPlayer = new anywheresoftware.b4a.objects.MediaPlayerWrapper();
mostCurrent.progressTimer = new anywheresoftware.b4a.objects.Timer();
mostCurrent.dimTimer = new anywheresoftware.b4a.objects.Timer();
mostCurrent._barposition = new anywheresoftware.b4a.objects.SeekBarWrapper();
mostCurrent._barvolume = new anywheresoftware.b4a.objects.SeekBarWrapper();
mostCurrent._lblposition = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._looping = new anywheresoftware.b4a.objects.CompoundButtonWrapper.ToggleButtonWrapper();
mostCurrent._lbl_titel = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent.wakeState = new anywheresoftware.b4a.phone.Phone.PhoneWakeState();
mostCurrent.phone = new anywheresoftware.b4a.phone.Phone();
mostCurrent._barvolume2 = new anywheresoftware.b4a.objects.SeekBarWrapper();
mostCurrent._label2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._button1 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent.inputBox = new com.brivevan.entspannung.editbox._cinputbox();
mostCurrent.dataMap = new anywheresoftware.b4a.objects.collections.Map();
mostCurrent.dataMap.Initialize();
dimEnabled = anywheresoftware.b4a.keywords.Common.False;
remainingMillis = (int) (0);
mostCurrent.dialogs = new flm.b4a.betterdialogs.BetterDialogs();
mostCurrent._button2 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent.touchPanel = new anywheresoftware.b4a.objects.PanelWrapper();
// Fifteen one-second dim ticks give 15 seconds before the screen dims.
dimCountdown = (int) (15);
mostCurrent.firstRect = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
mostCurrent.secondRect = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
mostCurrent.backgroundImage = new uk.co.martinpearman.b4a.touchimageview.TouchImageViewWrapper();
mostCurrent._togglebutton1 = new anywheresoftware.b4a.objects.CompoundButtonWrapper.ToggleButtonWrapper();
return "";
}
/**
 * Looks up a drawable id by name in the system "android" package, then loads it through the app's
 * resources; a name that is not found gives id 0.
 */
public static Object  _getdrawable(String _myicon) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
int _resid = 0;
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
_r.Target = _r.GetContext(processBA);
_r.Target = _r.RunMethod("getResources");
_r.Target = _r.RunMethod("getSystem");
_resid = (int)(BA.ObjectToNumber(_r.RunMethod4("getIdentifier",new Object[]{(Object)(_myicon),(Object)("drawable"),(Object)("android")},new String[]{"java.lang.String","java.lang.String","java.lang.String"})));
_r.Target = _r.GetContext(processBA);
_r.Target = _r.RunMethod("getResources");
return _r.RunMethod2("getDrawable",BA.NumberToString(_resid),"java.lang.int");
}
public static String  _looping_checkedchange(boolean _checked) throws Exception{
// Unchecked pauses both tracks and the countdown, restores normal brightness, stops the dim
// countdown and lets the screen lock again.
if (_checked==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent.progressTimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent.backgroundPlayer.Pause();
mostCurrent.voicePlayer.Pause();
mostCurrent.phone.SetScreenBrightness(processBA,(float) (0.8));
mostCurrent.dimTimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent.wakeState.ReleaseKeepAlive();
 };
// Checked resumes both tracks and the countdown, keeps the screen awake and restarts the dim
// countdown.
if (_checked==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent.progressTimer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent.backgroundPlayer.Play();
mostCurrent.voicePlayer.Play();
mostCurrent.wakeState.KeepAlive(processBA,anywheresoftware.b4a.keywords.Common.False);
_restartdimtimer();
 };
return "";
}
public static String  _mediaplayer1_complete() throws Exception{
// Rewinds and replays the background so it loops for the whole session.
mostCurrent.backgroundPlayer.setPosition((int) (0));
mostCurrent.backgroundPlayer.Play();
return "";
}
public static String  _mediaplayer2_complete() throws Exception{
return "";
}
public static String  _stopplayback() throws Exception{
// Unchecks the toggle, then pauses both tracks, stops the countdown, lets the screen lock again
// and disables both buttons until an input box button enables them.
mostCurrent._looping.setChecked(anywheresoftware.b4a.keywords.Common.False);
if (mostCurrent.backgroundPlayer.IsPlaying()) { 
mostCurrent.backgroundPlayer.Pause();};
if (mostCurrent.voicePlayer.IsPlaying()) { 
mostCurrent.voicePlayer.Pause();};
mostCurrent.progressTimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent.wakeState.ReleaseKeepAlive();
mostCurrent._button1.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._button2.setEnabled(anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _process_globals() throws Exception{
dontPause = anywheresoftware.b4a.keywords.Common.False;
return "";
}
public static String  _resetplayback() throws Exception{
// Restores the full session time, restarts playback through the looping toggle, rewinds both
// tracks and shows the full time, "9:45" for 585000 ms.
remainingMillis = (int) (Double.parseDouble(_gettargetmillis()));
mostCurrent._looping.setChecked(anywheresoftware.b4a.keywords.Common.True);
mostCurrent.backgroundPlayer.setPosition((int) (0));
mostCurrent.voicePlayer.setPosition((int) (0));
mostCurrent._lblposition.setText((Object)("Restlaufzeit "+_formattime(remainingMillis)));
return "";
}
// session length in milliseconds
public static String  _gettargetmillis() throws Exception{
return BA.NumberToString(585000);
}
// brightens the screen and restarts the countdown until it is dimmed again
public static String  _restartdimtimer() throws Exception{
mostCurrent.phone.SetScreenBrightness(processBA,(float) (0.8));
dimCountdown = (int) (15);
mostCurrent.dimTimer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _timer1_tick() throws Exception{
// Time is counted only while the background plays, so a paused session keeps its remaining time.
// The label shows the value from before the decrement.
if (mostCurrent.backgroundPlayer.IsPlaying()) { 
mostCurrent._lblposition.setText((Object)("Restlaufzeit "+_formattime(remainingMillis)));
remainingMillis = (int) (remainingMillis-1000);
 };
// less than two seconds left: end the session
if (anywheresoftware.b4a.keywords.Common.Round(remainingMillis/(double)1000)>0) { 
if (anywheresoftware.b4a.keywords.Common.Round(remainingMillis/(double)1000)<2) { 
mostCurrent.backgroundPlayer.Stop();
mostCurrent.voicePlayer.Stop();
mostCurrent.progressTimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent.dimTimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
// The clock is reset before the end message is shown, so the end message replaces the reset text.
_resetplayback();
mostCurrent._lblposition.setText((Object)("Entspannung beendet"));
mostCurrent.phone.SetScreenBrightness(processBA,(float) (0.01));
// Tells the main module that a full session was completed.
mostCurrent.mainModule._finished = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._activity.Finish();
 };
 };
return "";
}
public static String  _timer2_tick() throws Exception{
// Each tick takes one second off; the tick that brings the count to 0 dims the screen and stops
// the timer until _restartdimtimer starts it again.
dimCountdown = (int) (dimCountdown-1);
if (dimCountdown==0) { 
mostCurrent.phone.SetScreenBrightness(processBA,(float) (0.01));
mostCurrent.dimTimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
public static String  _togglebutton1_checkedchange(boolean _checked) throws Exception{
// Any change of this toggle, on or off, resets the session.
_resetplayback();
return "";
}
public static boolean  _transparentpanelontop_touch(int _action,float _x,float _y) throws Exception{
// Only the touch-down action restarts the dim countdown, so a move or lift does not restart it
// again.
if (_action==mostCurrent._activity.ACTION_DOWN) { 
_restartdimtimer();};
// Returning false leaves the touch unconsumed, so the panel does not keep the touch from other
// handling.
return anywheresoftware.b4a.keywords.Common.False;
}
}
