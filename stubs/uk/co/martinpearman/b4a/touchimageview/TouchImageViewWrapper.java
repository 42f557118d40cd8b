// Stand-in for the TouchImageView library of B4A: an image view over a background image. The app
// keeps touch off, so no pinch zoom is built; the scale limits are only kept.
package uk.co.martinpearman.b4a.touchimageview;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

public class TouchImageViewWrapper extends ViewWrapper<ImageView> {
	private float minScale, maxScale;

	public void Initialize(BA ba, String eventName) {
		setObject(new ImageView(ba.context));
		innerInitialize(ba, eventName);
	}

	public void setMinScale(float scale) {
		minScale = scale;
	}

	public void setMaxScale(float scale) {
		maxScale = scale;
	}

	/**
	 * Disables the whole view, whereas the library's TouchEnabled only switches pan and pinch
	 * zoom.
	 */
	public void setTouchEnabled(boolean enabled) {
		object.setEnabled(enabled);
	}

	public void SetBackgroundImage(Bitmap bitmap) {
		object.setBackground(new BitmapDrawable(object.getResources(), bitmap));
	}

	/** Places the background image by gravity instead of stretching it. */
	public void setGravity(int gravity) {
		((BitmapDrawable) object.getBackground()).setGravity(gravity);
	}

	public void SetBitmap(BA ba, Bitmap bitmap) {
		object.setImageBitmap(bitmap);
	}
}
