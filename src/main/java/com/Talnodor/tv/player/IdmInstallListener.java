/*
 * Positive-button handler for DownloadClickListener's missing-downloader dialog. It reuses the
 * activity's intent field to open a store details page with ACTION_VIEW.
 */
package com.Talnodor.tv.player;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

class IdmInstallListener implements DialogInterface.OnClickListener {

    final DownloadClickListener owner;

    IdmInstallListener(DownloadClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface _dialog, int _which) {
        owner.activity.intent.setAction(Intent.ACTION_VIEW);
        // setData replaces the download link set earlier on this same intent, but earlier extras
        // and the action stay on it.
        owner.activity.intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=idm.internet.download.manager"));
        owner.activity.startActivity(owner.activity.intent);
    }
}
