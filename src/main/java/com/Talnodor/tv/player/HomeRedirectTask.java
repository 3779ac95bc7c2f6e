/*
 * Timer callback that switches to the UI thread and runs a HomeRedirectRunnable there.
 */
package com.Talnodor.tv.player;

import java.util.TimerTask;

class HomeRedirectTask extends TimerTask {

    final StartActivity activity;

    HomeRedirectTask(StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.runOnUiThread(new HomeRedirectRunnable(this));
    }
}
