/*
 * Closes an input box by setting its Visible flag to false; _button_click sends every button
 * through _hideinputbox, so each button closes the box the same way whatever its tag.
 */
package com.brivevan.entspannung;

import anywheresoftware.b4a.BA;

/** Code module of the input box that an activity can show over its controls. */
public class editbox {
public static class _cinputbox{
public boolean Visible;
}
public static String  _hideinputbox(BA _ba,com.brivevan.entspannung.editbox._cinputbox _box) throws Exception{
_box.Visible = anywheresoftware.b4a.keywords.Common.False;
return "";
}
/** A click on any of the box's buttons closes it; _tag tells which button it was. */
public static String  _button_click(BA _ba,String _tag,com.brivevan.entspannung.editbox._cinputbox _box,anywheresoftware.b4a.objects.ActivityWrapper _activity) throws Exception{
_hideinputbox(_ba,_box);
return "";
}
}
