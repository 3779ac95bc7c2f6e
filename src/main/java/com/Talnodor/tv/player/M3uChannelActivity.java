/*
 * Lists the channels of one playlist URL. onCreate reads the link and name extras, attaches
 * listener objects to the list, search box and buttons, and after 100 ms hands loading to
 * M3uChannelLoadTask on the Timer. The fields are package-visible so those listener and task
 * classes can read and update the channel lists, the counters and the views. onDestroy cancels the
 * Timer so that a load still pending does not run once the screen is gone.
 */
package com.Talnodor.tv.player;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.StrictMode;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Timer;

/**
 * The channels of an M3U playlist (extra "link"), opened by HomeActivity's "M3u8 Link" rows: a tap
 * plays a channel with the headers this screen was given, a long press copies it, the header searches.
 */
public class M3uChannelActivity extends Activity {
    String sourceLink = "";
    ArrayList<HashMap<String, Object>> shownChannels = new ArrayList<>();
    ArrayList<HashMap<String, Object>> allChannels = new ArrayList<>();
    ListView channelList;
    TextView countText;
    SharedPreferences channelPrefs;
    EditText searchInput;
    TextView previousButton;
    TextView searchIcon;
    TextView nameText;
    LinearLayout searchLayout;
    ProgressBar progressBar;
    AlertDialog.Builder dialogBuilder;
    Intent launchIntent = new Intent();
    Intent nextIntent = new Intent();
    InterstitialAd interstitialAd;
    double channelCount;
    double channelIndex;
    String channelName = "";
    private final Timer timer = new Timer();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.m3u_channel);
        // M3uParseRunnable reads the playlist on the UI thread, as written: allow the network there.
        StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder(StrictMode.getThreadPolicy()).permitNetwork().build());
        channelList = findViewById(R.id.channel_list);
        countText = findViewById(R.id.count_text);
        searchInput = findViewById(R.id.search_input);
        previousButton = findViewById(R.id.previous_button);
        searchIcon = findViewById(R.id.search_icon);
        nameText = findViewById(R.id.name_text);
        searchLayout = findViewById(R.id.search_layout);
        progressBar = findViewById(R.id.progress);
        channelPrefs = getSharedPreferences("m3u", MODE_PRIVATE);
        dialogBuilder = new AlertDialog.Builder(this);
        // getStringExtra returns null when the extra is absent, which replaces the empty default
        // above.
        sourceLink = getIntent().getStringExtra("link");
        nameText.setText(getIntent().getStringExtra("name"));
        channelList.setOnItemClickListener(new ChannelItemClickListener2(this));
        channelList.setOnItemLongClickListener(new ChannelItemLongClickListener(this));
        searchInput.addTextChangedListener(new ChannelSearchTextWatcher(this));
        searchIcon.setOnClickListener(new ViewToggleListener(this));
        previousButton.setOnClickListener(new M3uViewToggleListener(this));
        findViewById(R.id.close_button).setOnClickListener(new FinishClickListener(this));
        countText.setOnClickListener(new M3uChannelClickListener(this));
        // The Timer thread runs this after 100 ms. By then the layout is set and every view field
        // above has been found.
        timer.schedule(new M3uChannelLoadTask(this), 100);
    }

    @Override
    protected void onDestroy() {
        // Cancelling discards the load task if it has not started yet and lets the Timer's thread
        // end.
        timer.cancel();
        super.onDestroy();
    }

    /** The playlist at url, read without extra headers; throws when it cannot be read. */
    static InputStream openUrlStream(String url) throws IOException {
        // A null or malformed url fails with MalformedURLException, which is an IOException. The
        // caller owns the returned stream and must close it.
        return new URL(url).openStream();
    }

    void hideProgress() {
        progressBar.setVisibility(View.GONE);
    }

    /** Shows text on one line, scrolling when it is too long. */
    void setMarqueeText(TextView view, String text) {
        view.setText(text);
        view.setSingleLine(true);
        view.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        // A limit of -1 repeats the marquee forever.
        view.setMarqueeRepeatLimit(-1);
        // The marquee scrolls only while the view is selected, so without this line the long text
        // would stay still.
        view.setSelected(true);
    }

    /** A rounded background of the given fill and stroke, with the elevation in pixels. */
    void applyRoundedStyle(View view, int radius, int stroke, int elevation, String strokeColor, String color) {
        GradientDrawable background = new GradientDrawable();
        background.setCornerRadius(radius);
        // parseColor throws IllegalArgumentException for an unrecognised colour string, and the
        // view is left unchanged in that case.
        background.setStroke(stroke, Color.parseColor(strokeColor));
        background.setColor(Color.parseColor(color));
        view.setBackground(background);
        view.setElevation(elevation);
    }
}
