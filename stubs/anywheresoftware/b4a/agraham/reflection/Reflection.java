// Stand-in for the B4A Reflection library: calls public methods of Target by name.
package anywheresoftware.b4a.agraham.reflection;

import anywheresoftware.b4a.BA;

public class Reflection {
	public Object Target;

	public Object GetContext(BA ba) {
		return ba.context;
	}

	public Object RunMethod(String method) throws Exception {
		return Target.getClass().getMethod(method).invoke(Target);
	}

	/** type names a class, or a primitive as "java.lang.int"; arg is converted to it. */
	public Object RunMethod2(String method, String arg, String type) throws Exception {
		Class<?> c = toClass(type);
		return Target.getClass().getMethod(method, c).invoke(Target, c == int.class ? (Object) Integer.parseInt(arg) : arg);
	}

	public Object RunMethod4(String method, Object[] args, String[] types) throws Exception {
		Class<?>[] classes = new Class<?>[types.length];
		for (int i = 0; i < types.length; i++)
			classes[i] = toClass(types[i]);
		return Target.getClass().getMethod(method, classes).invoke(Target, args);
	}

	private static Class<?> toClass(String type) throws ClassNotFoundException {
		// Only "java.lang.int" works as a primitive here; the Reflection library also takes
		// others, such as "java.lang.float".
		return type.equals("java.lang.int") ? int.class : Class.forName(type);
	}
}
