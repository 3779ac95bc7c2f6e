package com.Talnodor.tv.player;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.firebase.database.DatabaseReference;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

public class ExoplayerActivity extends Activity {
    SimpleExoPlayer player;
    PlayerView playerView;
    ProgressBar progressBar;
    LinearLayout loadingLayout;
    ImageView errorIcon;
    ListView speedList;
    ListView qualityList;
    ArrayList<HashMap<String, Object>> channelItems = new ArrayList<>();
    ArrayList<HashMap<String, Object>> qualityItems = new ArrayList<>();
    ArrayList<HashMap<String, Object>> qualityMaps = new ArrayList<>();
    String[] speedLabels;
    Timer timer = new Timer();
    TimerTask urlTask;
    RequestParams requesterD;
    ResponseCallback callbackD;
    DatabaseReference channelRef;
    InterstitialAd interstitialAd;
    String uidChannel = "";
    String serverChannel = "";
    String originalUrl = "";
    String selectedServerUid = "";
    String serverUrl = "";
    String serverUid = "";
    String currentServer = "";
    String emptyTag = "";
    String agentBackup = "";
    String refererBackup = "";
    String originValue = "";
    String userAgent = "";
    String referer = "";
    String originHeader = "";
    String streamUrl = "";
    String currentUrl = "";
    String channelUrl = "";
    String baseUrl = "";
    String selectedPosition = "";
    String selectedQuality = "";
    String currentQuality = "";
    String originTag = "";
    String playlistResponse = "";
    boolean flagL;
    boolean flagM;

    void initPlayerForUrl() {
    }

    void initPlayerWithListener() {
    }

    void parseStreamUrl(String text, double from, String start, String end) {
    }

    void parseQualities(String text, double from, String start, String end) {
    }

    void parseVersionTag(String text, double from, String start, String end) {
    }

    void applyResolutionLabel(TextView view, String quality) {
    }

    void showChannelDialog() {
    }

    void exitApp() {
    }

    void handleDialogDismissed() {
    }
}
