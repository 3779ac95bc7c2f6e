/*
 * Shows the title and link from the intent and the points balance, and hands the download and
 * watch buttons to listeners that spend or earn points. The WebView gets a chrome client and a
 * download listener but no page here; any download it later starts goes through
 * DownloadListenerImpl to DownloadManager. A GET of the version page is sent on every open, and
 * checkVersion is the hook that compares the version cut from it with this app's own. showToast
 * lets DownloadListenerImpl toast through this activity.
 */
package com.Talnodor.tv.player;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.google.android.gms.ads.rewarded.RewardedAd;

/**
 * The download screen, opened by its intent with the extras "link", "title" and "videos" ("aflam"
 * opens the link in the browser, anything else in a 1DM app). A download costs 2 points, a rewarded
 * ad gives 1. Its WebView hands the downloads it meets to DownloadManager; it does not load the
 * link itself, which would pass the points gate.
 */
public class DownloadAflamActivity extends Activity {
    SharedPreferences prefs;
    TextView counterText;
    TextView downloadLinkText;
    TextView titleText;
    Intent intent = new Intent();
    AlertDialog.Builder dialogBuilder;
    RewardedAd rewardedAd;
    WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.download_aflam);
        titleText = findViewById(R.id.download_aflam_title);
        downloadLinkText = findViewById(R.id.download_aflam_link);
        counterText = findViewById(R.id.download_aflam_counter);
        webView = findViewById(R.id.download_aflam_web);
        dialogBuilder = new AlertDialog.Builder(this);
        // "sp" is the same points value that AdsActivity shows and sets up, so the two screens
        // share one balance.
        prefs = getSharedPreferences("points", MODE_PRIVATE);
        // The listeners parse sp as a number, so an absent sp starts at 0 points.
        if (!prefs.contains("sp")) {
            prefs.edit().putString("sp", "0").commit();
        }
        counterText.setText(prefs.getString("sp", "0"));
        // A missing extra passes null, which TextView shows as empty text.
        titleText.setText(getIntent().getStringExtra("title"));
        downloadLinkText.setText(getIntent().getStringExtra("link"));
        View downloadButton = findViewById(R.id.download_aflam_download);
        View watchButton = findViewById(R.id.download_aflam_watch);
        styleButton(downloadButton, "#2E7D32");
        styleButton(watchButton, "#D50000");
        // Spending and earning points live in these listeners, which are given this activity.
        downloadButton.setOnClickListener(new DownloadClickListener(this));
        watchButton.setOnClickListener(new DownloadAdClickListener(this));
        webView.setWebChromeClient(new QuietWebChromeClient(this));
        // Without this listener the WebView would do nothing with a download link; with it, each
        // one becomes a DownloadManager request.
        webView.setDownloadListener(new DownloadListenerImpl(this));
        // The version page is fetched on every open, and WebViewCallback receives its reply.
        new RequestParams(this).startRequest("GET", getString(R.string.version_page_url), "", new WebViewCallback(this));
    }

    /**
     * A rounded button of one colour that shows a yellow border while pressed.
     */
    private void styleButton(View button, String color) {
        button.setBackground(new DownloadAflamDrawable(this).makeBackground(20, 0, Color.parseColor(color), Color.parseColor(color)));
        // Radius 20 with a width-6 yellow border while pressed; the button's own colour is passed
        // again as the released colour so it returns to the look the background above gives it.
        button.setOnTouchListener(new ButtonTouchListener(this, button, 20, 6, "#FFC107", color, 0));
    }

    void showToast(String message) {
        // DownloadListenerImpl calls this to report a queued download through the app's shared
        // toaster.
        ErrorToaster.showMessage(this, message);
    }

    /**
     * Opens UpdateActivity when the version cut from the page differs from this app's versionName.
     */
    void checkVersion(String text, double from, String start, String end) throws PackageManager.NameNotFoundException {
        // NameNotFoundException from reading this app's own version is passed to the caller
        // instead of being caught here.
        UpdateActivity.openIfOutdated(this, ResponseCallback.cut(text, from, start, end));
    }
}
