/*
 * Loads a font from the app's assets and passes it, with the activity's content view, to
 * FontUtils.applyTypeface.
 */
package com.base.utility;

import android.app.Activity;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;

public class FontApplier {
	public static void applyFont(Activity activity){
		
		View decorView = activity.getWindow().getDecorView();
		View root = decorView.findViewById(android.R.id.content); 
		// Builds a new Typeface on every call.
		Typeface typeF = Typeface.createFromAsset(activity.getAssets(), "fonts/MYRIADPRO-REGULAR.OTF");
		FontUtils.applyTypeface((ViewGroup)root, typeF); 
	}
}
