/*
 * Stores the result of the interstitial load started by ConnectClickListener on
 * XtremeLinkActivity. A loaded ad goes into interstitialAd and a failure sets it to null. Nothing
 * in this class shows the ad.
 */
package com.Talnodor.tv.player;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

class InterstitialLoadCallback extends InterstitialAdLoadCallback {

    final ConnectClickListener owner;

    InterstitialLoadCallback(ConnectClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
        owner.activity.interstitialAd = interstitialAd;
    }

    @Override
    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
        // Handle the error
        loadAdError.getCode();
        // The code and message are read but not used; the only effect is clearing the field.
        loadAdError.getMessage();
        owner.activity.interstitialAd = null;
    }
}
