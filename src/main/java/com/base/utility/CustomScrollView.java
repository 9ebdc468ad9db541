/*
 * Watches every touch at dispatch time, before the ScrollView and its children see it. The down
 * position is stored, and on up the displacement decides whether a horizontal sweep is reported to
 * the listener.
 */
package com.base.utility;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ScrollView;

/**
 * A ScrollView that also reports horizontal sweeps: to the right onConfirm, to the left onCancel.
 * Vertical scrolling works as in any ScrollView.
 */
public class CustomScrollView extends ScrollView {
	private ConfirmCallback sweepListener;
	/**
	 * Position of the latest ACTION_DOWN, read back on the next ACTION_UP.
	 */
	private float downX, downY;

	public CustomScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setHorizontalSweepListener(ConfirmCallback listener){
		this.sweepListener = listener;
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent event) {
		if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
			downX = event.getX();
			downY = event.getY();
		} else if (event.getActionMasked() == MotionEvent.ACTION_UP && sweepListener != null) {
			float dx = event.getX() - downX;
			float dy = event.getY() - downY;
			// Only a mostly horizontal move longer than a paging slop counts as a sweep.
			if (Math.abs(dx) > Math.abs(dy) && Math.abs(dx) > ViewConfiguration.get(getContext()).getScaledPagingTouchSlop()) {
				// Example: down at x 250 and up at x 50 with y drifting 10 gives dx -200, which
				// passes the horizontal check and calls onCancel. A move from 50 to 60 gives dx 10
				// and dy 10, so it is never a sweep.
				if (dx > 0) {
					sweepListener.onConfirm();
				} else {
					sweepListener.onCancel();
				}
			}
		}
		// The event is always passed on, so a sweep never stops normal scrolling or child touches.
		return super.dispatchTouchEvent(event);
	}
}
