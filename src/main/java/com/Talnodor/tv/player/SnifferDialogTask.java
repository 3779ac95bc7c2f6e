/*
 * Timer task that posts a new SnifferPlayerDialogRunnable, holding this task, to the activity's UI
 * thread each time it fires.
 */
package com.Talnodor.tv.player;

import java.util.TimerTask;

class SnifferDialogTask extends TimerTask {

    final ExoplayerActivity activity;

    SnifferDialogTask(ExoplayerActivity activity){
        this.activity = activity;
    }
    @Override
    public void run() {
        activity.runOnUiThread(new SnifferPlayerDialogRunnable(this));
    }
}
