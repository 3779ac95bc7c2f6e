package com.Talnodor.tv.player;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;

public class M3uChannelActivity extends Activity {
    String sourceLink = "";
    ArrayList<HashMap<String, Object>> allChannels = new ArrayList<>();
    ArrayList<HashMap<String, Object>> channels = new ArrayList<>();
    ListView channelList;
    TextView countText;
    SharedPreferences channelPrefs;
    EditText searchInput;
    ImageView previousButton;
    ImageView searchIcon;
    TextView nameText;
    LinearLayout searchLayout;
    AlertDialog.Builder dialogBuilder;
    Intent launchIntent = new Intent();
    Intent nextIntent = new Intent();
    InterstitialAd interstitialAd;
    double ratioA;
    double ratioB;
    String query = "";

    static InputStream openUrlStream(String url) throws IOException {
        return null;
    }

    void hideProgress() {
    }

    void setMarqueeText(TextView view, String text) {
    }

    void applyRoundedStyle(View view, int radius, int stroke, int elevation, String strokeColor, String color) {
    }
}
