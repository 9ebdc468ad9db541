/*
 * Stored in a row view's tag, so SpinnerItemAdapter can reuse the row's text and icon views
 * without looking them up again.
 */
package com.base.utility;

import android.widget.ImageView;
import android.widget.TextView;

class SpinnerViewHolder {
	/**
	 * Item view
	 */
	TextView text;
	ImageView icon;
	final SpinnerItemAdapter adapter;
	SpinnerViewHolder(SpinnerItemAdapter adapter){
		this.adapter = adapter;
	}
}
