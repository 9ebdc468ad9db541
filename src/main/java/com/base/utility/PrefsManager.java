/*
 * Lazily created singleton for reading and writing ints in the default shared preferences.
 * getInstance must run before getInt or putInt, because they use static fields set only there.
 */
package com.base.utility;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class PrefsManager {

	private static SharedPreferences prefs;
	private static SharedPreferences.Editor editor;
	
	private static PrefsManager instance = null;
	
	/**
	 * The Context is used only on the first call. Later calls return the existing instance and
	 * ignore it.
	 */
	public static PrefsManager getInstance(Context c){
		if (instance == null){
			instance = new PrefsManager();
			
			prefs = PreferenceManager.getDefaultSharedPreferences(c);
			editor = prefs.edit();
		}
		
		return instance;
	}
	
	public int getInt(String key){
		// A missing key reads as 0.
		return prefs.getInt(key, 0);
	}
	
	public void putInt(String key, int val){
		editor.putInt(key, val);
		// commit writes synchronously. The single editor is reused for every put.
		editor.commit();
	}
	
}
