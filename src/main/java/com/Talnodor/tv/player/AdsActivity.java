/*
 * Shows the points balance kept as a string under "sp" in the "points" preferences and wires the
 * watch and buy buttons to listeners that receive this activity. The paid flag, "check" in the
 * "check" preferences, is read once in onCreate: "oui" hides the ad and info views and shows the
 * paid layout. Both values are read only when the screen is created. Back returns to HomeActivity
 * and finishes this screen.
 */
package com.Talnodor.tv.player;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.rewarded.RewardedAd;

/**
 * The points screen, opened from HomeActivity: a rewarded ad adds 5 points, 10000 points buy the
 * paid mode ("check" = "oui"), which hides the ad and info views.
 */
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ads);
        counterText = findViewById(R.id.ads_counter);
        bottomLayout = findViewById(R.id.ads_bottom);
        adContainer = findViewById(R.id.ads_container);
        panelLayout = findViewById(R.id.ads_panel);
        infoText = findViewById(R.id.ads_info);
        versionText = findViewById(R.id.ads_version);
        logoImage = findViewById(R.id.ads_logo);
        adLayout = findViewById(R.id.ads_paid);
        // Two separate preference files: points live in "points", and the paid flag lives in
        // "check", which HomeActivity also opens as its session preferences.
        prefs = getSharedPreferences("points", MODE_PRIVATE);
        checkPrefs = getSharedPreferences("check", MODE_PRIVATE);
        // The listeners parse sp as a number, so an absent sp starts at 0 points.
        if (!prefs.contains("sp")) {
            // commit writes before returning, so the stored value and the counter shown on the
            // next line agree from the first run.
            prefs.edit().putString("sp", "0").commit();
        }
        // The counter shows the stored text as it is, with no parsing, so whatever string is saved
        // under "sp" appears unchanged.
        counterText.setText(prefs.getString("sp", "0"));
        // Any other value, including the "" default when nothing was ever saved, keeps the free
        // layout with the ad views visible.
        if (checkPrefs.getString("check", "").equals("oui")) {
            // The paid state PointsClickListener sets after a purchase.
            for (View view : new View[]{bottomLayout, adContainer, panelLayout, infoText, versionText, logoImage}) {
                view.setVisibility(View.GONE);
            }
            // The ads_paid view is made visible only here; in the free state it keeps whatever
            // visibility the layout gives it.
            adLayout.setVisibility(View.VISIBLE);
        }
        View watchButton = findViewById(R.id.ads_watch);
        View buyButton = findViewById(R.id.ads_buy);
        styleButton(watchButton, "#D50000");
        styleButton(buyButton, "#2E7D32");
        // Both listeners are built with this activity, so the point and purchase logic lives in
        // them and not in this class.
        watchButton.setOnClickListener(new AdsClickListener2(this));
        buyButton.setOnClickListener(new PointsClickListener(this));
    }

    /**
     * A rounded button of one colour that shows a yellow border while pressed.
     */
    private void styleButton(View button, String color) {
        button.setBackground(new BorderedColorDrawable(this).makeBackground(20, 0, Color.parseColor(color), Color.parseColor(color)));
        // The released colour passed back is the button's own colour, so letting go restores the
        // look that the background above set.
        button.setOnTouchListener(new TouchHighlightListener(this, button, 20, 6, "#FFC107", color, 0));
    }

    /**
     * HomeActivity finished itself when it opened this screen, so back starts it again.
     */
    @Override
    public void onBackPressed() {
        startActivity(new Intent(getApplicationContext(), HomeActivity.class));
        // Finishing here keeps the back stack from growing each time the user moves between home
        // and this screen.
        finish();
    }
}
