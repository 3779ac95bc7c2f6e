package com.Talnodor.tv.player;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.TextView;

import com.google.android.gms.ads.rewarded.RewardedAd;

public class DownloadAflamActivity extends Activity {
    SharedPreferences prefs;
    TextView counterText;
    TextView downloadLinkText;
    TextView titleText;
    Intent intent = new Intent();
    AlertDialog.Builder dialogBuilder;
    RewardedAd rewardedAd;

    void showToast(String message) {
    }

    void checkVersion(String text, double from, String start, String end) {
    }
}
