/*
 * Timer task that moves dialog work onto the UI thread by posting a new
 * SecondStartupDialogRunnable with this task as its host.
 */
package com.Talnodor.tv.player;

import java.util.TimerTask;

class SecondStartupDialogTask extends TimerTask {

    final ExoplayerActivity activity;

    SecondStartupDialogTask(ExoplayerActivity activity){
        this.activity = activity;
    }
    @Override
    public void run() {
        activity.runOnUiThread(new SecondStartupDialogRunnable(this));
    }
}
