/*
 * Lays out the classic player screen from the screen's width, height and scale. Every view is
 * scaled together first, then each named control gets explicit sizes and positions. Several
 * controls are stacked by reading back the top and height already set on another view, so
 * statement order matters: a view must be placed before any view positioned relative to it.
 */
package com.brivevan.entspannung.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor;

import java.util.LinkedHashMap;

public class LS_playerclassic  {

	public static void LS_general (LinkedHashMap<String, ViewWrapperAndAnchor> views, int width, int height, float scale) {
		//place your layout code that should be applied to all devices here...
		LayoutBuilder.setScaleRate(0.3);
        // Scales every view in the map at the rate set just above; the explicit sizes set below
        // then replace the scaled ones for the views they touch.
        LayoutBuilder.scaleAll(views);
		views.get("looping").vw.setWidth((int)(120d * scale));
		views.get("looping").vw.setHeight((int)(70d * scale));
		// Bottom-anchored: with height 800 and scale 1, top = 792 - 70 = 722, so the control ends
		// at 99% of the height, and the next line puts its right edge at 90% of the width.
		views.get("looping").vw.setTop((int)(0.99d * height - views.get("looping").vw.getHeight()));
		views.get("looping").vw.setLeft((int)(0.9d * width - views.get("looping").vw.getWidth()));
		views.get("togglebutton1").vw.setWidth((int)(120d * scale));
		views.get("togglebutton1").vw.setHeight((int)(70d * scale));
		views.get("togglebutton1").vw.setTop((int)(0.99d * height - views.get("togglebutton1").vw.getHeight()));
		views.get("togglebutton1").vw.setLeft((int)(0.05d * width));	
		views.get("button1").vw.setTop(0);
		views.get("button1").vw.setLeft(0);
		views.get("button1").vw.setWidth((int)(0.8d * width));
		views.get("button1").vw.setHeight((int)(70d * scale));
		views.get("lblposition").vw.setLeft((int)(0.05d * width));
		views.get("lblposition").vw.setWidth((int)(0.9d * width));
		views.get("lblposition").vw.setHeight((int)(50d * scale));
		// Sits 5*scale pixels below button1, so button1 must already be placed.
		views.get("lblposition").vw.setTop((int)(views.get("button1").vw.getTop() + views.get("button1").vw.getHeight() + 5d * scale));
		views.get("barposition").vw.setLeft((int)(0.05d * width));
		views.get("barposition").vw.setWidth((int)(0.9d * width));
		views.get("barposition").vw.setHeight((int)(30d * scale));
		views.get("barposition").vw.setTop(views.get("lblposition").vw.getTop() + views.get("lblposition").vw.getHeight());
		views.get("label1").vw.setLeft((int)(0.05d * width));
		views.get("label1").vw.setWidth((int)(0.9d * width));
		views.get("label1").vw.setHeight((int)(30d * scale));
		views.get("label1").vw.setTop((int)(0.8d * height - views.get("label1").vw.getHeight()));
		views.get("barvolume").vw.setLeft((int)(0.05d * width));
		views.get("barvolume").vw.setWidth((int)(0.9d * width));
		views.get("barvolume").vw.setHeight((int)(30d * scale));
		// Subtracts the bar's height twice, so with height 800 and scale 1 its top is 640 - 60 =
		// 580 and it ends exactly where label1 starts at 610.
		views.get("barvolume").vw.setTop((int) (0.8d * height - views.get("barvolume").vw.getHeight() - views.get("barvolume").vw.getHeight()));
		views.get("label2").vw.setLeft((int)(0.05d * width));
		views.get("label2").vw.setWidth((int)(0.9d * width));
		views.get("label2").vw.setHeight((int)(30d * scale));
		// label2 ends at half the height and barvolume2 starts there, so the two touch.
		views.get("label2").vw.setTop((int)(0.5d * height - views.get("label2").vw.getHeight()));		
		views.get("barvolume2").vw.setLeft((int)(0.05d * width));
		views.get("barvolume2").vw.setWidth((int)(0.9d * width));
		views.get("barvolume2").vw.setHeight((int)(30d * scale));
		views.get("barvolume2").vw.setTop((int)(0.5d * height));		
	}

}
