// Stand-in for the B4A runtime library: a panel; a touch raises
// (event name)_touch(action, x, y), whose Boolean result says whether the touch is consumed.
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class PanelWrapper extends ViewWrapper<BALayout> {
	public void Initialize(BA ba, String eventName) {
		setObject(new BALayout(ba.context));
		innerInitialize(ba, eventName);
		object.setOnTouchListener((v, e) -> Boolean.TRUE.equals(this.ba.raiseEvent(object, this.eventName + "_touch", e.getAction(), e.getX(), e.getY())));
	}

	public void setColor(int color) {
		object.setBackgroundColor(color);
	}
}
