/*
 * Plays one stream in ExoPlayer with the channel's User-Agent, Referer and Origin, and hosts the
 * channel dialog that lists servers and qualities. onCreate reads the extras, attaches a child
 * listener to the database, queues one-shot tasks half a second out and calls openUrl. openUrl
 * either fetches a page whose callback cuts out a URL and feeds it back through parseStreamUrl, or
 * stores the URL and schedules ExoplayerRefreshTask to play it. play releases any earlier player
 * first, so only one player exists at a time. onDestroy cancels the timer, detaches the listener
 * and releases the player.
 */
package com.Talnodor.tv.player;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

/**
 * The player. Plays the URL it is handed (url_channel, else url) with its User-Agent, Referer and
 * Origin; a page URL of a known kind is first requested and the stream URL cut out of it. It lists
 * the stream's qualities (from the master playlist) and the channel's servers (from the database
 * path CHANNELS_PATH) in the channel dialog, and runs the capture-tool warnings.
 */
public class ExoplayerActivity extends Activity {
    /** Database path whose children are the servers: uid_channel, uid_server, url_channel, userAgent, referer, origin. */
    static final String CHANNELS_PATH = "channels";

    /**
     * Replaced on every play call and released both there and in onDestroy.
     */
    SimpleExoPlayer player;
    PlayerView playerView;
    ProgressBar progressBar;
    LinearLayout loadingLayout;
    ImageView errorIcon;
    ListView serverList;
    ListView qualityList;
    /**
     * Backing list of the server adapter in the channel dialog.
     */
    ArrayList<HashMap<String, Object>> channelItems = new ArrayList<>();
    /**
     * Backing list handed to the quality adapter.
     */
    ArrayList<HashMap<String, Object>> qualityItems = new ArrayList<>();
    /**
     * Filled by parseQualities, one map per label under the key "quality".
     */
    ArrayList<HashMap<String, Object>> qualityMaps = new ArrayList<>();
    /**
     * Six playback speeds; index 2 is normal speed.
     */
    String[] speedLabels = {"0.5x", "0.75x", "1x", "1.25x", "1.5x", "2x"};
    /**
     * One background thread runs every scheduled task, so a slow task delays the rest; cancelled
     * in onDestroy.
     */
    Timer timer = new Timer();
    TimerTask urlTask;
    RequestParams playlistRequest;
    ResponseCallback playlistCallback;
    DatabaseReference channelRef;
    ChannelChildListener channelListener;
    AlertDialog channelDialog;
    InterstitialAd interstitialAd;
    String uidChannel = "";
    String serverChannel = "";
    String originalUrl = "";
    String selectedServerUid = "";
    String serverUrl = "";
    String serverUid = "";
    String currentServer = "";
    String serverUserAgent = "";
    String serverReferer = "";
    String serverOrigin = "";
    String userAgent = "";
    String referer = "";
    String originHeader = "";
    String streamUrl = "";
    String currentUrl = "";
    String channelUrl = "";
    String baseUrl = "";
    String selectedQuality = "";
    String currentQuality = "";
    String decodedPage = "";
    String playlistResponse = "";
    boolean fitMode;
    boolean controlsHidden;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.exoplayer);
        playerView = findViewById(R.id.playerView);
        progressBar = findViewById(R.id.progressBar);
        loadingLayout = findViewById(R.id.loadingLayout);
        errorIcon = findViewById(R.id.errorIcon);
        ImageView exit = findViewById(R.id.btnExit);
        ImageView aspect = findViewById(R.id.btnAspect);
        ImageView pip = findViewById(R.id.btnPip);
        ImageView cast = findViewById(R.id.btnCast);
        ImageView speed = findViewById(R.id.btnSpeed);
        ImageView channels = findViewById(R.id.btnChannels);
        exit.setOnClickListener(new ExitClickListener(this));
        aspect.setOnClickListener(new AspectRatioToggleListener(this));
        pip.setOnClickListener(new PictureInPictureClickListener(this));
        cast.setOnClickListener(new CastSettingsClickListener(this));
        speed.setOnClickListener(new SpeedDialogClickListener(this));
        channels.setOnClickListener(new PlayerControlClickListener(this));
        findViewById(R.id.btnFullscreen).setOnClickListener(new FullscreenToggleListener(this, cast, aspect, pip, exit, speed, channels));
        // The screen opens in the state the toggles leave with fitMode and controlsHidden false: landscape, filled.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FILL);

        // The lists live in the channel dialog, made once so the loaders can fill them before it shows.
        View dialogView = getLayoutInflater().inflate(R.layout.dialog_channels, null);
        serverList = dialogView.findViewById(R.id.serverList);
        qualityList = dialogView.findViewById(R.id.qualityList);
        // Created but not shown, so the loaders can fill its lists before showChannelDialog opens
        // it.
        channelDialog = new AlertDialog.Builder(this).setView(dialogView).create();
        serverList.setAdapter(new ChannelAdapter(this, channelItems));
        serverList.setOnItemClickListener(new ChannelItemClickListener(this));
        qualityList.setAdapter(new QualityAdapter(this, qualityItems));
        // The quality click listener is given the list view itself as well as this activity.
        qualityList.setOnItemClickListener(new ListItemClickListener(this, qualityList));

        // HomeActivity sends url_channel; url is the fallback key for other callers.
        originalUrl = extra("url_channel", "url");
        // Two spellings of the User-Agent key are accepted; the camel-case key HomeActivity sends
        // wins when both are present.
        userAgent = extra("userAgent", "useragent");
        referer = extra("referer");
        // The capitalised key matches the extra HomeActivity puts when it plays a channel.
        originHeader = extra("Origin");
        uidChannel = extra("uid_channel");
        serverChannel = extra("server_channel");
        playlistRequest = new RequestParams(this);
        playlistCallback = new ManifestLinkParser(this);
        channelRef = FirebaseDatabase.getInstance().getReference(CHANNELS_PATH);
        channelListener = new ChannelChildListener(this);
        // Added once here and removed in onDestroy; until then each child under CHANNELS_PATH is
        // delivered to ChannelChildListener.
        channelRef.addChildEventListener(channelListener);

        // One-shot tasks, each half a second after onCreate, all on the timer's background thread,
        // so any task that changes views has to move that work to the UI thread.
        timer.schedule(new SslCaptureDialogTask(this), 500);
        timer.schedule(new ExoplayerSetupTask(this), 500);
        timer.schedule(new HttpCanaryDialogTask(this), 500);
        timer.schedule(new PromptDialogTask(this), 500);
        timer.schedule(new SnifferDialogTask(this), 500);
        timer.schedule(new SnifferPromptTask(this), 500);
        timer.schedule(new UiRefreshTask(this), 500);
        timer.schedule(new NetworkCapturePromptTask(this), 500);
        timer.schedule(new NetworkCaptureProDialogTask(this), 500);
        timer.schedule(new ProDialogTimerTask(this), 500);
        timer.schedule(new ExoplayerTimerTask(this), 500);
        timer.schedule(new TimerDialogTask(this), 500);
        timer.schedule(new DefaultDialogTimerTask(this), 500);
        timer.schedule(new DelayedUiTask(this), 500);
        timer.schedule(new FallbackDialogTask(this), 500);
        timer.schedule(new SecondStartupDialogTask(this), 500);
        timer.schedule(new HideSystemUiTimerTask(this), 500);
        timer.schedule(new TintUpdateTask(this), 500);
        // Called after the tasks are queued; a direct URL schedules ExoplayerRefreshTask at 100
        // ms, so playback can begin before the 500 ms tasks run.
        openUrl(originalUrl);

        new RequestParams(this).startRequest("GET", getString(R.string.version_page_url), "", new VersionTagListener(this));
        // The interstitial loads in the background; its result goes to InterstitialLoadCallback2.
        InterstitialAd.load(this, getString(R.string.player_ad_unit), new AdRequest.Builder().build(), new InterstitialLoadCallback2(this));
    }

    /** The first of the extras present; "" when none is. */
    private String extra(String... keys) {
        // Keys are tried in order and only a null stops the search, so a url_channel that is
        // present but empty still wins over url.
        for (String key : keys) {
            String value = getIntent().getStringExtra(key);
            if (value != null) {
                return value;
            }
        }
        return "";
    }

    /**
     * Picks the page callback by the URL's kind (as HomeActivity's ChannelPlayClickListener does); the
     * callback cuts the stream URL out of the page and hands it to parseStreamUrl. Any other URL is
     * played as it is: ExoplayerRefreshTask plays it and fetches its playlist for the qualities.
     */
    void openUrl(String url) {
        ResponseCallback page = null;
        // Branches are tested top to bottom, so a URL holding both youtube.com/embed and
        // youtube.com/watch takes the embed branch.
        if (url.contains("youtu.be")) {
            page = new YoutubeResponseCallback(this);
        } else if (url.contains("youtube.com/embed")) {
            page = new CanonicalLinkParser(this);
        } else if (url.contains("youtube.com/watch")) {
            page = new YoutubeStreamParser(this);
        } else if (url.contains("www.youtube.com/live/")) {
            page = new HlsManifestParser(this);
        } else if (url.contains("stad90.com") || url.contains("ngtg.govad")) {
            page = new ExoplayerFileListener(this);
        }
        if (page != null) {
            // The page is fetched and the method returns, so no player is built for the page URL
            // itself.
            new RequestParams(this).startRequest("GET", url, "", page);
            return;
        }
        // All three start as the same URL; currentUrl later gives parseQualities its base
        // directory.
        streamUrl = url;
        currentUrl = url;
        channelUrl = url;
        // If onDestroy has already cancelled the timer, schedule throws IllegalStateException, so
        // a page reply arriving after the screen closed goes no further.
        timer.schedule(new ExoplayerRefreshTask(this), 100);
    }

    void initPlayerForUrl() {
        // The two entry points differ only in the listener given to the new player.
        play(new PlayerListenerA(this));
    }

    void initPlayerWithListener() {
        play(new PlayerStateListener(this));
    }

    /** Replaces the player by a new one playing streamUrl with the headers; listener drives progressBar. */
    private void play(Player.EventListener listener) {
        if (player != null) {
            // Releasing first frees the old player's decoders and network before its replacement
            // starts.
            player.release();
        }
        player = new SimpleExoPlayer.Builder(this).build();
        player.addListener(listener);
        playerView.setPlayer(player);
        // The factory's User-Agent and default request properties go with every request it makes:
        // the playlist and every segment.
        DefaultHttpDataSourceFactory headers = new DefaultHttpDataSourceFactory(userAgent);
        headers.getDefaultRequestProperties().set("Referer", referer);
        headers.getDefaultRequestProperties().set("Origin", originHeader);
        Uri uri = Uri.parse(streamUrl);
        // The choice is by substring, so a URL holding m3u8 anywhere, even in its query, plays as
        // HLS; everything else plays as a single progressive file.
        MediaSource source = streamUrl.contains("m3u8")
                ? new HlsMediaSource.Factory(headers).createMediaSource(uri)
                : new ProgressiveMediaSource.Factory(headers).createMediaSource(uri);
        player.prepare(source);
        // Playback starts as soon as the source is ready, with no extra tap.
        player.setPlayWhenReady(true);
    }

    void parseStreamUrl(String text, double from, String start, String end) {
        // The cut URL goes back through openUrl, so a page that yields another page URL of a known
        // kind is fetched in turn. A page without the markers makes cut throw, and nothing plays.
        openUrl(ResponseCallback.cut(text, from, start, end));
    }

    /**
     * Puts every label between the markers into qualityMaps (a last one with no end marker is
     * dropped). The playlist is currentUrl's, so its directory becomes baseUrl for relative links.
     */
    void parseQualities(String text, double from, String start, String end) {
        qualityMaps.clear();
        // For a/b/index.m3u8 baseUrl is a/b/; a URL with no slash gives lastIndexOf -1 and an
        // empty baseUrl.
        baseUrl = currentUrl.substring(0, currentUrl.lastIndexOf('/') + 1);
        try {
            // from is truncated to an int; each search resumes just past the previous start
            // marker, so every occurrence is visited once.
            for (int at = text.indexOf(start, (int) from); at >= 0; at = text.indexOf(start, at + start.length())) {
                HashMap<String, Object> quality = new HashMap<>();
                quality.put("quality", ResponseCallback.cut(text, at, start, end));
                qualityMaps.add(quality);
            }
        } catch (IllegalArgumentException ignored) {
        }
        ((BaseAdapter) qualityList.getAdapter()).notifyDataSetChanged();
    }

    /** Opens UpdateActivity when the page's version differs from this app's versionName. */
    void parseVersionTag(String text, double from, String start, String end) throws PackageManager.NameNotFoundException {
        UpdateActivity.openIfOutdated(this, ResponseCallback.cut(text, from, start, end));
    }

    /** "1280x720,CODECS=..." reads "720p"; a value that is no size (a segment's duration) is shown up to its comma. */
    void applyResolutionLabel(TextView view, String quality) {
        // split always yields at least one element, so [0] exists even when there is no comma.
        String value = quality.split(",")[0].trim();
        int x = value.indexOf('x');
        view.setText(x < 0 ? value : value.substring(x + 1) + "p");
    }

    void showChannelDialog() {
        channelDialog.show();
    }

    void exitApp() {
        // finishAffinity closes this screen and every activity below it in the task that shares
        // its affinity, which ends the app's visible screens.
        finishAffinity();
    }

    void handleDialogDismissed() {
        // Dismissing the dialog ends the app the same way exitApp does.
        finishAffinity();
    }

    @Override
    protected void onDestroy() {
        // Tasks not yet started never run; a task already running finishes first.
        timer.cancel();
        // Without this the database listener would keep delivering to a destroyed activity.
        channelRef.removeEventListener(channelListener);
        if (player != null) {
            player.release();
        }
        super.onDestroy();
    }
}
