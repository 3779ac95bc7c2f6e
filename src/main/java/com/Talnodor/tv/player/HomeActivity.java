package com.Talnodor.tv.player;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.ListView;

import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.util.ArrayList;
import java.util.HashMap;

public class HomeActivity extends Activity {
    Intent playIntent = new Intent();
    Intent exitIntent = new Intent();
    ArrayList<HashMap<String, Object>> channelItems = new ArrayList<>();
    ListView channelList;
    SharedPreferences appPrefs;
    SharedPreferences sessionPrefs;
    AlertDialog alertDialog;
    AlertDialog.Builder optionsDialogBuilder;
    AlertDialog.Builder dialogBuilder;
    AlertDialog.Builder otherDialogBuilder;
    DrawerLayout drawerLayout;
    InterstitialAd interstitialAd;
    double elapsedValue;
    String valueK = "";
    String valueS = "";
    String valueX = "";
    String valueY = "";
    String userAgent = "";
    String referer = "";
    String origin = "";
    String streamUrl = "";
    String videoUrl = "";
    String pageText = "";
    String decodedResponse = "";
    RequestParams requestAlpha;
    RequestParams requestBeta;
    RequestParams requestDelta;
    RequestParams requestEta;
    RequestParams requestNu;
    RequestParams requestOmicron;
    ResponseCallback callbackAlpha;
    ResponseCallback callbackBeta;
    ResponseCallback callbackDelta;
    ResponseCallback callbackTheta;
    ResponseCallback callbackXi;
    ResponseCallback callbackOmicron;

    void exitApp() {
    }

    void extractPlayableUrl(String text, double start, String from, String to) {
    }

    void extractUpdateVersion(String text, double start, String from, String to) {
    }

    void styleClickable(View view, String pressedColor, String releasedColor, String strokeColor, double radius, double pressedStroke, double releasedStroke) {
    }

    void styleView(View view, double radius, double elevation, double stroke, String color, String strokeColor, boolean clickable, boolean scaleOnTouch, double duration) {
    }

    void confirmExit() {
    }

    void openAds() {
    }

    void openXtremeLink() {
    }

    void shareApp() {
    }
}
