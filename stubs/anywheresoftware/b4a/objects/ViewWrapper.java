// Stand-in for the B4A runtime library: wraps a view; its position and size live in the view's
// BALayout params, so a value set is read back at once.
package anywheresoftware.b4a.objects;

import android.view.View;
import android.view.ViewGroup;
import anywheresoftware.b4a.BA;

@SuppressWarnings("deprecation")
public class ViewWrapper<T extends View> {
	public static int lastId;
	protected T object;
	protected BA ba;
	protected String eventName;

	public T getObject() {
		return object;
	}

	public void setObject(T object) {
		this.object = object;
	}

	/** Keeps the BA and event name; the wrappers with events add their listeners. */
	public void innerInitialize(BA ba, String eventName) {
		this.ba = ba;
		this.eventName = eventName.toLowerCase(BA.cul);
	}

	private android.widget.AbsoluteLayout.LayoutParams params() {
		return (android.widget.AbsoluteLayout.LayoutParams) object.getLayoutParams();
	}

	public int getLeft() {
		return params().x;
	}

	public void setLeft(int left) {
		params().x = left;
		object.requestLayout();
	}

	public int getTop() {
		return params().y;
	}

	public void setTop(int top) {
		params().y = top;
		object.requestLayout();
	}

	public int getWidth() {
		return params().width;
	}

	public void setWidth(int width) {
		params().width = width;
		object.requestLayout();
	}

	public int getHeight() {
		return params().height;
	}

	public void setHeight(int height) {
		params().height = height;
		object.requestLayout();
	}

	public Object getTag() {
		return object.getTag();
	}

	public void setEnabled(boolean enabled) {
		object.setEnabled(enabled);
	}

	public void SendToBack() {
		ViewGroup parent = (ViewGroup) object.getParent();
		parent.removeView(object);
		parent.addView(object, 0);
	}
}
