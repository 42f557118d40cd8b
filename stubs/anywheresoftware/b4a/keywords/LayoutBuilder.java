// Stand-in for the B4A runtime library: loads a layout file into an activity, binds its views to
// the module's fields and runs the module's designer script on them.
package anywheresoftware.b4a.keywords;

import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ViewWrapper;
import java.util.LinkedHashMap;

public class LayoutBuilder {
	private static double scaleRate;
	private static int width, height;
	private static float scale;

	public static class ViewWrapperAndAnchor {
		public final ViewWrapper<View> vw;

		public ViewWrapperAndAnchor(ViewWrapper<View> vw) {
			this.vw = vw;
		}
	}

	public static void setScaleRate(double rate) {
		scaleRate = rate;
	}

	/** Scales each view's position, size and text size by the device's size against 750 units. */
	public static void scaleAll(LinkedHashMap<String, ViewWrapperAndAnchor> views) {
		double factor = 1 + scaleRate * ((width + height) / (750 * scale) - 1);
		for (ViewWrapperAndAnchor v : views.values()) {
			ViewWrapper<View> vw = v.vw;
			vw.setLeft((int) (vw.getLeft() * factor));
			vw.setTop((int) (vw.getTop() * factor));
			vw.setWidth((int) (vw.getWidth() * factor));
			vw.setHeight((int) (vw.getHeight() * factor));
			if (vw.getObject() instanceof TextView) {
				TextView text = (TextView) vw.getObject();
				text.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) (text.getTextSize() * factor));
			}
		}
	}

	/**
	 * Inflates res/layout/(name in lower case).xml, whose root is a merge of views placed with
	 * layout_x and layout_y, into the activity's layout. A view whose id names a module field _id
	 * is bound to the wrapper in that field, which raises its events under the id.
	 */
	@SuppressWarnings("unchecked")
	public static void loadLayout(String name, BA ba) throws Exception {
		String lower = name.toLowerCase(BA.cul);
		BALayout parent = ba.vg;
		int first = parent.getChildCount();
		// Inflates an Android XML layout resource, whereas B4A's LayoutBuilder reads the layout
		// from a .bal file in the app's assets.
		LayoutInflater.from(ba.context).inflate(ba.context.getResources().getIdentifier(lower, "layout", ba.context.getPackageName()), parent, true);
		LinkedHashMap<String, ViewWrapperAndAnchor> views = new LinkedHashMap<String, ViewWrapperAndAnchor>();
		for (int i = first; i < parent.getChildCount(); i++) {
			View view = parent.getChildAt(i);
			String id = ba.context.getResources().getResourceEntryName(view.getId());
			ViewWrapper<View> vw = new ViewWrapper<View>();
			vw.setObject(view);
			views.put(id, new ViewWrapperAndAnchor(vw));
			try {
				ViewWrapper<View> field = (ViewWrapper<View>) ba.activity.getClass().getField("_" + id).get(ba.activity);
				field.setObject(view);
				field.innerInitialize(ba, id);
			} catch (NoSuchFieldException e) {
				// The module does not use this view.
			}
		}
		width = parent.getWidth();
		height = parent.getHeight();
		scale = BALayout.getDeviceScale();
		Class.forName(ba.packageName + ".designerscripts.LS_" + lower)
				.getMethod("LS_general", LinkedHashMap.class, int.class, int.class, float.class)
				.invoke(null, views, width, height, scale);
	}
}
