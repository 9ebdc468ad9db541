/*
 * Feeds intercepted touch events to a GestureDetector and reports a row click when the detector
 * recognizes a single tap; long presses go through GestureListener instead.
 */
package androidhive.info.materialdesign.activity;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

/**
 * Turns taps and long presses on the drawer's RecyclerView rows into item click callbacks.
 */
class RecyclerTouchListener implements RecyclerView.OnItemTouchListener {

    private RecyclerClickListener listener;
    private GestureDetector gestureDetector;

    public RecyclerTouchListener(Context context, final RecyclerView recyclerView, final RecyclerClickListener listener) {
        this.listener = listener;
        gestureDetector = new GestureDetector(context, new GestureListener(this, recyclerView, listener));
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {

        View child = rv.findChildViewUnder(e.getX(), e.getY());
        // Because of short-circuiting, the detector only sees events that land on a row while a
        // listener is set.
        if (child != null && listener != null && gestureDetector.onTouchEvent(e)) {
            listener.onItemClick(child, rv.getChildAdapterPosition(child));
        }
        // Returning false never claims the gesture, so the RecyclerView still scrolls normally.
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

    }
}
