/*
 * Sets up the playlist-link form. It binds the three inputs and the link text into package-private
 * fields, which ConnectClickListener reads through this activity. It gives the inputs white
 * rounded backgrounds and the button a red one. prefs opens the "check" preferences file, the same
 * file name that AdsActivityTest reads the paid-mode flag from.
 */
package com.Talnodor.tv.player;

import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.gms.ads.interstitial.InterstitialAd;

/**
 * Builds an Xtream playlist link from server, user name and password (ConnectClickListener), shows
 * it and copies it.
 */
public class XtremeLinkActivity extends Activity {
    SharedPreferences prefs;
    EditText serverInput;
    EditText userNameInput;
    EditText passwordInput;
    TextView linkText;
    InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.xtreme_link);
        prefs = getSharedPreferences("check", MODE_PRIVATE);
        serverInput = findViewById(R.id.server_input);
        userNameInput = findViewById(R.id.user_name_input);
        passwordInput = findViewById(R.id.password_input);
        linkText = findViewById(R.id.link_text);
        View connect = findViewById(R.id.connect_button);
        connect.setOnClickListener(new ConnectClickListener(this));
        // Each input gets its own RoundedColorDrawable instance instead of one shared drawable.
        for (View view : new View[] {serverInput, userNameInput, passwordInput}) {
            view.setBackground(new RoundedColorDrawable(this).setCornerAndColor(20, Color.WHITE));
        }
        connect.setBackground(new RoundedColorDrawable(this).setCornerAndColor(20, Color.parseColor("#D50000")));
    }
}
