// Stand-in for the B4A runtime library: a button; a click raises (event name)_click.
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.BA;

public class ButtonWrapper extends ViewWrapper<android.widget.Button> {
	@Override
	public void innerInitialize(BA ba, String eventName) {
		super.innerInitialize(ba, eventName);
		// Only _click is raised here; the B4A Button also raises _longclick, _down and _up.
		object.setOnClickListener(v -> this.ba.raiseEvent(object, this.eventName + "_click"));
	}
}
