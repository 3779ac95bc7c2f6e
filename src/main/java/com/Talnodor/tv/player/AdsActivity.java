package com.Talnodor.tv.player;

import android.app.Activity;
import android.content.SharedPreferences;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.rewarded.RewardedAd;

public class AdsActivity extends Activity {
    SharedPreferences prefs;
    SharedPreferences checkPrefs;
    TextView counterText;
    String statusText = "";
    LinearLayout bottomLayout;
    LinearLayout adContainer;
    LinearLayout panelLayout;
    TextView infoText;
    TextView versionText;
    ImageView logoImage;
    LinearLayout adLayout;
    RewardedAd rewardedAd;
}
