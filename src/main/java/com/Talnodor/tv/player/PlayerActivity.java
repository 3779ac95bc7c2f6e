/*
 * Loads the link extra into the WebView. Alongside the page load it starts a GET of the version
 * page and an interstitial ad load, each with a callback object holding this activity. showToast
 * and parseVersion are package-visible so those callbacks can act on this screen after their
 * results arrive.
 */
package com.Talnodor.tv.player;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

/**
 * The web player, opened by HomeActivity's "Web Player" rows with the extra "link": the page loads
 * in a WebView with JavaScript on, its video can go full screen (landscape) and its downloads go to
 * the system DownloadManager. On open it checks the app's version against the version page.
 */
public class PlayerActivity extends Activity {
    InterstitialAd interstitialAd;
    WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.web_player);
        webView = findViewById(R.id.web_player_view);
        // JavaScript is enabled because the pages played here may need scripts to start their
        // video.
        webView.getSettings().setJavaScriptEnabled(true);
        // Links and redirects of the page stay in this WebView instead of opening a browser.
        webView.setWebViewClient(new WebViewClient());
        // The chrome client receives this activity so that it can change the screen when the
        // page's video enters or leaves full screen.
        webView.setWebChromeClient(new FullscreenChromeClient(this));
        webView.setDownloadListener(new DownloadStartListener(this));
        webView.loadUrl(getIntent().getStringExtra("link"));
        // The page load does not wait for this request; the result arrives later through
        // PlayerPageCallback.
        new RequestParams(this).startRequest("GET", getString(R.string.version_page_url), "", new PlayerPageCallback(this));
        InterstitialAd.load(this, "ca-app-pub-0000000000000000/0000000000", new AdRequest.Builder().build(), new InterstitialLoadCallback4(this));
    }

    void showToast(String message) {
        ErrorToaster.showMessage(this, message);
    }

    /**
     * Opens UpdateActivity when the version cut from the page differs from this app's versionName.
     */
    void parseVersion(String text, double from, String start, String end) throws PackageManager.NameNotFoundException {
        // Any NameNotFoundException from openIfOutdated passes through this method's throws clause
        // to the caller.
        UpdateActivity.openIfOutdated(this, ResponseCallback.cut(text, from, start, end));
    }
}
