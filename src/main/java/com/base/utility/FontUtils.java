/*
 * A recursive walk that sets one typeface on every TextView in a view tree.
 */
package com.base.utility;

import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class FontUtils {
	/**
	 * Sets the typeface on every TextView under root, at any depth.
	 */
	public static void applyTypeface(ViewGroup root, Typeface typeface){
		for (int i = 0; i < root.getChildCount(); i++) {
			View child = root.getChildAt(i);
			// A TextView is not searched further, and views that are neither kind are skipped.
			// Subclasses such as Button and EditText count as TextViews here.
			if (child instanceof TextView) {
				((TextView) child).setTypeface(typeface);
			} else if (child instanceof ViewGroup) {
				applyTypeface((ViewGroup) child, typeface);
			}
		}
	}
}
