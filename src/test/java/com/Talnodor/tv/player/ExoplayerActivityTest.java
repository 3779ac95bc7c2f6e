/*
 * Robolectric tests of ExoplayerActivity against a local MockWebServer, whose dispatcher serves
 * bodies from pages by path and records every request. open builds the intent HomeActivity sends,
 * and start keeps each controller so stopServer can tear it down. assertPlayed waits for a request
 * to a path with the expected User-Agent, then checks its Referer and Origin. Channel servers come
 * from the Firebase database under ExoplayerActivity.CHANNELS_PATH, cleared before each test. The
 * version check uses its own server on port 8089.
 */
package com.Talnodor.tv.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.provider.Settings;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

@RunWith(RobolectricTestRunner.class)
public class ExoplayerActivityTest {
    /**
     * Two variant streams, 360 and 720 lines tall, which the tests expect labelled "360p" and
     * "720p". The second variant also carries a CODECS attribute after RESOLUTION, and both links
     * are relative.
     */
    private static final String MASTER = "#EXTM3U\n#EXT-X-STREAM-INF:BANDWIDTH=800000,RESOLUTION=640x360\nlow/index.m3u8\n"
            + "#EXT-X-STREAM-INF:BANDWIDTH=2000000,RESOLUTION=1280x720,CODECS=\"avc1\"\nhigh/index.m3u8\n";

    private final MockWebServer server = new MockWebServer();
    /** Path (with query) -> body; anything else answers 404. Answers come late, so buffering is seen. */
    private final Map<String, String> pages = new ConcurrentHashMap<>();
    /**
     * A CopyOnWriteArrayList, because the dispatcher adds from the server's threads while the test
     * thread streams over the list.
     */
    private final List<RecordedRequest> requests = new CopyOnWriteArrayList<>();
    private final List<ActivityController<ExoplayerActivity>> opened = new ArrayList<>();

    @Before
    public void startServer() throws IOException {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                requests.add(request);
                String body = pages.get(request.getPath());
                MockResponse response = body == null ? new MockResponse().setResponseCode(404) : new MockResponse().setBody(body);
                // The delay applies to 404 answers too, so errors also arrive late.
                return response.setHeadersDelay(300, TimeUnit.MILLISECONDS);
            }
        });
        server.start();
        // Clears the path so that servers written by an earlier test do not appear as list rows.
        FirebaseDatabase.getInstance().getReference(ExoplayerActivity.CHANNELS_PATH).removeValue();
    }

    @After
    public void stopServer() throws IOException {
        // Destroyed, so no timer of this test fires into the next one.
        for (ActivityController<ExoplayerActivity> controller : opened) {
            controller.pause().stop().destroy();
        }
        server.shutdown();
    }

    private String url(String path) {
        return server.url(path).toString();
    }

    /** HomeActivity's launch: its extras (channel fields "", player "2", play), plus the given pairs. */
    private ExoplayerActivity open(String urlChannel, String... pairs) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ExoplayerActivity.class);
        for (String key : new String[]{"image_channel", "uid_channel", "choose_playing", "name_channel", "server_channel",
                "uid_group", "view_channel", "name_group"}) {
            intent.putExtra(key, "");
        }
        intent.putExtra("url_channel", urlChannel);
        intent.putExtra("userAgent", "UA-test");
        intent.putExtra("referer", "http://ref.example/");
        intent.putExtra("Origin", "http://origin.example");
        intent.putExtra("player", "2");
        intent.putExtra("play", "play");
        // Pairs are applied after the defaults and overwrite them, for example uid_channel and
        // server_channel in the server tests.
        for (int i = 0; i < pairs.length; i += 2) {
            intent.putExtra(pairs[i], pairs[i + 1]);
        }
        return start(intent);
    }

    private ExoplayerActivity start(Intent intent) {
        opened.add(Robolectric.buildActivity(ExoplayerActivity.class, intent).setup());
        return opened.get(opened.size() - 1).get();
    }

    /** Waits for the player's request of path and checks the headers it carries. */
    private void assertPlayed(String path, String agent, String referer, String origin) {
        // Matching on the agent as well confirms that the headers were applied, and separates
        // requests for the same path made by other activities or servers.
        TestSupport.idleUntil(() -> requests.stream().anyMatch(r -> path.equals(r.getPath()) && agent.equals(r.getHeader("User-Agent"))));
        RecordedRequest played = requests.stream().filter(r -> path.equals(r.getPath()) && agent.equals(r.getHeader("User-Agent")))
                .findFirst().get();
        assertEquals(referer, played.getHeader("Referer"));
        assertEquals(origin, played.getHeader("Origin"));
    }

    private static TextView row(ListView list, int position) {
        return list.getAdapter().getView(position, null, list).findViewById(R.id.textview);
    }

    private static HashMap<String, Object> server(String channel, String name, String url) {
        HashMap<String, Object> row = new HashMap<>();
        row.put("uid_channel", channel);
        row.put("uid_server", name);
        row.put("url_channel", url);
        row.put("userAgent", "UA-" + name);
        row.put("referer", "http://ref-" + name + "/");
        row.put("origin", "http://origin-" + name);
        return row;
    }

    // The handed URL is played with its headers; the bar shows while buffering and hides when ready.
    @Test
    public void playsHandedUrlWithHeadersAndBuffersToReady() {
        pages.put("/live/stream.mp4", "media");
        ExoplayerActivity activity = open(url("/live/stream.mp4"));
        // The wait for VISIBLE must come first; otherwise the GONE wait could pass before loading
        // had even begun.
        TestSupport.idleUntil(() -> activity.progressBar.getVisibility() == View.VISIBLE);
        TestSupport.idleUntil(() -> activity.progressBar.getVisibility() == View.GONE);
        assertPlayed("/live/stream.mp4", "UA-test", "http://ref.example/", "http://origin.example");
    }

    // StartActivity's short form (url, useragent; no Origin: ""), and an error also hides the bar.
    @Test
    public void shortFormExtrasPlayAndAnErrorHidesTheBar() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ExoplayerActivity.class)
                .putExtra("url", url("/gone.m3u8")).putExtra("useragent", "UA-short").putExtra("referer", "")
                .putExtra("player", "2").putExtra("exit", "exit");
        ExoplayerActivity activity = start(intent);
        TestSupport.idleUntil(() -> activity.progressBar.getVisibility() == View.VISIBLE);
        TestSupport.idleUntil(() -> activity.progressBar.getVisibility() == View.GONE);
        // No page exists for /gone.m3u8, so the dispatcher answers 404, and the player's error
        // path is what hid the bar.
        assertPlayed("/gone.m3u8", "UA-short", "", "");
    }

    // The master playlist fills the quality list; a tap plays that variant and moves the highlight.
    @Test
    public void qualitiesComeFromTheMasterPlaylistAndATapPlaysTheVariant() {
        pages.put("/hls/master.m3u8", MASTER);
        pages.put("/hls/high/index.m3u8", "#EXTM3U\n");
        ExoplayerActivity activity = open(url("/hls/master.m3u8"));
        // The adapter and qualityMaps fill separately, so the test waits for both to reach 2.
        TestSupport.idleUntil(() -> activity.qualityList.getAdapter().getCount() == 2 && activity.qualityMaps.size() == 2);
        ListView list = activity.qualityList;
        assertEquals("360p", row(list, 0).getText().toString());
        assertEquals("720p", row(list, 1).getText().toString());

        // Position 1 is the 720p row. Its relative link high/index.m3u8 joins the master's
        // directory /hls/, giving /hls/high/index.m3u8, which is why that page is served.
        list.performItemClick(null, 1, 1);
        assertPlayed("/hls/high/index.m3u8", "UA-test", "http://ref.example/", "http://origin.example");
        // 0xFFFFC107 marks the chosen row and 0xFFFFFFFF the others.
        assertEquals(0xFFFFC107, row(list, 1).getCurrentTextColor());
        assertEquals(0xFFFFFFFF, row(list, 0).getCurrentTextColor());
    }

    // The channel's servers come from the database, live on add and remove; a tap switches server.
    @Test
    public void serversOfTheChannelListLiveAndATapSwitches() {
        DatabaseReference channels = FirebaseDatabase.getInstance().getReference(ExoplayerActivity.CHANNELS_PATH);
        pages.put("/a.mp4", "a");
        pages.put("/b.mp4", "b");
        channels.child("s1").setValue(server("ch7", "one", url("/a.mp4")));
        channels.child("s2").setValue(server("ch7", "two", url("/b.mp4")));
        // A server of another channel: the adapter still counts it, giving 3 rows, but renders it
        // GONE.
        channels.child("s3").setValue(server("ch9", "other", url("/c.mp4")));
        ExoplayerActivity activity = open(url("/a.mp4"), "uid_channel", "ch7", "server_channel", "1");
        // Waiting for the player as well makes the first server's highlight meaningful.
        TestSupport.idleUntil(() -> activity.serverList.getAdapter().getCount() == 3 && activity.player != null);
        ListView list = activity.serverList;
        assertEquals("one", row(list, 0).getText().toString());
        assertEquals(0xFFFFC107, row(list, 0).getCurrentTextColor());
        assertEquals(0xFFFFFFFF, row(list, 1).getCurrentTextColor());
        View hidden = list.getAdapter().getView(2, null, list);
        assertEquals(View.GONE, hidden.getVisibility());
        // Passing the hidden view as convertView for a matching row must make it VISIBLE again, so
        // recycling does not carry GONE over.
        assertEquals(View.VISIBLE, list.getAdapter().getView(1, hidden, list).getVisibility());

        // Adding and then removing s4 moves the count from 3 to 4 and back to 3 while the activity
        // is open, so the list follows child events live.
        channels.child("s4").setValue(server("ch7", "four", url("/d.mp4")));
        TestSupport.idleUntil(() -> activity.serverList.getAdapter().getCount() == 4);
        channels.child("s4").removeValue();
        TestSupport.idleUntil(() -> activity.serverList.getAdapter().getCount() == 3);

        // Position 1 is server "two", so /b.mp4 must be requested with that server's own headers.
        activity.serverList.performItemClick(null, 1, 1);
        assertPlayed("/b.mp4", "UA-two", "http://ref-two/", "http://origin-two");
        assertEquals(0xFFFFC107, row(activity.serverList, 1).getCurrentTextColor());
    }

    // The controls.
    @Test
    public void controlsToggleAndOpenTheirScreens() {
        ExoplayerActivity activity = open(url("/v.mp4"));
        activity.findViewById(R.id.btnChannels).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(activity.serverList, ShadowDialog.getLatestDialog().findViewById(R.id.serverList));

        activity.findViewById(R.id.btnSpeed).performClick();
        AlertDialog speed = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(activity.speedLabels.length, speed.getListView().getAdapter().getCount());

        // Resize mode starts at 3, and the aspect button toggles it between 3 and 0.
        assertEquals(3, activity.playerView.getResizeMode());
        activity.findViewById(R.id.btnAspect).performClick();
        assertEquals(0, activity.playerView.getResizeMode());
        activity.findViewById(R.id.btnAspect).performClick();
        assertEquals(3, activity.playerView.getResizeMode());

        // Fullscreen toggles between portrait, with resize 0 and the cast button hidden, and
        // sensor landscape, with cast shown again.
        activity.findViewById(R.id.btnFullscreen).performClick();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.getRequestedOrientation());
        assertEquals(0, activity.playerView.getResizeMode());
        assertEquals(View.GONE, activity.findViewById(R.id.btnCast).getVisibility());
        activity.findViewById(R.id.btnFullscreen).performClick();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE, activity.getRequestedOrientation());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.btnCast).getVisibility());

        activity.findViewById(R.id.btnCast).performClick();
        assertEquals(Settings.ACTION_CAST_SETTINGS, shadowOf(activity).getNextStartedActivityForResult().intent.getAction());
        activity.findViewById(R.id.btnPip).performClick();
        assertTrue(activity.isInPictureInPictureMode());

        // These are applied after a delay, so the test waits for them instead of asserting at
        // once.
        TestSupport.idleUntil(() -> activity.getWindow().getDecorView().getSystemUiVisibility() == 4098
                && activity.errorIcon.getColorFilter() != null);
        assertEquals(View.GONE, activity.errorIcon.getVisibility());

        activity.findViewById(R.id.btnExit).performClick();
        assertTrue(activity.isFinishing());
    }

    // A page URL is requested, the stream URL cut out of it (after \u0026 became &) and played.
    @Test
    public void pageUrlIsResolvedToItsStream() {
        pages.put("/youtu.be/abc", "x\"hlsManifestUrl\":\"" + url("/yt/master.m3u8") + "?a=1\\u0026b=2\",y");
        pages.put("/yt/master.m3u8?a=1&b=2", MASTER);
        open(url("/youtu.be/abc"));
        assertPlayed("/yt/master.m3u8?a=1&b=2", "UA-test", "http://ref.example/", "http://origin.example");
    }

    // Every warning task runs; only an installed tool's warnings show (two per tool); each
    // one's button ends the app: exitApp, or handleDialogDismissed for ProDialogRunnable's.
    @Test
    public void installedToolWarningsShowAndTheirButtonsEndTheApp() {
        // Installs persist across rounds, so round 1 sees all six packages. At two dialogs per
        // installed package the counts are 1 × 2 = 2 and then 6 × 2 = 12.
        String[][] rounds = {{"com.minhui.networkcapture.pro"},
                {"app.greyshirts.sslcapture", "com.guoshi.httpcanary", "com.sniffer", "com.minhui.networkcapture", "com.sanmeet"}};
        // Round 0's dialogs end the app through dialog_button and round 1's through btnNo; the
        // first shown dialog holding that id is the one clicked.
        int[] buttons = {R.id.dialog_button, R.id.btnNo};
        for (int round = 0; round < 2; round++) {
            for (String name : rounds[round]) {
                PackageInfo tool = new PackageInfo();
                tool.packageName = name;
                shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(tool);
            }
            // ShadowDialog's list keeps growing across opens, so only entries after before belong
            // to this round.
            int before = ShadowDialog.getShownDialogs().size();
            int expected = round == 0 ? 2 : 12;
            ExoplayerActivity activity = open(url("/v.mp4"));
            TestSupport.idleUntil(() -> ShadowDialog.getShownDialogs().size() >= before + expected);
            // Idling a further 300 ms lets late dialogs appear, so the exact count is checked and
            // not just a minimum.
            TestSupport.idleFor(300);
            List<Dialog> shown = new ArrayList<>(ShadowDialog.getShownDialogs()).subList(before, ShadowDialog.getShownDialogs().size());
            assertEquals(expected, shown.size());
            int button = buttons[round];
            shown.stream().filter(d -> d.findViewById(button) != null).findFirst().get().findViewById(button).performClick();
            assertTrue(activity.isFinishing());
        }
    }

    /** The version page's server; another writer's run may hold port 8089 for a moment. */
    private static MockWebServer versionServer() throws Exception {
        // Up to 301 binds, 200 ms apart, which is about a minute in all; after that the last bind
        // failure is rethrown.
        for (int attempt = 0; ; attempt++) {
            MockWebServer page = new MockWebServer();
            try {
                // A fixed port, because the activity's version request lands here, as takeRequest
                // confirms below.
                page.start(8089);
                return page;
            } catch (IOException busy) {
                if (attempt == 300) {
                    throw busy;
                }
                Thread.sleep(200);
            }
        }
    }

    // The version page's tag differs from 1.0, so UpdateActivity opens; the interstitial has no fill.
    @Test
    public void versionTagOpensUpdateAndTheAdReportsNoFill() throws Exception {
        MockWebServer versionPage = versionServer();
        String marker = "<input id=urlArea <p class=\"NOVA_PLAYER_VERSION_APP\"></p><p2 class=\"";
        // Responses are served in order: the first open gets 1.0, matching the app, so no update
        // opens; the second gets 2.0.
        versionPage.enqueue(new MockResponse().setBody("<html>" + marker + "1.0\"></p2>"));
        versionPage.enqueue(new MockResponse().setBody("<html>" + marker + "2.0\"></p2>"));
        try {
            ExoplayerActivity same = open(url("/v.mp4"));
            // After the first request and its toast, another 500 ms gives any wrong start of
            // UpdateActivity time to appear.
            TestSupport.idleUntil(() -> versionPage.getRequestCount() == 1 && "Nova Player App".equals(ShadowToast.getTextOfLatestToast()));
            TestSupport.idleFor(500);
            assertNull(shadowOf(same).getNextStartedActivity());
            assertNull(same.interstitialAd);

            ExoplayerActivity older = open(url("/v.mp4"));
            TestSupport.idleUntil(() -> shadowOf(older).peekNextStartedActivity() != null);
            assertEquals(UpdateActivity.class.getName(), shadowOf(older).getNextStartedActivity().getComponent().getClassName());
            assertEquals("/version.html", versionPage.takeRequest().getPath());
        } finally {
            versionPage.shutdown();
        }
    }

    // Rules: links lose the line break before them, relative ones join currentUrl's directory, labels
    // follow RESOLUTION= (or #EXTINF: in a segment list) and a last label with no line end is dropped.
    @Test
    public void playlistParsingAndQualityLabels() {
        ExoplayerActivity activity = open(url("/hls/master.m3u8"));
        TestSupport.idleUntil(() -> activity.player != null);
        // Cleared before each direct parse, so only the new playlist's rows are counted.
        activity.qualityItems.clear();
        // Adds a third variant with an absolute link and no trailing newline. Links are stored as
        // written, and baseUrl keeps the master's directory, url("/hls/"), for joining relative
        // ones.
        new ManifestLinkParser(activity).onSuccess("", MASTER + "#EXT-X-STREAM-INF:RESOLUTION=1920x1080\n" + url("/abs/top.m3u8"), null);
        assertEquals(3, activity.qualityItems.size());
        assertEquals("low/index.m3u8", activity.qualityItems.get(0).get("links"));
        assertEquals(url("/abs/top.m3u8"), activity.qualityItems.get(2).get("links"));
        assertEquals(url("/hls/"), activity.baseUrl);
        assertEquals(3, activity.qualityMaps.size());
        assertEquals("1080p", row(activity.qualityList, 2).getText().toString());

        activity.qualityItems.clear();
        // A segment list: labels come from #EXTINF:, so "#EXTINF:9.5," gives "9.5". seg2.ts is a
        // last link with no newline after it, yet it is kept.
        new ManifestLinkParser(activity).onSuccess("", "#EXTM3U\n#EXTINF:10.0,\nseg1.ts\n#EXTINF:9.5,\nseg2.ts", null);
        assertEquals("seg2.ts", activity.qualityItems.get(1).get("links"));
        assertEquals(2, activity.qualityMaps.size());
        assertEquals("9.5", row(activity.qualityList, 1).getText().toString());

        // The second label has no line end, so qualityMaps drops to 1 while the list still has a
        // row at position 1. That row renders GONE, and reused as convertView for row 0 it becomes
        // VISIBLE again.
        activity.parseQualities("RESOLUTION=640x360\nRESOLUTION=1280x720", 0, "RESOLUTION=", "\n");
        assertEquals(1, activity.qualityMaps.size());
        View hidden = activity.qualityList.getAdapter().getView(1, null, activity.qualityList);
        assertEquals(View.GONE, hidden.getVisibility());
        assertEquals(View.VISIBLE, activity.qualityList.getAdapter().getView(0, hidden, activity.qualityList).getVisibility());
    }

    // Rules: each page kind goes to the callback whose marker it carries (an embed page's canonical
    // link is a watch page, resolved in turn); a page without the marker plays nothing.
    @Test
    public void pageKindsAndTheMarkerCut() {
        // The embed page's canonical href leads to a watch page, which is fetched in turn and cut
        // for its url field.
        pages.put("/youtube.com/embed/e1", "<link rel=\"canonical\" href=\"" + url("/youtube.com/watch?v=e1") + "\">");
        pages.put("/youtube.com/watch?v=e1", "{\"itag\":18,\"url\":\"" + url("/e1.mp4") + "\"}");
        pages.put("/www.youtube.com/live/l1", "{\"hlsManifestUrl\":\"" + url("/l1.m3u8") + "\"}");
        pages.put("/stad90.com/s1", "sources: [{file:\"" + url("/s1.m3u8") + "\"}]");
        pages.put("/ngtg.govad/n1", "nothing to cut here");
        open(url("/youtube.com/embed/e1"));
        open(url("/www.youtube.com/live/l1"));
        open(url("/stad90.com/s1"));
        ExoplayerActivity missing = open(url("/ngtg.govad/n1"));
        assertPlayed("/e1.mp4", "UA-test", "http://ref.example/", "http://origin.example");
        assertPlayed("/l1.m3u8", "UA-test", "http://ref.example/", "http://origin.example");
        assertPlayed("/s1.m3u8", "UA-test", "http://ref.example/", "http://origin.example");
        // The markerless page is seen to be requested; the further 500 ms then shows that no
        // player is ever created.
        TestSupport.idleUntil(() -> requests.stream().anyMatch(r -> r.getPath().equals("/ngtg.govad/n1")));
        TestSupport.idleFor(500);
        assertNull(missing.player);

        // With the end marker absent after the start marker, parseStreamUrl throws an
        // IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> missing.parseStreamUrl("a[b]", 0, "[", ")"));
        // Searching from index 2 skips the first "[" at index 0, so the cut starts at the second
        // bracket and /second.mp4 is played.
        missing.parseStreamUrl("[" + url("/first") + "] [" + url("/second.mp4") + "]", 2, "[", "]");
        assertPlayed("/second.mp4", "UA-test", "http://ref.example/", "http://origin.example");
    }

    // Rule: server_channel "0" shows none of the channel's servers.
    @Test
    public void serverChannelZeroShowsNoServer() {
        DatabaseReference channels = FirebaseDatabase.getInstance().getReference(ExoplayerActivity.CHANNELS_PATH);
        channels.child("z1").setValue(server("ch0", "one", url("/a.mp4")));
        // With server_channel "0", even the channel's own server row renders GONE.
        ExoplayerActivity activity = open(url("/a.mp4"), "uid_channel", "ch0", "server_channel", "0");
        TestSupport.idleUntil(() -> activity.serverList.getAdapter().getCount() == 1);
        assertEquals(View.GONE, activity.serverList.getAdapter().getView(0, null, activity.serverList).getVisibility());
    }
}
