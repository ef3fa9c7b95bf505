/*
 * Shows the current tip in ActMain's popup. If the popup is visible, it plays the scale-out and
 * scale-in animations and swaps the text; otherwise it makes the popup visible with the text. It
 * reads the list through its TipTimerTask and the index straight from the activity.
 */
package com;

import android.view.View;

import com.telbelix.bean.NoteBean;

/**
 * Runs on the UI thread and swaps the tip. TipTimerTask wraps the index, so 3 notes show 0, 1, 2,
 * 0, 1, 2 and so on.
 */
class TipRunnable implements Runnable {

    final TipTimerTask timerTask;

    TipRunnable(TipTimerTask task) {
        this.timerTask = task;
    }

    @Override
    public void run() {
        // An index at or past the list size resets to 0 and leaves the text unchanged for this
        // tick.
        if(timerTask.activity.tipIndex < timerTask.items.size()) {
            if(timerTask.activity.tipPopup.getVisibility() == View.VISIBLE) {
                ActMain.playScaleOut(timerTask.activity.context,timerTask.activity.tipPopup);
                ActMain.playScaleIn(timerTask.activity.context,timerTask.activity.tipPopup);
                timerTask.activity.tipText.setText(((NoteBean) this.timerTask.items.get(timerTask.activity.tipIndex)).getNote());
            } else {
                timerTask.activity.tipPopup.setVisibility(View.VISIBLE);
                timerTask.activity.tipText.setText(((NoteBean) this.timerTask.items.get(timerTask.activity.tipIndex)).getNote());
            }
        } else {
            timerTask.activity.tipIndex = 0;
        }
    }
}
