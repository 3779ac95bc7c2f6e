package com.Talnodor.tv.player;

import android.app.Activity;

import com.google.android.gms.ads.interstitial.InterstitialAd;

public class PlayerActivity extends Activity {
    InterstitialAd interstitialAd;

    void showToast(String message) {
    }

    void parseVersion(String text, double from, String start, String end) {
    }
}
