// Stand-in for the B4A runtime library: the keywords that generated code calls.
package anywheresoftware.b4a.keywords;

import android.content.Intent;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper;

public class Common {
	public static final boolean True = true;
	public static final boolean False = false;
	public static float Density = 1;

	public static class File {
		public static String getDirAssets() {
			return "AssetsDir";
		}
	}

	public static class KeyCodes {
		public static final int KEYCODE_BACK = android.view.KeyEvent.KEYCODE_BACK;
	}

	public static class Gravity {
		public static final int CENTER_HORIZONTAL = android.view.Gravity.CENTER_HORIZONTAL;
	}

	public static class Colors {
		public static final int Transparent = android.graphics.Color.TRANSPARENT;
	}

	public static long Round(double number) {
		return Math.round(number);
	}

	public static double Floor(double number) {
		return Math.floor(number);
	}

	public static String NumberFormat(double number, int minimumIntegers, int maximumFractions) {
		java.text.NumberFormat format = java.text.NumberFormat.getInstance(BA.cul);
		format.setMinimumIntegerDigits(minimumIntegers);
		format.setMaximumFractionDigits(maximumFractions);
		return format.format(number);
	}

	public static Object Sender(BA ba) {
		return ba.sharedProcessBA.sender;
	}

	public static int PerXToCurrent(float percent, BA ba) {
		return (int) (ba.vg.getWidth() * percent / 100);
	}

	public static int PerYToCurrent(float percent, BA ba) {
		return (int) (ba.vg.getHeight() * percent / 100);
	}

	public static BitmapWrapper LoadBitmap(String dir, String fileName) throws java.io.IOException {
		BitmapWrapper bitmap = new BitmapWrapper();
		bitmap.Initialize(dir, fileName);
		return bitmap;
	}

	/** module is the Class that the activity module's getObject() returns. */
	public static void StartActivity(BA ba, Object module) {
		// Unlike B4A's StartActivity, which also takes a module name or an Intent, any argument
		// but a Class fails the cast here.
		ba.context.startActivity(new Intent(ba.context, (Class<?>) module));
	}

}
