/*
 * Receives the rewarded-ad load result for its owner's activity. On success it stores the ad and
 * shows it at once with a RewardEarnedListener. On failure it nulls the stored ad and shows the
 * same no-connection message, whatever the error.
 */
package com.Talnodor.tv.player;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

class RewardedLoadCallback extends RewardedAdLoadCallback {

    final AdsClickListener2 owner;

    RewardedLoadCallback(AdsClickListener2 owner) {
        this.owner = owner;
    }

    @Override
    public void onAdLoaded(@NonNull RewardedAd rewardedAd) {
        // The loaded ad is kept on the activity and shown at once.
        owner.activity.rewardedAd = rewardedAd;
        if (owner.activity.rewardedAd != null) {
            owner.activity.rewardedAd.show(owner.activity, new RewardEarnedListener(this));
        }
    }

    @Override
    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
        // Handle the error
        loadAdError.getCode();
        // The code and message are read and discarded. Only the reset and the toast have an
        // effect.
        loadAdError.getMessage();
        owner.activity.rewardedAd = null;
        ErrorToaster.showMessage(owner.activity.getApplicationContext(), "لا يوجد اتصال بالانترنت");
    }
}
