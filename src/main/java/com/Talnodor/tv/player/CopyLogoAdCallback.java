/*
 * Receives the result of the interstitial load started by a copy-logo tap and keeps the outcome in
 * the activity's shared interstitialAd field.
 */
package com.Talnodor.tv.player;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

class CopyLogoAdCallback extends InterstitialAdLoadCallback {
    CopyLogoAdCallback(CopyLogoClickListener outer) {
        this.outer = outer;
    }

    @Override
    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
        // This overwrites any ad stored earlier, including one loaded by a different listener.
        outer.outer.activity.interstitialAd = interstitialAd;
    }

    @Override
    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
        loadAdError.getCode();
        loadAdError.getMessage();
        // Clearing the field on failure means later code finds no ad, rather than an old one.
        outer.outer.activity.interstitialAd = null;
    }
    final CopyLogoClickListener outer;
}
