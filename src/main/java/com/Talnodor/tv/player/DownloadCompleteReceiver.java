/*
 * Broadcast receiver that shows a completion toast through its owner's activity and then
 * unregisters itself. It therefore handles one broadcast per registration.
 */
package com.Talnodor.tv.player;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class DownloadCompleteReceiver extends BroadcastReceiver {

    final DownloadListenerImpl owner;

    DownloadCompleteReceiver(DownloadListenerImpl owner) {
        this.owner = owner;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        owner.activity.showToast("Download Complete!");
        owner.activity.unregisterReceiver(this);
    }
}
