/*
 * Puts myw over the top 90% of the screen and a scaled button centred beneath it, starting at 92%
 * of the height.
 */
package com.brivevan.entspannung.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor;

import java.util.LinkedHashMap;

public class LS_welcome  {
	public static void LS_general (LinkedHashMap<String, ViewWrapperAndAnchor> views, int width, int height, float scale) {
		//place your layout code that should be applied to all devices here...
		LayoutBuilder.setScaleRate(0.3);
		views.get("myw").vw.setTop(0);
		views.get("myw").vw.setHeight((int)(0.9d * height - (0d)));
		views.get("myw").vw.setLeft((int)(width * 0d));
		views.get("myw").vw.setWidth((int)(1d * width));	
		views.get("btn_trainer").vw.setTop((int)(height * 0.92d));
		views.get("btn_trainer").vw.setHeight((int)(0.97d * height - (height * 0.92d)));
		// This fixed scaled height replaces the 5%-of-height value from the line above, because
		// the later call wins.
		views.get("btn_trainer").vw.setHeight((int)(40d * scale));
		views.get("btn_trainer").vw.setWidth((int)(120d * scale));
		// Centred from the width just set: width 480 and scale 1 give 240 - 60 = 180.
		views.get("btn_trainer").vw.setLeft((int)(0.5d * width - views.get("btn_trainer").vw.getWidth() / 2));
	}

}
