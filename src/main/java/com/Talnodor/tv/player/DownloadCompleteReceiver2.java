/*
 * Shows a completion toast when the broadcast arrives.
 */
package com.Talnodor.tv.player;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class DownloadCompleteReceiver2 extends BroadcastReceiver {
    DownloadCompleteReceiver2(DownloadStartListener outer) {
        this.outer = outer;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        outer.activity.showToast("Download Complete!");
        // The receiver unregisters itself, so it handles only the first broadcast after it is
        // registered.
        outer.activity.unregisterReceiver(this);
    }
    final DownloadStartListener outer;
}
