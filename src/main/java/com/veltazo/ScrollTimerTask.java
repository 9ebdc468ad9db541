/*
 * Timer task fired every 100 ms on the Timer's own thread; it posts a ScrollRunnable to the UI
 * thread, where the text view may be changed.
 */
package com.veltazo;

import java.util.TimerTask;

class ScrollTimerTask extends TimerTask {
    final StoryViewerFragment fragment;


    ScrollTimerTask(StoryViewerFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.getActivity().runOnUiThread(new ScrollRunnable(this));
    }
}
