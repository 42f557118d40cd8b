// Stand-in for the B4A runtime library: modal message boxes. The app opens none, so there is
// nothing to dismiss.
package anywheresoftware.b4a;

public class Msgbox {
	public static boolean isDismissing;

	public static void dismiss(boolean sendCancel) {
	}
}
