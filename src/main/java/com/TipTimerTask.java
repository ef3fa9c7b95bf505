/*
 * Timer task that advances ActMain's tipIndex on the timer thread and posts a TipRunnable to the
 * UI thread to show that tip.
 */
package com;

import java.util.ArrayList;
import java.util.TimerTask;

class TipTimerTask extends TimerTask {
    final ArrayList items;
    final ActMain activity;

    TipTimerTask(ArrayList items,ActMain main) {
        super();
        this.items = items;
        this.activity = main;
    }

    @Override
    public void run() {
        // items must not be empty, or the modulo by size 0 throws; onGroupsLoaded only schedules
        // for non-empty lists. With 4 notes, index 3 becomes 0.
        activity.tipIndex = (activity.tipIndex + 1) % items.size();
        activity.runOnUiThread(new TipRunnable(this));
    }
}
