// Stand-in for the B4A runtime library: a map that keeps its keys in order.
package anywheresoftware.b4a.objects.collections;

public class Map {
	private java.util.LinkedHashMap<Object, Object> map;

	/**
	 * Only Initialize exists here; the B4A Map also has Put, Get and Remove.
	 */
	public void Initialize() {
		map = new java.util.LinkedHashMap<Object, Object>();
	}
}
