package com.Talnodor.tv.player;

import android.app.Activity;
import android.content.SharedPreferences;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.gms.ads.interstitial.InterstitialAd;

public class XtremeLinkActivity extends Activity {
    SharedPreferences prefs;
    EditText usernameInput;
    EditText passwordInput;
    EditText nameInput;
    TextView errorText;
    InterstitialAd interstitialAd;
}
