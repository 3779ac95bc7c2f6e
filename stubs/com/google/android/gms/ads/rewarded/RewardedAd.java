// Stand-in for Google Mobile Ads' RewardedAd (not served here): contacts nothing; a load reports "No fill."
// on the main looper unless a test has called fillNextLoad.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

public final class RewardedAd {

    private static Integer nextFillAmount;

    private final int rewardAmount;
    private boolean shown;

    private RewardedAd(int rewardAmount) {
        this.rewardAmount = rewardAmount;
    }

    /** test hook; nothing in the app calls it. Makes only the next load deliver an ad granting rewardAmount. */
    public static synchronized void fillNextLoad(int rewardAmount) {
        nextFillAmount = rewardAmount;
    }

    /**
     * The context, ad unit id and request are never read. Whether an ad arrives depends only on a
     * pending fillNextLoad, which this call consumes.
     */
    public static void load(Context context, String adUnitId, AdRequest request,
            final RewardedAdLoadCallback callback) {
        final Integer amount;
        synchronized (RewardedAd.class) {
            amount = nextFillAmount;
            nextFillAmount = null;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (amount != null) {
                    callback.onAdLoaded(new RewardedAd(amount));
                } else {
                    callback.onAdFailedToLoad(new LoadAdError(3, "No fill."));
                }
            }
        });
    }

    /** Grants the reward once, on the main looper; a second show of the same ad does nothing. */
    public void show(Activity activity, final OnUserEarnedRewardListener listener) {
        synchronized (this) {
            if (shown) {
                return;
            }
            shown = true;
        }
        // Nothing is displayed and the activity is unused. The reward type is fixed here, where
        // the SDK takes it from the ad unit.
        final RewardItem item = new Reward(rewardAmount, "coins");
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onUserEarnedReward(item);
            }
        });
    }

    private static final class Reward implements RewardItem {
        private final int amount;
        private final String type;

        Reward(int amount, String type) {
            this.amount = amount;
            this.type = type;
        }

        @Override
        public int getAmount() {
            return amount;
        }

        @Override
        public String getType() {
            return type;
        }
    }
}
