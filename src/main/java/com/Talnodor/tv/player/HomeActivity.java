/*
 * Lists the channels EditActivity saves, reloading the JSON under "y" in every onResume, and
 * routes taps, long presses, the add button, the drawer entries and the menu to listener classes
 * given this activity. A channel whose URL is a page of a known kind is fetched through one of the
 * paired RequestParams and ResponseCallback fields. extractPlayableUrl cuts the stream URL from
 * that page and opens ExoplayerActivity with the channel's headers. On creation the version page
 * is requested twice, once for the update check and once for the no-connection message, and a set
 * of one-shot warning tasks is queued.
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
import android.widget.ListView;

import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Timer;

/**
 * The home screen: the saved channels (tap plays, long press edits or deletes), the add button, the
 * menu sheet, the drawer, the version check and the capture-tool warnings.
 */
public class HomeActivity extends Activity {
    /**
     * playIntent is reused for every play, so these keys are set to "" each time to overwrite
     * values left from an earlier play.
     */
    private static final String[] CHANNEL_KEYS = {"image_channel", "uid_channel", "choose_playing", "name_channel",
            "server_channel", "uid_group", "view_channel", "name_group"};
    /**
     * Kept as a field and reused; extractPlayableUrl resets its channel extras on each use.
     */
    Intent playIntent = new Intent();
    Intent editIntent = new Intent();
    ArrayList<HashMap<String, Object>> channelItems = new ArrayList<>();
    ListView channelList;
    SharedPreferences appPrefs;
    SharedPreferences sessionPrefs;
    AlertDialog alertDialog;
    AlertDialog.Builder optionsDialogBuilder;
    AlertDialog.Builder dialogBuilder;
    DrawerLayout drawerLayout;
    InterstitialAd interstitialAd;
    double editPosition;
    String channelType = "";
    String rowUrl = "";
    String responseText = "";
    String channelUrl = "";
    /**
     * The tapped channel's headers, copied into the play intent by extractPlayableUrl.
     */
    String userAgent = "";
    String referer = "";
    String origin = "";
    String streamUrl = "";
    String videoUrl = "";
    String pageText = "";
    String decodedResponse = "";
    RequestParams liveRequest;
    RequestParams ngtgRequest;
    RequestParams embedRequest;
    RequestParams youtuBeRequest;
    RequestParams streamableRequest;
    RequestParams stad90Request;
    ResponseCallback stad90Callback;
    ResponseCallback ngtgCallback;
    ResponseCallback embedCallback;
    ResponseCallback youtuBeCallback;
    ResponseCallback streamableCallback;
    ResponseCallback liveCallback;
    /**
     * Cancelled in onDestroy, so queued tasks that have not run are dropped when the screen
     * closes.
     */
    private final Timer timer = new Timer();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.home);
        drawerLayout = findViewById(R.id.drawerLayout);
        channelList = findViewById(R.id.channelList);
        appPrefs = getSharedPreferences("channels", MODE_PRIVATE);
        sessionPrefs = getSharedPreferences("check", MODE_PRIVATE);
        dialogBuilder = new AlertDialog.Builder(this);
        optionsDialogBuilder = new AlertDialog.Builder(this);

        // The page requests of ChannelPlayClickListener, each with the callback for its URL kind.
        youtuBeRequest = new RequestParams(this);
        youtuBeCallback = new VideoUrlCallback(this);
        embedRequest = new RequestParams(this);
        embedCallback = new CanonicalFallbackParser(this);
        ngtgRequest = new RequestParams(this);
        ngtgCallback = new SourcesFileParser(this);
        stad90Request = new RequestParams(this);
        stad90Callback = new IframeSourceListener(this);
        streamableRequest = new RequestParams(this);
        streamableCallback = new OgVideoListener(this);
        liveRequest = new RequestParams(this);
        liveCallback = new HlsManifestListener(this);

        channelList.setOnItemClickListener(new HomeItemClickListener(this));
        channelList.setOnItemLongClickListener(new ChannelLongClickListener2(this));
        findViewById(R.id.drawerButton).setOnClickListener(new DrawerOpenClickListener(this));
        findViewById(R.id.menuButton).setOnClickListener(new MenuSheetClickListener(this));
        findViewById(R.id.backButton).setOnClickListener(new BackClickListener(this));
        View addButton = findViewById(R.id.addButton);
        addButton.setBackground(new RoundedColorDrawable3(this).setRoundedStyle(30, 0xFFD50000));
        addButton.setOnClickListener(new HomeEditClickListener(this));
        // Taps on the open drawer's empty parts stop there instead of reaching the list beneath.
        findViewById(R.id.drawerPanel).setOnClickListener(new NoOpClickListener(this));
        findViewById(R.id.drawerHeader).setOnClickListener(new NoOpClickListener2(this));
        findViewById(R.id.drawerAds).setOnClickListener(new AdsClickListener(this));
        findViewById(R.id.drawerAppInfo).setOnClickListener(new AppInfoClickListener(this));
        findViewById(R.id.drawerPrivacy).setOnClickListener(new PrivacyPolicyListener(this));
        findViewById(R.id.drawerProjectPage).setOnClickListener(new ProjectPageLinkListener(this));
        findViewById(R.id.drawerXtream).setOnClickListener(new XtremeLinkClickListener(this));

        // The version page: its version is compared with the app's, and a failed request tells the
        // user there is no connection.
        String versionPage = getString(R.string.version_page_url);
        // Each callback gets its own request, so the same page is fetched twice.
        new RequestParams(this).startRequest("GET", versionPage, "", new PlayerVersionListener(this));
        new RequestParams(this).startRequest("GET", versionPage, "", new NoInternetCallback(this));

        // One-shot tasks half a second after creation, all on this timer's single background
        // thread.
        timer.schedule(new UiTimerTask(this), 500);
        timer.schedule(new HomeTimerTask(this), 500);
        timer.schedule(new PromoTimerTask(this), 500);
        timer.schedule(new PromptTask(this), 500);
        timer.schedule(new ProPromoTimerTask(this), 500);
        timer.schedule(new HomeRefreshTask(this), 500);
        timer.schedule(new EmptyPackagePromoTask(this), 500);
        timer.schedule(new SslCaptureTimerTask(this), 500);
        timer.schedule(new HttpCanaryTimerTask(this), 500);
        timer.schedule(new PromoRefreshTask(this), 500);
        timer.schedule(new PromoDelayTask(this), 500);
        timer.schedule(new NetworkCaptureTimerTask(this), 500);
        timer.schedule(new SnifferPromptTask2(this), 500);
        timer.schedule(new NetworkCapturePromptTask2(this), 500);
        timer.schedule(new SslCapturePromptTask(this), 500);
        timer.schedule(new BlankPromptTask(this), 500);
    }

    /**
     * Reads the saved channels again each time the screen shows, so a channel saved by EditActivity
     * is listed. The adapter gets the same list object as channelItems, which it reads the rows from.
     */
    @Override
    protected void onResume() {
        super.onResume();
        String saved = appPrefs.getString("y", "");
        // A new list replaces channelItems on each resume and a new adapter is set on it, so the
        // rows match the stored JSON as it stands at that moment.
        channelItems = saved.isEmpty() ? new ArrayList<>()
                : new Gson().fromJson(saved, new HashMapListTypeToken2(this).getType());
        channelList.setAdapter(new StreamListAdapter(this, channelItems));
    }

    @Override
    protected void onDestroy() {
        timer.cancel();
        super.onDestroy();
    }

    /**
     * A warning's only button: the app ends.
     */
    void exitApp() {
        finishAffinity();
    }

    /**
     * Cuts the stream URL out of a fetched page and plays it with the tapped channel's headers; a
     * missing marker throws before anything opens.
     */
    void extractPlayableUrl(String text, double start, String from, String to) {
        String url = ResponseCallback.cut(text, start, from, to);
        playIntent.setClass(getApplicationContext(), ExoplayerActivity.class);
        for (String key : CHANNEL_KEYS) {
            playIntent.putExtra(key, "");
        }
        // url_channel is the key ExoplayerActivity reads first, and userAgent and Origin match the
        // keys it looks for.
        playIntent.putExtra("url_channel", url);
        playIntent.putExtra("userAgent", userAgent);
        playIntent.putExtra("referer", referer);
        playIntent.putExtra("Origin", origin);
        playIntent.putExtra("player", "2");
        playIntent.putExtra("play", "play");
        startActivity(playIntent);
    }

    /**
     * Cuts the published version out of the version page and opens UpdateActivity when it is not
     * this app's version.
     */
    void extractUpdateVersion(String text, double start, String from, String to) throws PackageManager.NameNotFoundException {
        UpdateActivity.openIfOutdated(this, ResponseCallback.cut(text, start, from, to));
    }

    /**
     * A rounded card with a stroke that changes colour and width while pressed.
     */
    void styleClickable(View view, String pressedColor, String releasedColor, String strokeColor, double radius, double pressedStroke, double releasedStroke) {
        // The double arguments are truncated for the drawable: radius 20.7 draws as 20, while the
        // touch listener receives the unrounded values.
        view.setBackground(new HomeRoundedStrokeDrawable(this).configure((int) radius, (int) releasedStroke, Color.parseColor(strokeColor), Color.parseColor(releasedColor)));
        view.setOnTouchListener(new PressColorTouchListener(this, view, radius, pressedStroke, pressedColor, releasedColor, releasedStroke));
    }

    /**
     * A rounded background; clickable views get a ring of the stroke colour while pressed,
     * and scaleOnTouch shrinks the view while pressed.
     */
    void styleView(View view, double radius, double elevation, double stroke, String color, String strokeColor, boolean clickable, boolean scaleOnTouch, double duration) {
        view.setBackground(new RoundedStrokeDrawable(this).configure((int) radius, (int) stroke, Color.parseColor(strokeColor), Color.parseColor(color)));
        view.setElevation((float) elevation);
        if (clickable) {
            // The pressed ring is 4 wider than the resting stroke: stroke 2 becomes 6 while
            // pressed.
            view.setOnTouchListener(new PressStateTouchListener(this, view, radius, stroke + 4, strokeColor, color, stroke));
        }
        if (scaleOnTouch) {
            // A view keeps only its last touch listener, so with both flags set the scale listener
            // replaces the pressed ring.
            view.setOnTouchListener(new ScaleTouchListener(this, view, duration));
        }
    }

    /**
     * Asks before ending the app: yes ends it, no closes the question.
     */
    void confirmExit() {
        AlertDialog dialog = new AlertDialog.Builder(this).setMessage(R.string.home_exit_question)
                .setPositiveButton(R.string.home_yes, null).setNegativeButton(R.string.home_no, null).create();
        dialog.show();
        // getButton returns the buttons only once the dialog is shown. A click listener set on
        // them replaces the default handler, so the dialog no longer dismisses itself, and each
        // listener is given the dialog to close it.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new DismissAndExitListener(this, dialog));
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setOnClickListener(new DialogCloseListener(this, dialog));
    }

    void openAds() {
        // Reuses the drawer entry's listener, passing a null view.
        new AdsClickListener(this).onClick(null);
    }

    void openXtremeLink() {
        new XtremeLinkClickListener(this).onClick(null);
    }

    void shareApp() {
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");
        // The app name is formatted into the share text, so the message follows the app_name
        // resource.
        share.putExtra(Intent.EXTRA_TEXT, getString(R.string.home_share_text, getString(R.string.app_name)));
        // The chooser is always shown, titled with the menu's share label, even if a default app
        // is set.
        startActivity(Intent.createChooser(share, getString(R.string.menu_share)));
    }
}
