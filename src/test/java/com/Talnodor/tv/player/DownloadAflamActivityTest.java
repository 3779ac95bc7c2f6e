/*
 * Robolectric tests of DownloadAflamActivity: the title and link are shown, WebView downloads go
 * to DownloadManager, each download spends points, a rewarded ad adds one, and the version check
 * runs. The MockWebServer only supplies a real URL for the link extra. The videos extra picks the
 * path: "aflam" costs 2 points and opens the browser. Any other value offers the downloader app,
 * and costs 2 points only once that app is installed. Points are read and written as strings under
 * "sp".
 */
package com.Talnodor.tv.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.webkit.WebView;
import android.widget.TextView;

import com.google.android.gms.ads.rewarded.RewardedAd;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

/** The download screen, opened by its intent (extras link, title, videos). */
@RunWith(RobolectricTestRunner.class)
public class DownloadAflamActivityTest {
    /**
     * The refusal toast is matched exactly, including its trailing space.
     */
    private static final String REFUSED = "يجب تجميع 2 نقاط لمواصلة عملية التحميل ";
    private final MockWebServer pages = new MockWebServer();

    @After
    public void stop() throws IOException {
        pages.shutdown();
    }

    private static SharedPreferences points() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("points", Context.MODE_PRIVATE);
    }

    private String link() {
        // No response is ever enqueued; the tests compare this URL only as a string.
        return pages.url("/films/match.mkv").toString();
    }

    private DownloadAflamActivity open(String videos) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DownloadAflamActivity.class)
                .putExtra("link", link()).putExtra("title", "Match").putExtra("videos", videos);
        return Robolectric.buildActivity(DownloadAflamActivity.class, intent).setup().get();
    }

    private static String counter(DownloadAflamActivity activity) {
        return ((TextView) activity.findViewById(R.id.download_aflam_counter)).getText().toString();
    }

    @Test
    public void showsTitleAndLinkAndWebViewDownloadsGoToDownloadManager() {
        DownloadAflamActivity activity = open("aflam");
        assertEquals("Match", ((TextView) activity.findViewById(R.id.download_aflam_title)).getText().toString());
        assertEquals(link(), ((TextView) activity.findViewById(R.id.download_aflam_link)).getText().toString());
        WebView web = activity.findViewById(R.id.download_aflam_web);

        // Calls the WebView's registered DownloadListener the way a page would; the assertion
        // expects the link as the first request DownloadManager enqueued.
        shadowOf(web).getDownloadListener().onDownloadStart(link(), "UA", "", "video/x-matroska", 10);
        DownloadManager manager = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
        assertEquals(link(), shadowOf(shadowOf(manager).getRequest(0)).getUri().toString());
        assertEquals("Downloading File....", ShadowToast.getTextOfLatestToast());
        // The completion toast comes from the activity's receiver after the broadcast is
        // delivered, hence the wait.
        activity.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
        TestSupport.idleUntil(() -> "Download Complete!".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void downloadWithoutPointsIsRefused() {
        DownloadAflamActivity activity = open("aflam");
        assertEquals("0", counter(activity));
        activity.findViewById(R.id.download_aflam_download).performClick();
        assertEquals(REFUSED, ShadowToast.getTextOfLatestToast());
        // Nothing is started, so a refused click opens neither the browser nor the downloader.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals("0", points().getString("sp", null));
    }

    @Test
    public void aflamDownloadTakesTwoPointsAndOpensTheLinkInTheBrowser() {
        // Exactly the price: 2 - 2 = 0 afterwards, both in storage and on screen.
        points().edit().putString("sp", "2").commit();
        DownloadAflamActivity activity = open("aflam");
        activity.findViewById(R.id.download_aflam_download).performClick();
        assertEquals("0", points().getString("sp", null));
        assertEquals("0", counter(activity));
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals(link(), started.getDataString());
        // A null component means an implicit VIEW intent, left to whichever app handles the URL.
        assertNull(started.getComponent());
    }

    @Test
    public void otherDownloadGoesToThe1DmAppOrOffersItsStorePage() {
        points().edit().putString("sp", "5").commit();
        DownloadAflamActivity activity = open("films");
        activity.findViewById(R.id.download_aflam_download).performClick();
        // Without the downloader installed nothing is charged: 5 stays 5, and a dialog offers its
        // store page.
        assertEquals("5", points().getString("sp", null));
        assertEquals("5", counter(activity));
        AlertDialog offer = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(offer.isShowing());
        offer.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The store intent is started after the click is handled, so the test waits for it.
        TestSupport.idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals("https://play.google.com/store/apps/details?id=idm.internet.download.manager",
                shadowOf(activity).getNextStartedActivity().getDataString());

        PackageInfo idm = new PackageInfo();
        idm.packageName = "idm.internet.download.manager.adm.lite";
        // Installing the package in the shadow PackageManager sends the second click down the app
        // path: 5 - 2 = 3.
        shadowOf(activity.getPackageManager()).installPackage(idm);
        activity.findViewById(R.id.download_aflam_download).performClick();
        assertEquals("3", points().getString("sp", null));
        Intent started = shadowOf(activity).getNextStartedActivity();
        // The intent names the downloader's class directly and carries the title as its filename
        // extra.
        assertEquals("idm.internet.download.manager.adm.lite", started.getComponent().getPackageName());
        assertEquals("idm.internet.download.manager.Downloader", started.getComponent().getClassName());
        assertEquals(link(), started.getDataString());
        assertEquals("Match", started.getStringExtra("extra_filename"));
        assertTrue(started.getBooleanExtra("hide_browser_option", false));
    }

    @Test
    public void watchedRewardedAdAddsOnePoint() {
        // One point per ad here, against five on the points screen.
        RewardedAd.fillNextLoad(1);
        DownloadAflamActivity activity = open("aflam");
        activity.findViewById(R.id.download_aflam_watch).performClick();
        TestSupport.idleUntil(() -> "1".equals(counter(activity)));
        assertEquals("1", points().getString("sp", null));
    }

    @Test
    public void newerVersionOnTheVersionPageOpensUpdate() throws Exception {
        // The p2 class carries 1.1, which differs from the 1.0 that ExoplayerActivityTest treats
        // as the app's version, so UpdateActivity opens.
        MockWebServer version = PlayerActivityTest.serveVersionPage(new MockResponse().setBody("<input id=urlArea <p class=\"DEMO_PLAYER_VERSION_APP\"></p><p2 class=\"1.1\"></p2>"));
        try {
            DownloadAflamActivity activity = open("aflam");
            TestSupport.idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
            assertEquals(UpdateActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        } finally {
            // Shut down in finally, so a failed assertion still releases the server for later
            // tests.
            version.shutdown();
        }
    }
}
