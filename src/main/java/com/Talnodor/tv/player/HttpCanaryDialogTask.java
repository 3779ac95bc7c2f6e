/*
 * Timer task that hands a new HttpCanaryPlayerDialogRunnable, holding this task, to the activity's
 * UI thread each time it fires.
 */
package com.Talnodor.tv.player;

import java.util.TimerTask;

class HttpCanaryDialogTask  extends TimerTask {

    final ExoplayerActivity activity;

    HttpCanaryDialogTask(ExoplayerActivity activity){
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.runOnUiThread(new HttpCanaryPlayerDialogRunnable(this));
    }
}
