/*
 * Receives the outcome of an interstitial ad load and keeps it in the activity's interstitialAd
 * field. A loaded ad is stored there through setInterstitialAd, while a failure clears the field
 * to null and shows a message through ErrorToaster using the application context.
 */
package com.Talnodor.tv.player;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

class InterstitialLoadCallback2 extends InterstitialAdLoadCallback {
    final ExoplayerActivity activity;

    InterstitialLoadCallback2(ExoplayerActivity activity) {
        this.activity = activity;
    }

    public void setInterstitialAd(@NonNull InterstitialAd ad) {
        this.activity.interstitialAd = ad;
    }

    @Override
    public void onAdFailedToLoad(@NonNull LoadAdError error) {
        error.getCode();
        error.getMessage();
        // Clearing the field means later readers of interstitialAd see null after a failed load
        // rather than an earlier ad.
        this.activity.interstitialAd = null;
        ErrorToaster.showMessage(this.activity.getApplicationContext(), "Nova Player App");
    }

    @Override
    public void onAdLoaded(@NonNull InterstitialAd ad) {
        setInterstitialAd(ad);
    }
}
