/*
 * Ad load callback that puts a loaded interstitial into the home activity's interstitialAd field
 * and sets that field to null when loading fails.
 */
package com.Talnodor.tv.player;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

class InterstitialLoadCallback3 extends InterstitialAdLoadCallback {
    final HomeEditClickListener host;

    InterstitialLoadCallback3(HomeEditClickListener host) {
        this.host = host;
    }

    public void storeAd(@NonNull InterstitialAd interstitialAd) {
        this.host.activity.interstitialAd = interstitialAd;
    }

    @Override
    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
        loadAdError.getCode();
        loadAdError.getMessage();
        // Clearing on failure keeps an earlier ad from staying in the field after a reload fails.
        this.host.activity.interstitialAd = null;
    }

    @Override
    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
        this.storeAd(interstitialAd);
    }
}
