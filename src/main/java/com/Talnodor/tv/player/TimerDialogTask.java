/*
 * Timer task that, each time it fires, posts a new TimerDialogRunnable owned by this task to the
 * activity's UI thread.
 */
package com.Talnodor.tv.player;

import java.util.TimerTask;

class TimerDialogTask extends TimerTask{

    final ExoplayerActivity activity;

    TimerDialogTask(ExoplayerActivity activity){
        this.activity = activity;
    }
    @Override
    public void run() {
        activity.runOnUiThread(new TimerDialogRunnable(this));
    }
}
