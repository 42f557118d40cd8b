/*
 * Stretches the single view myw over the full height at 98% of the width, centred horizontally.
 */
package com.brivevan.entspannung.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor;

import java.util.LinkedHashMap;

public class LS_trainer  {

	public static void LS_general (LinkedHashMap<String, ViewWrapperAndAnchor> views, int width, int height, float scale) {
		//place your layout code that should be applied to all devices here...
		LayoutBuilder.setScaleRate(0.3);
		views.get("myw").vw.setWidth((int)(0.98d * width));
		// Centres by halving the width set just above with integer division: width 1000 gives 980
		// and a left edge of 10.
		views.get("myw").vw.setLeft((int)(0.5d * width - views.get("myw").vw.getWidth() / 2));
		views.get("myw").vw.setTop((int)(height * 0.0d));
		views.get("myw").vw.setHeight((int)(1d * height - (height * 0.0d)));
		
	}

}
