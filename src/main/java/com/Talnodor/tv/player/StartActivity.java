/*
 * Entry screen that reads the channel URL and three header extras, storing missing ones as empty
 * strings, then schedules eight timer tasks at 500 ms. With no channel URL it also schedules
 * HomeRedirectTask at 2000 ms. With a URL it chooses a page callback by substring and fetches the
 * page; extractPlayableUrl and extractBetween then cut the address out of the page text with
 * ResponseCallback.cut and pass it to openPlayer, which launches ExoplayerActivity. The shared
 * Timer is cancelled when a warning closes or the activity is destroyed, which drops every task
 * still pending.
 */
package com.Talnodor.tv.player;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.util.Timer;

/**
 * The launcher. Started plainly it is the splash: the capture-tool warnings run and HomeActivity
 * follows. Started with a channel (url_channel and its headers) it resolves the channel's page and
 * opens the player.
 */
public class StartActivity extends Activity {
    /**
     * These extras are copied unchanged to the player. An absent key is copied as null.
     */
    private static final String[] CHANNEL_KEYS = {"image_channel", "uid_channel", "choose_playing", "name_channel",
            "server_channel", "uid_group", "view_channel", "name_group"};
    Intent launchIntent = new Intent();
    String referer = "";
    String decodedPage = "";
    String userAgent = "";
    String channelUrl = "";
    String origin = "";
    private final Timer timer = new Timer();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.start);
        channelUrl = extra("url_channel");
        userAgent = extra("userAgent");
        referer = extra("referer");
        origin = extra("Origin");
        timer.schedule(new HttpCanaryTask(this), 500);
        timer.schedule(new SnifferTask(this), 500);
        timer.schedule(new SslCaptureTask(this), 500);
        timer.schedule(new NetworkCaptureTask(this), 500);
        timer.schedule(new PackageCheckPromoTimer(this), 500);
        timer.schedule(new BlankPromoTimer(this), 500);
        timer.schedule(new BlankDelayedPromoTimer(this), 500);
        timer.schedule(new DelayedStartTask(this), 500);
        // extra() turns an absent url_channel into an empty string, so a null value never reaches
        // this test.
        if (channelUrl.isEmpty()) {
            timer.schedule(new HomeRedirectTask(this), 2000);
        } else {
            resolveChannel();
        }
    }

    private String extra(String key) {
        String value = getIntent().getStringExtra(key);
        return value == null ? "" : value;
    }

    /**
     * Picks the page callback by the URL's kind, as HomeActivity's ChannelPlayClickListener does; any
     * other URL is played as it is.
     */
    private void resolveChannel() {
        ResponseCallback callback;
        // The tests run in order and the first match wins, so a URL matching two patterns takes
        // the earlier branch.
        if (channelUrl.contains("youtu.be")) {
            callback = new HlsManifestSourceCallback(this);
        } else if (channelUrl.contains("youtube.com/embed")) {
            callback = new CanonicalHrefSourceCallback(this);
        } else if (channelUrl.contains("ngtg.govad")) {
            callback = new SourcesFileSourceCallback(this);
        } else if (channelUrl.contains("stad90.com")) {
            callback = new IframeHlsSourceCallback(this);
        } else if (channelUrl.contains("streamable")) {
            callback = new MetaVideoUrlCallback(this);
        } else if (channelUrl.contains("www.youtube.com/live/")) {
            callback = new ManifestCallback(this);
        } else {
            // There is no page to parse, so the URL goes straight to the player and no request is
            // made.
            openPlayer(channelUrl);
            return;
        }
        // This method returns at once; the flow continues in the chosen callback once the page
        // arrives.
        new RequestParams(this).startRequest("GET", channelUrl, "", callback);
    }

    void extractPlayableUrl(String text, double from, String start, String end) {
        openPlayer(ResponseCallback.cut(text, from, start, end));
    }

    void extractBetween(String text, double from, String start, String end) {
        extractPlayableUrl(text, from, start, end);
    }

    private void openPlayer(String url) {
        launchIntent.setClass(getApplicationContext(), ExoplayerActivity.class);
        for (String key : CHANNEL_KEYS) {
            launchIntent.putExtra(key, getIntent().getStringExtra(key));
        }
        launchIntent.putExtra("url_channel", url);
        launchIntent.putExtra("userAgent", userAgent);
        launchIntent.putExtra("referer", referer);
        launchIntent.putExtra("Origin", origin);
        // player and exit have the same fixed values on every launch from here.
        launchIntent.putExtra("player", "2");
        launchIntent.putExtra("exit", "exit");
        // This activity is not finished here, so it stays on the back stack beneath the player.
        startActivity(launchIntent);
    }

    /**
     * A warning's only button: nothing else is scheduled and the app ends.
     */
    void onWarningDismissed() {
        // Cancelling first stops pending tasks, such as the 2000 ms home redirect, from opening a
        // screen after the exit begins. finishAffinity then closes this activity and those below
        // it in the task.
        timer.cancel();
        finishAffinity();
    }

    @Override
    protected void onDestroy() {
        timer.cancel();
        super.onDestroy();
    }
}
