/*
 * Starts the rewarded-ad flow on DownloadAflamActivity. The load result goes to
 * DownloadRewardedLoadCallback, which shows the ad, and DownloadRewardListener then adds a point
 * to the "sp" counter. Each click issues a new load request.
 */
package com.Talnodor.tv.player;

import android.view.View;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewarded.RewardedAd;

/**
 * Tells the user an ad is being prepared, then loads a rewarded ad.
 */
class DownloadAdClickListener implements View.OnClickListener {

    final DownloadAflamActivity activity;

    DownloadAdClickListener(DownloadAflamActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View _view) {
        ErrorToaster.showMessage(activity.getApplicationContext(), "يرجى الانتظار ... جاري تحضير الإعلان ");
        RewardedAd.load(activity, "ca-".concat("app-".concat("pub-".concat("0000000000000000".concat("/0000000000")))),
                new AdRequest.Builder().build(), new DownloadRewardedLoadCallback(this));
    }
}
