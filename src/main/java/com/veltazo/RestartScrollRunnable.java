/*
 * Starts a new reveal cycle for the viewer on the UI thread.
 */
package com.veltazo;

import java.util.Timer;

class RestartScrollRunnable implements Runnable {

    final LoadTextTask task;

    RestartScrollRunnable(LoadTextTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        // A fresh Timer and task are needed because a Java Timer or TimerTask cannot be scheduled
        // again once cancelled; ticks start at once and repeat every 100 ms.
        task.fragment.scrollTimer = new Timer();
        task.fragment.scrollTask = new ScrollTimerTask(task.fragment);
        task.fragment.scrollTimer.schedule(task.fragment.scrollTask, 0, 100);
    }
}
