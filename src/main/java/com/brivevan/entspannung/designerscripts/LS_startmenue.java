/*
 * Places a full-width title at 4% of the height and a list below it, sized from the title's top
 * and its height, which this code does not set.
 */
package com.brivevan.entspannung.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor;

import java.util.LinkedHashMap;

public class LS_startmenue  {
	public static void LS_general (LinkedHashMap<String, ViewWrapperAndAnchor> views, int width, int height, float scale) {
		//place your layout code that should be applied to all devices here...
		LayoutBuilder.setScaleRate(0.3);
		views.get("label1").vw.setTop((int)(0.04d * height));
		views.get("label1").vw.setLeft((int)(0d * width));
		views.get("label1").vw.setWidth((int)(width * 1d));
		views.get("listview1").vw.setTop((int)(views.get("label1").vw.getTop() + views.get("label1").vw.getHeight() + scale * 50d));
		views.get("listview1").vw.setHeight((int)(height * 1d - (views.get("label1").vw.getTop() + views.get("label1").vw.getHeight() + scale * 50d)));

		// Keeps the height computed above but moves the list up so it ends at 95% of the height:
		// with height 1000, title top 40, title height 60 and scale 1, the height is 850 and the
		// top becomes 100 instead of 150.
		views.get("listview1").vw.setTop((int)(0.95d * height - views.get("listview1").vw.getHeight()));
		views.get("listview1").vw.setLeft((int)(0.02d * width));
		views.get("listview1").vw.setWidth((int)(0.96d * width));
	}

}
