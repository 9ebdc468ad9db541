/*
 * Gesture callbacks for the drawer's RecyclerView: a completed single tap is reported back to the
 * GestureDetector, and a long press goes to the click listener.
 */
package androidhive.info.materialdesign.activity;

import android.support.v7.widget.RecyclerView;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

class GestureListener extends GestureDetector.SimpleOnGestureListener {
    final RecyclerView recyclerView;
    final RecyclerClickListener listener;
    final RecyclerTouchListener touchListener;

    GestureListener(RecyclerTouchListener touchListener, RecyclerView recyclerView, RecyclerClickListener listener) {
        this.touchListener = touchListener;
        this.recyclerView = recyclerView;
        this.listener = listener;
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        // Returning true makes GestureDetector.onTouchEvent return true on a tap's up event, which
        // RecyclerTouchListener takes as a click.
        return true;
    }

    @Override
    public void onLongPress(MotionEvent e) {
        View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
        if (child != null && listener != null) {
            listener.onItemLongClick(child, recyclerView.getChildAdapterPosition(child));
        }
    }
}
