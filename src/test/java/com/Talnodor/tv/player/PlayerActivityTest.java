/*
 * Drives PlayerActivity, the web player, under Robolectric. A local server supplies the page URL,
 * and the WebView's shadow exposes the loaded URL, chrome client and download listener so the
 * tests can call them directly. Full-screen video is checked by calling the custom-view callbacks
 * and reading the requested orientation and decor system UI flags. Version checks need a second
 * server on the fixed port 8089; serveVersionPage is shared with SmallScreensTest and answers
 * every request with one page, so each test sets the version value the screen reads.
 */
package com.Talnodor.tv.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/** The web player, opened as HomeActivity's "Web Player" row opens it. */
@RunWith(RobolectricTestRunner.class)
public class PlayerActivityTest {
    /**
     * No responses are enqueued on it; the tests use only its URLs.
     */
    private final MockWebServer pages = new MockWebServer();

    /** Serves page at the version page's port 8089 (retrying while another run holds it). */
    static MockWebServer serveVersionPage(MockResponse page) throws Exception {
        // The port is fixed and may still be held by another run, so binding is retried for up to
        // 30 seconds before the last bind error is rethrown.
        long deadline = System.currentTimeMillis() + 30000;
        while (true) {
            // Each attempt gets a fresh server whose dispatcher returns the same response for any
            // path, whether /version.html or anything else.
            MockWebServer server = new MockWebServer();
            server.setDispatcher(new Dispatcher() {
                @Override
                public MockResponse dispatch(RecordedRequest request) {
                    return page;
                }
            });
            try {
                // A busy port shows up as an IOException, which is the only failure retried.
                server.start(8089);
                return server;
            } catch (IOException busy) {
                if (System.currentTimeMillis() > deadline) {
                    throw busy;
                }
                // Waits 200 ms between attempts, so about 150 tries fit before the deadline.
                Thread.sleep(200);
            }
        }
    }

    @After
    public void stop() throws IOException {
        pages.shutdown();
    }

    private PlayerActivity open() {
        Intent intent = new Intent().setClass(RuntimeEnvironment.getApplication(), PlayerActivity.class)
                .putExtra("link", pages.url("/live.html").toString());
        return Robolectric.buildActivity(PlayerActivity.class, intent).setup().get();
    }

    @Test
    public void pageLoadsWithJavaScriptAndVideoGoesFullScreenLandscapeThenBackToItsOrientation() {
        PlayerActivity activity = open();
        WebView web = activity.findViewById(R.id.web_player_view);
        assertEquals(pages.url("/live.html").toString(), shadowOf(web).getLastLoadedUrl());
        assertTrue(web.getSettings().getJavaScriptEnabled());

        WebChromeClient chrome = shadowOf(web).getWebChromeClient();
        View video = new View(activity);
        boolean[] hidden = {false};
        int before = activity.getRequestedOrientation();
        // The callback flips the flag, so the test can see that hiding the view also tells the
        // page it has left full screen.
        chrome.onShowCustomView(video, () -> hidden[0] = true);
        View decor = activity.getWindow().getDecorView();
        // The video is attached directly to the window's decor view, above the rest of the layout.
        assertSame(decor, video.getParent());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.getRequestedOrientation());
        // Masks to these three flags so any other flags set on the decor do not affect the check.
        int immersive = View.SYSTEM_UI_FLAG_IMMERSIVE | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
        assertEquals(immersive, decor.getSystemUiVisibility() & immersive);

        chrome.onHideCustomView();
        assertNull(video.getParent());
        // The orientation goes back to whatever was requested before entering full screen, not to
        // a fixed value.
        assertEquals(before, activity.getRequestedOrientation());
        assertEquals(0, decor.getSystemUiVisibility() & immersive);
        assertTrue(hidden[0]);
    }

    @Test
    public void pageDownloadGoesToDownloadManagerAndItsCompletionToasts() {
        PlayerActivity activity = open();
        WebView web = activity.findViewById(R.id.web_player_view);
        String file = pages.url("/files/match.mp4").toString();
        // Arguments are URL, user agent, content disposition, MIME type and length; the expected
        // title comes from the filename in the disposition.
        shadowOf(web).getDownloadListener().onDownloadStart(file, "PlayerUA", "attachment; filename=match.mp4", "video/mp4", 10);

        DownloadManager manager = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
        assertEquals(1, shadowOf(manager).getRequestCount());
        DownloadManager.Request request = shadowOf(manager).getRequest(0);
        assertEquals(file, shadowOf(request).getUri().toString());
        assertEquals("match.mp4", shadowOf(request).getTitle().toString());
        assertEquals("Downloading File....", ShadowToast.getTextOfLatestToast());

        // Sends the completion broadcast directly, then waits because the completion toast may
        // appear only after the looper runs.
        activity.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
        TestSupport.idleUntil(() -> "Download Complete!".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void newerVersionOnTheVersionPageOpensUpdateAndTheInterstitialNoFillToasts() throws Exception {
        // The page carries the marker class and the value 2.0 in a p2 class. The same page with
        // 1.0 opens nothing, so 2.0 counts as newer here.
        MockWebServer version = serveVersionPage(new MockResponse().setBody("<input id=urlArea <p class=\"STREAM_PLAYER_VERSION_APP\"></p><p2 class=\"2.0\"></p2>"));
        try {
            PlayerActivity activity = open();
            // The version page is read in the background, so the test waits for any started
            // activity.
            TestSupport.idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
            assertEquals(UpdateActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
            // The screen asks the version server for /version.html.
            assertEquals("/version.html", version.takeRequest().getPath());
            assertTrue(ShadowToast.showedToast("Stream Player App"));
        } finally {
            version.shutdown();
        }
    }

    @Test
    public void sameVersionOnTheVersionPageOpensNothing() throws Exception {
        // The same markers with 1.0 are treated as no newer version.
        MockWebServer version = serveVersionPage(new MockResponse().setBody("<input id=urlArea <p class=\"STREAM_PLAYER_VERSION_APP\"></p><p2 class=\"1.0\"></p2>"));
        try {
            PlayerActivity activity = open();
            TestSupport.idleUntil(() -> version.getRequestCount() == 1);
            // After the request arrives, the test idles 500 ms more so that a late start would
            // still be caught.
            TestSupport.idleFor(500);
            assertNull(shadowOf(activity).getNextStartedActivity());
        } finally {
            version.shutdown();
        }
    }
}
