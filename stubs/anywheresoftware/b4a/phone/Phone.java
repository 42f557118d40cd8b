// Stand-in for the B4A runtime library: the screen's brightness and wake lock.
package anywheresoftware.b4a.phone;

import android.content.Context;
import android.os.PowerManager;
import android.view.WindowManager;
import anywheresoftware.b4a.BA;

public class Phone {
	/** Sets the brightness of the window of the module's current activity (0 to 1). */
	public static void SetScreenBrightness(BA ba, float value) {
		android.view.Window window = ba.sharedProcessBA.activityBA.get().activity.getWindow();
		WindowManager.LayoutParams params = window.getAttributes();
		params.screenBrightness = value;
		window.setAttributes(params);
	}

	@SuppressWarnings("deprecation")
	public static class PhoneWakeState {
		private PowerManager.WakeLock wakeLock;

		/** Keeps the screen on until ReleaseKeepAlive; a held lock is not taken twice. */
		public void KeepAlive(BA ba, boolean brightScreen) {
			if (wakeLock != null && wakeLock.isHeld())
				return;
			PowerManager power = (PowerManager) ba.context.getSystemService(Context.POWER_SERVICE);
			wakeLock = power.newWakeLock(brightScreen ? PowerManager.SCREEN_BRIGHT_WAKE_LOCK : PowerManager.SCREEN_DIM_WAKE_LOCK, "B4A:KeepAlive");
			wakeLock.acquire();
		}

		public void ReleaseKeepAlive() {
			if (wakeLock != null && wakeLock.isHeld())
				wakeLock.release();
		}
	}
}
