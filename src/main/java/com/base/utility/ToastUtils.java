package com.base.utility;

import android.content.Context;
import android.widget.Toast;

public class ToastUtils {
	/**
	 * Shows the string resource as a short toast.
	 */
	public static void show(Context context, int resId){
		// Toast.makeText needs a thread with a Looper, normally the main thread.
		Toast.makeText(context, resId, Toast.LENGTH_SHORT).show();
	}
}
