// Stand-in for the B4A runtime library: a label.
package anywheresoftware.b4a.objects;

import android.widget.TextView;

public class LabelWrapper extends ViewWrapper<TextView> {
	public void setText(Object text) {
		object.setText(String.valueOf(text));
	}
}
