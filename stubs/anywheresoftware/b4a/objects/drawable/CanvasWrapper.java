// Stand-in for the B4A runtime library: the drawing types that the app uses.
package anywheresoftware.b4a.objects.drawable;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

public class CanvasWrapper {
	/**
	 * Empty here; the B4A Rect holds Left, Top, Right and Bottom.
	 */
	public static class RectWrapper {
	}

	public static class BitmapWrapper {
		private Bitmap bitmap;

		/** Loads a file of the app's assets when dir is File.getDirAssets(), else of the file system. */
		public void Initialize(String dir, String fileName) throws java.io.IOException {
			if (dir.equals(Common.File.getDirAssets())) {
				try (java.io.InputStream in = BA.applicationContext.getAssets().open(fileName)) {
					bitmap = BitmapFactory.decodeStream(in);
				}
			} else {
				bitmap = BitmapFactory.decodeFile(new java.io.File(dir, fileName).getPath());
			}
		}

		public Bitmap getObject() {
			return bitmap;
		}
	}
}
