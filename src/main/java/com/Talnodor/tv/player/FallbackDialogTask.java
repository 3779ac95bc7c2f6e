/*
 * Timer task that, each time the Timer fires it, posts a new FallbackDialogRunnable to the
 * activity's UI thread, where dialogs must be built.
 */
package com.Talnodor.tv.player;

import java.util.TimerTask;

class FallbackDialogTask extends TimerTask {

    final ExoplayerActivity activity;

    FallbackDialogTask(ExoplayerActivity activity){
        this.activity = activity;
    }
    @Override
    public void run() {
        activity.runOnUiThread(new FallbackDialogRunnable(this));
    }
}
