// Stand-in for the B4A runtime library: two-state buttons.
package anywheresoftware.b4a.objects;

import android.widget.ToggleButton;
import anywheresoftware.b4a.BA;

public class CompoundButtonWrapper {
	/** A toggle button; a change of state raises (event name)_checkedchange(checked). */
	public static class ToggleButtonWrapper extends ViewWrapper<ToggleButton> {
		@Override
		public void innerInitialize(BA ba, String eventName) {
			super.innerInitialize(ba, eventName);
			object.setOnCheckedChangeListener((button, checked) -> this.ba.raiseEvent(object, this.eventName + "_checkedchange", checked));
		}

		public boolean getChecked() {
			return object.isChecked();
		}

		public void setChecked(boolean checked) {
			object.setChecked(checked);
		}
	}
}
