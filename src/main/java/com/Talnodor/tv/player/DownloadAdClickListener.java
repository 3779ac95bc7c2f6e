package com.Talnodor.tv.player;

import android.view.View;

import com.google.android.gms.ads.AdRequest;

/**
 * Tells the user an ad is being prepared.
 */
class DownloadAdClickListener implements View.OnClickListener {

    final DownloadAflamActivity activity;

    DownloadAdClickListener(DownloadAflamActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View _view) {
        // The wait message shows on every click, before any ad work.
        ErrorToaster.showMessage(activity.getApplicationContext(), "يرجى الانتظار ... جاري تحضير الإعلان ");
        // The request, the ad unit id and the callback are built but never submitted
        new AdRequest.Builder().build();
        "ca-".concat("app-".concat("pub-".concat("0000000000000000".concat("/0000000000"))));
        new DownloadRewardedLoadCallback(this);
    }
}
