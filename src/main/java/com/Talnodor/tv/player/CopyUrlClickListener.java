/*
 * Copies the long-pressed row's stream URI to the clipboard and shows it in a toast. It first
 * starts an interstitial load, whose outcome CopyUrlAdCallback writes to the activity.
 */
package com.Talnodor.tv.player;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.util.HashMap;

class CopyUrlClickListener implements DialogInterface.OnClickListener {
    private final int position;

    CopyUrlClickListener(ChannelItemLongClickListener outer, int position) {
        this.outer = outer;
        this.position = position;
    }

    @Override
    public void onClick(DialogInterface _dialog, int _which) {
        // An interstitial is requested with this callback (the stand-in never fills)
        final AdRequest adRequest = new AdRequest.Builder().build();
        final String adUnitId = "ca-".concat("app-".concat("pub-".concat("YOUR_PUBLISHER_ID".concat("/YOUR_AD_UNIT_ID"))));
        // InterstitialAd.load returns at once. The clipboard write and toast happen without
        // waiting for the ad.
        InterstitialAd.load(outer.activity, adUnitId, adRequest, new CopyUrlAdCallback(this));
        ((ClipboardManager) outer.activity.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("clipboard", outer.activity.shownChannels.get(position).get("channelUri").toString()));
        ErrorToaster.showMessage(outer.activity.getApplicationContext(), "تم نسخ الرابط ".concat(" ( ".concat(outer.activity.shownChannels.get(position).get("channelUri").toString().concat(" )"))));

    }
    final ChannelItemLongClickListener outer;
}
