/*
 * Lays out a full-width list, a message label anchored to the bottom, and a text field that fills
 * the space above that label.
 */
package com.brivevan.entspannung.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor;

import java.util.LinkedHashMap;

public class LS_tippsgroups  {
	public static void LS_general (LinkedHashMap<String, ViewWrapperAndAnchor> views, int width, int height, float scale) {
		//place your layout code that should be applied to all devices here...
		LayoutBuilder.setScaleRate(0.3);
		views.get("lsttippsgroup").vw.setWidth((int)(1d * width));
		views.get("lsttippsgroup").vw.setHeight((int)(0.99d * height));
		views.get("lsttippsgroup").vw.setLeft((int)(0.5d * width - views.get("lsttippsgroup").vw.getWidth() / 2));
		views.get("lsttippsgroup").vw.setTop((int)(0.02d * height));
		// This later height replaces the 99% set above, leaving the list 96% of the height tall,
		// starting at 2%.
		views.get("lsttippsgroup").vw.setHeight((int)(0.98d * height - (0.02d * height)));
		views.get("lbl_message").vw.setLeft((int)(0.05d * width));
		views.get("lbl_message").vw.setWidth((int)(0.95d * width));
		views.get("lbl_message").vw.setHeight((int)(50d * scale));
		views.get("lbl_message").vw.setTop((int)(0.99d * height - views.get("lbl_message").vw.getHeight()));
		views.get("txt_beschreibung").vw.setWidth((int)(0.98d * width));
		views.get("txt_beschreibung").vw.setLeft((int)(0.5d * width - views.get("txt_beschreibung").vw.getWidth() / 2));
		views.get("txt_beschreibung").vw.setTop((int)(0.02d * height));
		// Depends on lbl_message being placed first: with height 1000 and scale 1 its top is 940,
		// so the text field runs from 20 to 935, a height of 915 with a 5-pixel gap above the
		// label.
		views.get("txt_beschreibung").vw.setHeight((int)(views.get("lbl_message").vw.getTop() - (5d * scale) - (0.02d * height)));
		
	}

}
