/*
 * Robolectric tests that drive the home screen through its list, dialogs, menu sheet and drawer,
 * and check which activity each action starts and which extras it carries. A MockWebServer on port
 * 8089 answers from the pages map, and channels are written as JSON into the "channels"
 * preferences before launch, so the activity reads them on start. Each test fills pages and
 * channels first, then calls launch; next and tapAndWait wait for and consume started intents in
 * order. Some rows point at the local server, so a tap fetches a page whose text the app cuts a
 * playable URL from.
 */
package com.Talnodor.tv.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;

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

import java.net.BindException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okhttp3.mockwebserver.SocketPolicy;

/** The home screen opened as StartActivity opens it, with its pages served on the version page's port. */
@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
    /**
     * Text that comes before the version number on the version page; the pages built from it end
     * the number with the closing quote and tag, as in "1.0\"></p2>".
     */
    private static final String VERSION_MARKER = "<input id=urlArea <p class=\"MEDIA_PLAYER_VERSION_APP\"></p><p2 class=\"";
    private MockWebServer server;
    /** Path -> page; the version page answers "1.0" (this app's version) unless a test says otherwise. */
    private final Map<String, String> pages = new HashMap<>();
    /**
     * When set, every request is dropped after it is read, whatever its path, so the app sees a
     * failed request rather than a 404.
     */
    private boolean refuse;
    /**
     * Rows that launch saves for the activity; each map uses the keys name, url, user, referer,
     * origin and type.
     */
    private final List<Map<String, String>> channels = new ArrayList<>();
    /**
     * Controller of the most recent launch; pause, resume and destroy in the tests act on this one
     * only.
     */
    private ActivityController<HomeActivity> controller;

    @Before
    public void startServer() throws Exception {
        // Set before each test so the default version check sees the same version and opens
        // nothing; a test may overwrite it.
        pages.put("/version.html", VERSION_MARKER + "1.0\"></p2>");
        Dispatcher dispatcher = new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // The lookup uses the encoded path only, so a query string (as in
                // urlKindPicksItsPageCallback) still reaches the same page.
                String page = pages.get(request.getRequestUrl().encodedPath());
                if (refuse) {
                    return new MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AFTER_REQUEST);
                }
                // Unknown paths answer 404, which the page-fetching tests use as a page without
                // any marker.
                return page == null ? new MockResponse().setResponseCode(404) : new MockResponse().setBody(page);
            }
        };
        // The port is fixed, so a server left over from an earlier test may still hold it; retries
        // every 200 ms and gives up after about 100 tries (roughly 20 seconds).
        for (int tries = 0; ; tries++) {
            try {
                server = new MockWebServer();
                server.setDispatcher(dispatcher);
                server.start(8089);
                return;
            } catch (BindException busy) {
                if (tries > 100) {
                    throw busy;
                }
                Thread.sleep(200);
            }
        }
    }

    @After
    public void stopServer() throws Exception {
        server.shutdown();
    }

    /**
     * Values are stored in insertion order, and that order is the order of the rows on screen.
     */
    private void channel(String name, String url, String user, String referer, String origin, String type) {
        Map<String, String> item = new HashMap<>();
        item.put("name", name);
        item.put("url", url);
        item.put("user", user);
        item.put("referer", referer);
        item.put("origin", origin);
        item.put("type", type);
        channels.add(item);
    }

    private HomeActivity launch() {
        Application app = RuntimeEnvironment.getApplication();
        // With no channels nothing is written, so the activity starts with whatever the
        // preferences hold, which is empty in a fresh test.
        if (!channels.isEmpty()) {
            app.getSharedPreferences("channels", 0).edit().putString("y", new Gson().toJson(channels)).commit();
        }
        // setup() runs create, start and resume, so the list is already loaded from preferences
        // when the activity is returned.
        controller = Robolectric.buildActivity(HomeActivity.class, new Intent(app, HomeActivity.class)).setup();
        TestSupport.idleFor(50);
        return controller.get();
    }

    /** The row view the list would draw for position. */
    private static View row(HomeActivity activity, int position) {
        // Builds a fresh row with no view to reuse, so tests can click it without the list being
        // laid out; clicks work only because the adapter puts its listeners on each row view.
        return activity.channelList.getAdapter().getView(position, null, activity.channelList);
    }

    private static Intent next(HomeActivity activity) {
        // Waits for a start, because page fetches finish off the main thread; peek leaves the
        // intent in place, and the following get removes it so the next call sees the next start.
        TestSupport.idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    private static Intent tapAndWait(HomeActivity activity, View row) {
        row.performClick();
        return next(activity);
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private static void assertOpens(Class<?> target, Intent intent) {
        assertEquals(target.getName(), intent.getComponent().getClassName());
    }

    /**
     * Every player start carries player "2", play "play" and an empty name_channel, whatever row
     * or page it came from.
     */
    private static void assertPlayer(Intent intent, String url, String userAgent, String referer, String origin) {
        assertOpens(ExoplayerActivity.class, intent);
        assertEquals(url, intent.getStringExtra("url_channel"));
        assertEquals(userAgent, intent.getStringExtra("userAgent"));
        assertEquals(referer, intent.getStringExtra("referer"));
        assertEquals(origin, intent.getStringExtra("Origin"));
        assertEquals("2", intent.getStringExtra("player"));
        assertEquals("play", intent.getStringExtra("play"));
        assertEquals("", intent.getStringExtra("name_channel"));
    }

    @Test
    public void savedChannelsAreListedAndReloadedOnResume() {
        HomeActivity activity = launch();
        // Launched with no saved channels, so the list is empty until the preferences are written
        // below.
        assertEquals(0, activity.channelList.getAdapter().getCount());

        channel("News", "http://tv.example/news.m3u8", "", "", "", "Exo Player");
        RuntimeEnvironment.getApplication().getSharedPreferences("channels", 0).edit()
                .putString("y", new Gson().toJson(channels)).commit();
        // Channels written after launch appear only after pause and resume, which shows that the
        // list is read again on resume.
        controller.pause().resume();
        TestSupport.idleFor(50);
        View shown = activity.channelList.getChildAt(0);
        assertEquals(1, activity.channelList.getAdapter().getCount());
        assertEquals("News", text(shown, R.id.Text1));
        assertEquals("http://tv.example/news.m3u8", text(shown, R.id.TextPrc));
        // The badge comes from the URL, not from the type: a URL ending in .m3u8 shows "M3U8".
        assertEquals("M3U8", text(shown, R.id.viewt));
    }

    @Test
    public void tapOpensThePlayerOfTheRowType() {
        // The type string chooses the target: "Web Player" goes to PlayerActivity, "M3u8 Link" to
        // M3uChannelActivity, and "Exo Player" to ExoplayerActivity.
        channel("Web", "http://tv.example/page.html", "", "", "", "Web Player");
        channel("List", "http://tv.example/list.m3u", "UA", "http://ref/", "http://org", "M3u8 Link");
        channel("Exo", "http://tv.example/live.m3u8", "UA2", "http://ref2/", "http://org2", "Exo Player");
        channel("Exo bare", "http://tv.example/bare.m3u8", "UA3", "", "http://org3", "Exo Player");
        HomeActivity activity = launch();

        Intent web = tapAndWait(activity, row(activity, 0));
        assertOpens(PlayerActivity.class, web);
        assertEquals("http://tv.example/page.html", web.getStringExtra("link"));

        Intent list = tapAndWait(activity, row(activity, 1));
        assertOpens(M3uChannelActivity.class, list);
        assertEquals("http://tv.example/list.m3u", list.getStringExtra("link"));
        assertEquals("UA", list.getStringExtra("user_agent"));
        assertEquals("List", list.getStringExtra("name"));
        assertEquals("http://ref/", list.getStringExtra("referer"));
        assertEquals("http://org", list.getStringExtra("origin"));

        assertPlayer(tapAndWait(activity, row(activity, 2)), "http://tv.example/live.m3u8", "UA2", "http://ref2/", "http://org2");
        // No referer: Origin is sent empty too.
        assertPlayer(tapAndWait(activity, row(activity, 3)), "http://tv.example/bare.m3u8", "UA3", "", "");
    }

    @Test
    public void fetchedPageOpensThePlayerWithTheCutUrlAndTheTappedRowHeaders() {
        // The body holds a literal backslash-u0026; the expected URL below has "&", so the app
        // unescapes it after cutting the text between the quotes.
        pages.put("/youtu.be/v1", "{\"hlsManifestUrl\":\"http://cdn.example/a.m3u8?x=1\\u0026y=2\",\"other\":1}");
        // The local path contains "youtu.be", which is enough for the app to treat the row as a
        // page to fetch.
        channel("Tube", server.url("/youtu.be/v1").toString(), "UA1", "http://ref1/", "http://org1", "Exo Player");
        channel("Other", "http://tv.example/other.mp4", "UA9", "http://ref9/", "http://org9", "Exo Player");
        HomeActivity activity = launch();
        View tube = row(activity, 0);
        // Building a second row after the tapped one checks that the player gets the tapped row's
        // headers, not those of the row built last.
        row(activity, 1);

        assertPlayer(tapAndWait(activity, tube), "http://cdn.example/a.m3u8?x=1&y=2", "UA1", "http://ref1/", "http://org1");
    }

    @Test
    public void pageWithoutTheMarkerPlaysTheTappedRowUrl() {
        // None of these paths is in pages, so each fetch gets a 404 with no marker, and the app
        // falls back to the row's own URL.
        channel("Tube", server.url("/youtu.be/none").toString(), "UA1", "http://ref1/", "http://org1", "Exo Player");
        channel("Embed", server.url("/youtube.com/embed/none").toString(), "UA2", "http://ref2/", "http://org2", "Exo Player");
        channel("Live", server.url("/www.youtube.com/live/none").toString(), "UA3", "http://ref3/", "http://org3", "Exo Player");
        // This row is built but never tapped, again so that the headers cannot come from the row
        // built last.
        channel("Other", "http://tv.example/other.mp4", "UA9", "http://ref9/", "http://org9", "Exo Player");
        HomeActivity activity = launch();
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            rows.add(row(activity, i));
        }
        for (int i = 0; i < 3; i++) {
            int n = i + 1;
            assertPlayer(tapAndWait(activity, rows.get(i)), (String) channels.get(i).get("url"), "UA" + n, "http://ref" + n + "/", "http://org" + n);
        }
    }

    @Test
    public void streamablePageWithoutOgVideoOpensNothingOnHomeOrStart() {
        // The page lacks the marker this URL kind needs, so neither the home tap nor
        // StartActivity's own fetch of the same URL may start anything.
        pages.put("/streamable/gone", "<title>Video not found</title>");
        String url = server.url("/streamable/gone").toString();
        channel("Clip", url, "", "", "", "Exo Player");
        HomeActivity activity = launch();
        row(activity, 0).performClick();
        Intent withChannel = new Intent(RuntimeEnvironment.getApplication(), StartActivity.class).putExtra("url_channel", url);
        StartActivity start = Robolectric.buildActivity(StartActivity.class, withChannel).setup().get();
        // A fixed wait instead of waiting for a start, because the expected result is that nothing
        // starts at all.
        TestSupport.idleFor(1000);
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertNull(shadowOf(start).getNextStartedActivity());
    }

    @Test
    public void addAndEditOpenTheEditor() {
        channel("A", "http://tv.example/a.m3u8", "UA", "http://ref/", "http://org", "Exo Player");
        channel("B", "http://tv.example/b.mp4", "UB", "http://refb/", "http://orgb", "Web Player");
        HomeActivity activity = launch();

        activity.findViewById(R.id.addButton).performClick();
        Intent add = next(activity);
        assertOpens(EditActivity.class, add);
        // Flags and positions travel as strings: "false" for add, "true" and the row index for
        // edit.
        assertEquals("false", add.getStringExtra("isEdit"));

        // A long press on a row view opens the options dialog kept in activity.alertDialog, whose
        // edit option sends every field of that row.
        row(activity, 1).performLongClick();
        activity.alertDialog.findViewById(R.id.option_edit).performClick();
        Intent edit = next(activity);
        assertOpens(EditActivity.class, edit);
        assertEquals("true", edit.getStringExtra("isEdit"));
        assertEquals("1", edit.getStringExtra("GetPosition"));
        assertEquals("B", edit.getStringExtra("name"));
        assertEquals("http://tv.example/b.mp4", edit.getStringExtra("url"));
        assertEquals("UB", edit.getStringExtra("user"));
        assertEquals("http://refb/", edit.getStringExtra("referer"));
        assertEquals("http://orgb", edit.getStringExtra("origin"));
        assertEquals("Web Player", edit.getStringExtra("type"));

        // The list's own long press (a remote's long centre press).
        activity.channelList.getOnItemLongClickListener().onItemLongClick(activity.channelList, null, 0, 0);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        // In the list's own long-press dialog, the negative button is the edit action.
        Intent listEdit = next(activity);
        assertOpens(EditActivity.class, listEdit);
        assertEquals("0", listEdit.getStringExtra("GetPosition"));
        assertEquals("A", listEdit.getStringExtra("name"));
        assertEquals("http://org", listEdit.getStringExtra("origin"));
        assertEquals("Exo Player", listEdit.getStringExtra("type"));
    }

    @Test
    public void deleteSavesTheShortenedListAndCancelKeepsIt() {
        channel("A", "http://tv.example/a.m3u8", "", "", "", "Exo Player");
        channel("B", "http://tv.example/b.mp4", "", "", "", "Exo Player");
        channel("C", "http://tv.example/c.mkv", "", "", "", "Exo Player");
        HomeActivity activity = launch();

        row(activity, 0).performLongClick();
        AlertDialog options = activity.alertDialog;
        options.findViewById(R.id.option_cancel).performClick();
        // Cancel only closes the options dialog; all three rows stay.
        assertFalse(options.isShowing());
        assertEquals(3, activity.channelList.getAdapter().getCount());

        row(activity, 0).performLongClick();
        // Delete from the options dialog removes row 0 directly, leaving [B, C]; then the list's
        // dialog at position 1 removes C, leaving only B.
        activity.alertDialog.findViewById(R.id.option_delete).performClick();
        activity.channelList.getOnItemLongClickListener().onItemLongClick(activity.channelList, null, 1, 1);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        TestSupport.idleFor(50);

        assertEquals(1, activity.channelList.getAdapter().getCount());
        assertEquals("B", text(activity.channelList.getChildAt(0), R.id.Text1));
        String saved = activity.getSharedPreferences("channels", 0).getString("y", "");
        // The saved JSON must list only B, which shows that each delete is written back to the
        // "channels" preferences under "y".
        assertTrue(saved, saved.contains("\"B\"") && !saved.contains("\"A\"") && !saved.contains("\"C\""));
    }

    @Test
    public void menuSheetOpensXtreamShareExitAndAds() {
        HomeActivity activity = launch();
        // The menu button shows a sheet dialog whose L1 to L4 entries are clicked below while the
        // same sheet stays open.
        activity.findViewById(R.id.menuButton).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());

        sheet.findViewById(R.id.L2).performClick();
        assertOpens(XtremeLinkActivity.class, next(activity));

        sheet.findViewById(R.id.L3).performClick();
        Intent chooser = next(activity);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // Sharing wraps an ACTION_SEND intent in a chooser; the shared text names the app.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("Stream Player"));

        sheet.findViewById(R.id.L4).performClick();
        AlertDialog question = (AlertDialog) ShadowDialog.getLatestDialog();
        // The negative answer only closes the exit question; the positive answer finishes the
        // activity.
        question.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        assertFalse(question.isShowing());
        assertFalse(activity.isFinishing());
        sheet.findViewById(R.id.L4).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertTrue(activity.isFinishing());

        // The sheet still starts activities after the activity is finishing, since it has not been
        // destroyed.
        sheet.findViewById(R.id.L1).performClick();
        assertOpens(AdsActivity.class, next(activity));
    }

    @Test
    public void drawerItemsAndBackView() {
        HomeActivity activity = launch();
        activity.findViewById(R.id.drawerButton).performClick();
        // The drawer slides in as frames are drawn.
        View decor = activity.getWindow().getDecorView();
        // The drawer's slide only advances when frames are drawn, so each 50 ms step draws the
        // window into an off-screen bitmap, for at most 40 steps (about 2 seconds).
        Canvas canvas = new Canvas(Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888));
        for (int i = 0; i < 40 && !activity.drawerLayout.isDrawerOpen(Gravity.START); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            decor.draw(canvas);
        }
        assertTrue(activity.drawerLayout.isDrawerOpen(Gravity.START));

        activity.findViewById(R.id.drawerPrivacy).performClick();
        AlertDialog privacy = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Privacy Policy", shadowOf(privacy).getTitle().toString());
        // The privacy dialog cannot be cancelled, so only its positive button closes it.
        assertFalse(shadowOf(privacy).isCancelable());
        privacy.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        TestSupport.idleUntil(() -> !privacy.isShowing());

        activity.findViewById(R.id.drawerProjectPage).performClick();
        Intent page = next(activity);
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        assertEquals("http://links.example/app_page", page.getDataString());
        activity.findViewById(R.id.drawerXtream).performClick();
        assertOpens(XtremeLinkActivity.class, next(activity));
        activity.findViewById(R.id.drawerAppInfo).performClick();
        assertOpens(AppInfoActivity.class, next(activity));
        activity.findViewById(R.id.drawerAds).performClick();
        assertOpens(AdsActivity.class, next(activity));

        // A second launch replaces controller; its back button finishes that new activity.
        HomeActivity other = launch();
        other.findViewById(R.id.backButton).performClick();
        assertTrue(other.isFinishing());
    }

    /** Every capture tool has two warnings; each shows only while it is installed and its button ends the app. */
    @Test
    public void eachInstalledCaptureToolShowsTwoWarningsWhoseButtonsEndTheApp() {
        // Package names whose presence the app checks; each is installed alone and removed before
        // the next one.
        String[] tools = {"com.guoshi.httpcanary", "com.sanmeet", "com.minhui.networkcapture",
                "com.minhui.networkcapture.pro", "com.sniffer", "app.greyshirts.sslcapture"};
        // Button ids that the two warning layouts may hold; lower index means an earlier kind.
        int[] buttons = {R.id.closeButton, R.id.btn_no, R.id.dialog_button};
        HomeActivity plain = launch();
        // With none of the packages installed, no dialog shows even after a second of idling.
        TestSupport.idleFor(1000);
        assertNull(ShadowDialog.getLatestDialog());
        controller.destroy();
        for (String tool : tools) {
            PackageInfo info = new PackageInfo();
            info.packageName = tool;
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
            for (int which = 0; which < 2; which++) {
                int before = ShadowDialog.getShownDialogs().size();
                HomeActivity activity = launch();
                // An installed package must bring up exactly two warnings; the extra 200 ms wait
                // catches a third one showing late.
                TestSupport.idleUntil(() -> ShadowDialog.getShownDialogs().size() == before + 2);
                TestSupport.idleFor(200);
                assertEquals(tool, before + 2, ShadowDialog.getShownDialogs().size());
                // The two warnings have different buttons: click the first kind, then the other.
                View[] button = new View[2];
                int[] kind = new int[2];
                for (int d = 0; d < 2; d++) {
                    // Scanning from the last id to the first leaves the lowest-index id found, so
                    // kind[d] is the first kind each dialog holds.
                    for (int k = buttons.length - 1; k >= 0; k--) {
                        View found = ShadowDialog.getShownDialogs().get(before + d).findViewById(buttons[k]);
                        if (found != null) {
                            button[d] = found;
                            kind[d] = k;
                        }
                    }
                }
                // The first launch clicks the warning with the lower kind and the second launch
                // the other one. For example, with kinds {1, 0}, which 0 gives index 1 and which 1
                // gives index 0, so each warning's button is shown to finish the app.
                button[(kind[0] < kind[1]) == (which == 0) ? 0 : 1].performClick();
                assertTrue(tool, activity.isFinishing());
                controller.destroy();
            }
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).deletePackage(tool);
        }
    }

    @Test
    public void versionPageOpensUpdateOnlyWhenItsVersionDiffers() {
        HomeActivity same = launch();
        // Waits until the server has answered two requests, then idles 300 ms so a late start
        // would still be seen before asserting that none happened.
        TestSupport.idleUntil(() -> server.getRequestCount() == 2);
        TestSupport.idleFor(300);
        assertNull(shadowOf(same).getNextStartedActivity());

        // A version page that differs from this app's version makes the next launch open
        // UpdateActivity.
        pages.put("/version.html", VERSION_MARKER + "2.0\"></p2>");
        assertOpens(UpdateActivity.class, next(launch()));
    }

    @Test
    public void failedVersionRequestShowsNoInternet() {
        // Every request is dropped, so the version check fails and a toast reports it.
        refuse = true;
        launch();
        TestSupport.idleUntil(() -> "No Internet Connection".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Rule: the first matching part of the URL names the badge; none hides it, also on a reused row. */
    @Test
    public void badgeIsTheFirstMatchingUrlPart() {
        // "a.m3u8" also contains ".m3u" but expects "M3U8", so the .m3u8 check comes before the
        // .m3u one; the assertion message is the URL under test.
        String[][] cases = {{"http://h/a.m3u8", "M3U8"}, {"http://h/a.ts", "TS"}, {"http://h/a.mp4", "MP4"},
                {"http://h/a.mkv", "MKV"}, {"http://h/a.m3u", "M3U"}, {"http://h/a.php", "PHP"},
                {"http://youtu.be/x", "YouTube"}, {"http://h/dash/x", "DASH"}, {"http://h/a.html", "HTML"}};
        for (String[] c : cases) {
            channel(c[1], c[0], "", "", "", "Exo Player");
        }
        channel("none", "http://h/plain", "", "", "", "Exo Player");
        HomeActivity activity = launch();
        for (int i = 0; i < cases.length; i++) {
            assertEquals(cases[i][0], cases[i][1], text(row(activity, i), R.id.viewt));
        }
        View none = row(activity, cases.length);
        // A URL matching no part hides the badge container instead of showing empty text.
        assertEquals(View.GONE, none.findViewById(R.id.rdBrage).getVisibility());
        // Reusing the hidden row for position 0 must show the badge again, so the adapter resets
        // visibility on every bind.
        View reused = activity.channelList.getAdapter().getView(0, none, activity.channelList);
        assertEquals(View.VISIBLE, reused.findViewById(R.id.rdBrage).getVisibility());
    }

    /** Rule: the cut is the text after the start marker found at or after the index, up to the end marker. */
    @Test
    public void cutStartsAtTheIndexAndAMissingMarkerOpensNothing() {
        HomeActivity activity = launch();
        // The search for "[" starts at index 1, skipping the one at 0 and finding the one at 4, so
        // the cut is "b" and the player is started with it.
        activity.extractPlayableUrl("[a] [b]", 1, "[", "]");
        assertEquals("b", next(activity).getStringExtra("url_channel"));
        try {
            // Without the end marker the method throws IllegalArgumentException before starting
            // anything, which the null check below confirms.
            activity.extractPlayableUrl("[a", 0, "[", "]");
            fail("a missing end marker must throw");
        } catch (IllegalArgumentException expected) {
        }
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    /** Rule: the URL's kind picks the page callback (first kind wins); other URLs play without a page. */
    @Test
    public void urlKindPicksItsPageCallback() {
        // One page carries the marker of every callback, each with a different value, so the
        // returned letter shows which callback ran.
        pages.put("/page", "{\"hlsManifestUrl\":\"H\"} <link rel=\"canonical\" href=\"C\"> sources: [{file:\"S\"}]"
                + " <iframe data-src=\"I\"> <meta property=\"og:video:url\" content=\"O\">");
        String[][] kinds = {{"youtu.be", "H"}, {"youtube.com/embed", "C"}, {"ngtg.govad", "S"}, {"stad90.com", "I"},
                {"streamable", "O"}, {"www.youtube.com/live/", "H"}, {"streamable/youtu.be", "H"}};
        for (String[] kind : kinds) {
            channel(kind[0], server.url("/page").toString() + "?" + kind[0], "", "", "", "Exo Player");
        }
        channel("plain", "http://tv.example/plain.mp4", "", "", "", "Exo Player");
        HomeActivity activity = launch();
        for (int i = 0; i < kinds.length; i++) {
            assertEquals(kinds[i][0], kinds[i][1], tapAndWait(activity, row(activity, i)).getStringExtra("url_channel"));
        }
        // A URL of none of these kinds plays as it is, without a request to the server.
        assertEquals("http://tv.example/plain.mp4", tapAndWait(activity, row(activity, kinds.length)).getStringExtra("url_channel"));
    }
}
