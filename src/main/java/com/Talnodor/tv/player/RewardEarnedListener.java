/*
 * Reward handler reached through RewardedLoadCallback and its owner. It adds five points to the
 * activity's "sp" preference and refreshes counterText.
 */
package com.Talnodor.tv.player;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

class RewardEarnedListener implements OnUserEarnedRewardListener {

    final RewardedLoadCallback owner;

    RewardEarnedListener(RewardedLoadCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
        ErrorToaster.showMessage(owner.owner.activity.getApplicationContext(), "تم اضافة المكافأة");
        // Five is added and the result truncated to a long: "7" becomes "12" and "7.5" also
        // becomes "12". An empty value throws NumberFormatException.
        owner.owner.activity.prefs.edit().putString("sp", String.valueOf((long)(Double.parseDouble(owner.owner.activity.prefs.getString("sp", "")) + 5.0))).commit();
        owner.owner.activity.counterText.setText(owner.owner.activity.prefs.getString("sp", ""));
    }
}
