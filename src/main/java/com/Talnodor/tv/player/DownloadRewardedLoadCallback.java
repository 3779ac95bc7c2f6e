package com.Talnodor.tv.player;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

/**
 * Rewarded-ad load callback for the download screen.
 */
class DownloadRewardedLoadCallback extends RewardedAdLoadCallback {

    final DownloadAdClickListener owner;

    DownloadRewardedLoadCallback(DownloadAdClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onAdLoaded(@NonNull RewardedAd rewardedAd) {
        // The loaded ad is kept on the activity for later use.
        owner.activity.rewardedAd = rewardedAd;
        if (owner.activity.rewardedAd != null) {
            // The reward listener is created but the ad is not shown here
            new DownloadRewardListener(this);
        }
    }

    @Override
    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
        // Handle the error
        loadAdError.getCode();
        loadAdError.getMessage();
        // The ad is cleared so no earlier ad remains after a failed load, and the user sees a
        // no-connection message.
        owner.activity.rewardedAd = null;
        ErrorToaster.showMessage(owner.activity.getApplicationContext(), "لا يوجد اتصال بالانترنت");
    }
}
