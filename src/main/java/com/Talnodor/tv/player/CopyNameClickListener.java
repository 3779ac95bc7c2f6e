/*
 * Copies the long-pressed row's channel name from shownChannels to the clipboard, then shows the
 * name in brackets in a toast. No ad is requested.
 */
package com.Talnodor.tv.player;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;

import java.util.HashMap;

class CopyNameClickListener implements DialogInterface.OnClickListener {
    private final int position;

    CopyNameClickListener(ChannelItemLongClickListener outer, int position) {
        this.outer = outer;
        this.position = position;
    }

    @Override
    public void onClick(DialogInterface _dialog, int _which) {
        ((ClipboardManager) outer.activity.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("clipboard", outer.activity.shownChannels.get(position).get("channelName").toString()));
        // If the row has no "channelName" key, toString throws before the toast, although the
        // clipboard line has already thrown first.
        ErrorToaster.showMessage(outer.activity.getApplicationContext(), "تم نسخ الرابط ".concat(" ( ".concat(outer.activity.shownChannels.get(position).get("channelName").toString().concat(" )"))));

    }
    final ChannelItemLongClickListener outer;
}
