/*
 * Writes messages to the Android log at error level while enabled is true, tagged with the
 * sender's class name after the last dot.
 */
package com.base.utility;

import android.util.Log;

public class DebugLog {
	/**
	 * Public and mutable: once set to false, every log call does nothing.
	 */
	public static boolean enabled = true;
	
	/**
	 * With no dot, lastIndexOf gives -1 and the whole name is kept, so a.b.Foo gives Foo and Foo
	 * stays Foo.
	 */
	private static String shortClassName(String longClassName){
		int last;
		last = longClassName.lastIndexOf('.');	
		return longClassName.substring(last + 1);
	}
	
	public static void log(Object sender, float message){
		log(shortClassName(sender.getClass().getName()), message + "");
	}
	
	public static void log(Object sender, int message){
		log(shortClassName(sender.getClass().getName()), message + "");
	}	
	
	public static void log(Object sender, String message){
		log(shortClassName(sender.getClass().getName()), message);
	}
	
	private static void log(String tag, String message){
		if (enabled)
			Log.e(tag, message);
	}
}
