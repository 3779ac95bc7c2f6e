/*
 * Opens EditActivity in add mode from the home screen. When the session flag does not match, it
 * also loads an interstitial.
 */
package com.Talnodor.tv.player;

import android.view.View;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

class HomeEditClickListener implements View.OnClickListener {
    HomeEditClickListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // A missing "check" value reads as "", which fails the comparison and takes the ad branch.
        if (activity.sessionPrefs.getString("check", "").equals("oui")) {
            // Both branches send isEdit "false" through the shared playIntent, so extras left on
            // it by earlier launches go along too.
            activity.playIntent.putExtra("isEdit", "false");
            activity.playIntent.setClass(activity.getApplicationContext(), EditActivity.class);
            activity.startActivity(activity.playIntent);

        } else {
            activity.playIntent.putExtra("isEdit", "false");
            activity.playIntent.setClass(activity.getApplicationContext(), EditActivity.class);
            activity.startActivity(activity.playIntent);

            // An interstitial is loaded into activity.interstitialAd; nothing shows it.
            final AdRequest adRequest = new AdRequest.Builder().build();
            final String adUnitId = "ca-".concat("app-".concat("pub-".concat("YOUR_PUBLISHER_ID".concat("/YOUR_AD_UNIT_ID"))));
            // The load starts after EditActivity has already been launched. Its result goes to
            // InterstitialLoadCallback3.
            InterstitialAd.load(activity, adUnitId, adRequest, new InterstitialLoadCallback3(this));
        }
    }
    final HomeActivity activity;
}
