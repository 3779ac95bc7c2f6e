/*
 * Reward handler for the download screen. It reaches DownloadAflamActivity through two owner
 * links, adds one point to "sp" and refreshes counterText.
 */
package com.Talnodor.tv.player;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

class DownloadRewardListener implements OnUserEarnedRewardListener {

    final DownloadRewardedLoadCallback owner;

    DownloadRewardListener(DownloadRewardedLoadCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
        ErrorToaster.showMessage(owner.owner.activity.getApplicationContext(), "تم اضافة المكافأة");
        // The balance gets 1.0 added and is truncated to a long: "3" becomes "4" and "2.5" becomes
        // "3". An empty value throws NumberFormatException.
        owner.owner.activity.prefs.edit().putString("sp", String.valueOf((long)(Double.parseDouble(owner.owner.activity.prefs.getString("sp", "")) + 1.0))).commit();
        owner.owner.activity.counterText.setText(owner.owner.activity.prefs.getString("sp", ""));
    }
}
