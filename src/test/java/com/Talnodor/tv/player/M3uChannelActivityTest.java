/*
 * Drives M3uChannelActivity under Robolectric against a local MockWebServer that serves one
 * playlist at /list.m3u, answers 404 for every other path and records each requested path. Each
 * test opens the screen with the same extras the caller passes and waits until the channel list
 * has an adapter. It then reads rows by asking the adapter for fresh views, not by relying on
 * layout. The tests cover the playlist's parsing quirks, the header count and name, search
 * filtering, tap-to-play with forwarded headers, and the long-press copy dialog.
 */
package com.Talnodor.tv.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

@RunWith(RobolectricTestRunner.class)
public class M3uChannelActivityTest {
    /**
     * Its port is only known once it starts, so every URL in these tests is built with server.url
     * rather than written as a fixed string.
     */
    private final MockWebServer server = new MockWebServer();
    /**
     * The dispatcher writes to this list on the server's thread while the test thread reads it, so
     * it is a copy-on-write list; the logo test polls it to see the /logo.png request.
     */
    private final List<String> paths = new CopyOnWriteArrayList<>();

    @Before
    public void serve() throws IOException {
        // A BOM, a quoted comma in an attribute, an option line before the URL, a blank line, a URL
        // with no #EXTINF (skipped), an entry with no logo and one with an empty logo.
        String playlist = "\uFEFF#EXTM3U\n"
                + "#EXTINF:-1 tvg-id=\"a\" tvg-logo=\"LOGO\" group-title=\"News, World\",Alpha News\n"
                + "#EXTVLCOPT:http-user-agent=x\n"
                + "http://media/alpha.m3u8\n\n"
                + "http://media/orphan.m3u8\n"
                + "#EXTINF:-1,Beta Sport\n"
                + "http://media/beta.m3u8\n"
                + "#EXTINF:-1 tvg-logo=\"\",gamma news HD\n"
                + "http://media/gamma.m3u8\n";
        // The LOGO placeholder is replaced when a request arrives, so the first entry's logo
        // points back at this server's /logo.png, which answers 404; the tests only check that it
        // was requested.
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                paths.add(request.getPath());
                // Only the exact path /list.m3u gets the playlist, so both /missing.m3u and
                // /logo.png fall through to 404.
                return request.getPath().equals("/list.m3u") ? new MockResponse().setBody(playlist.replace("LOGO", server.url("/logo.png").toString())) : new MockResponse().setResponseCode(404);
            }
        });
        server.start();
    }

    @After
    public void shutDown() throws IOException {
        server.shutdown();
    }

    /** Opened as HomeActivity's "M3u8 Link" row opens it. */
    private M3uChannelActivity open(String path) {
        // The three header values given here come back on the player intent in
        // tapPlaysTheShownChannelWithTheScreensHeaders, under different extra names.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), M3uChannelActivity.class)
                .putExtra("link", server.url(path).toString()).putExtra("user_agent", "UA/1").putExtra("name", "My list")
                .putExtra("referer", "http://ref/").putExtra("origin", "http://origin");
        // setup drives the activity through create, start and resume, so its views exist when this
        // returns.
        return Robolectric.buildActivity(M3uChannelActivity.class, intent).setup().get();
    }

    private M3uChannelActivity load() {
        M3uChannelActivity activity = open("/list.m3u");
        // Every helper below assumes a non-null adapter, so tests that read rows start here.
        TestSupport.idleUntil(() -> activity.channelList.getAdapter() != null);
        return activity;
    }

    private static View row(M3uChannelActivity activity, int position) {
        ListView list = activity.channelList;
        // Passes no recycled view, so each call builds a new row for that adapter position
        // whatever is on screen.
        return list.getAdapter().getView(position, null, list);
    }

    private static List<String> names(M3uChannelActivity activity) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < activity.channelList.getAdapter().getCount(); i++) {
            // Follows the adapter's current count, so with a search filter active this returns
            // only the shown names, in order.
            names.add(((TextView) row(activity, i).findViewById(R.id.textview)).getText().toString());
        }
        return names;
    }

    private static int iconRes(View row) {
        // Reports which drawable resource the row's image was created from, so a placeholder can
        // be told apart from a loaded logo.
        return shadowOf(((ImageView) row.findViewById(R.id.imageview)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void loadListsTheChannelsWithLogoAndCount() {
        M3uChannelActivity activity = load();
        // orphan.m3u8 has no #EXTINF before it and is dropped. The BOM, option line and blank line
        // do not disturb the parse, and the quoted comma in group-title does not cut the display
        // name.
        assertEquals(Arrays.asList("Alpha News", "Beta Sport", "gamma news HD"), names(activity));
        // The label is a fixed prefix followed by the number of parsed channels, 3 here.
        assertEquals(" القنوات : 3", activity.countText.getText().toString());
        assertEquals("My list", activity.nameText.getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.progress).getVisibility());
        // Building row 0 is what starts the logo request for Alpha News; the next line waits until
        // the server has seen it.
        row(activity, 0);
        TestSupport.idleUntil(() -> paths.contains("/logo.png"));
        // Beta Sport has no tvg-logo and gamma an empty one; both get the same placeholder
        // resource.
        assertEquals(R.drawable.ic_settings_white_3dp, iconRes(row(activity, 1)));
        assertEquals(R.drawable.ic_settings_white_3dp, iconRes(row(activity, 2)));
    }

    @Test
    public void unreadablePlaylistToastsAndCloses() {
        M3uChannelActivity activity = open("/missing.m3u");
        // The 404 makes the screen show the error toast and finish itself.
        TestSupport.idleUntil(activity::isFinishing);
        assertEquals("هناك مشكلة فى هذا السيرفر جرب سيرفر اخر", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void searchSwitchesTheHeaderAndFiltersByName() {
        M3uChannelActivity activity = load();
        activity.findViewById(R.id.search_icon).performClick();
        assertEquals(View.VISIBLE, activity.searchInput.getVisibility());
        assertEquals(View.VISIBLE, activity.previousButton.getVisibility());
        assertEquals(View.GONE, activity.nameText.getVisibility());
        assertEquals(View.GONE, activity.searchIcon.getVisibility());
        assertEquals(View.GONE, activity.searchLayout.getVisibility());
        // Matching ignores case and looks for a substring of the name: NEWS matches both "Alpha
        // News" and "gamma news HD".
        activity.searchInput.setText("NEWS");
        assertEquals(Arrays.asList("Alpha News", "gamma news HD"), names(activity));
        // "a s" spans the space in "Beta Sport"; the other two names have "a n" there, so they are
        // excluded.
        activity.searchInput.setText("a s");
        assertEquals(Arrays.asList("Beta Sport"), names(activity));
        activity.searchInput.setText("zzz");
        assertEquals(Arrays.asList(), names(activity));
        activity.searchInput.setText("");
        assertEquals(3, names(activity).size());
        activity.previousButton.performClick();
        assertEquals(View.GONE, activity.searchInput.getVisibility());
        assertEquals(View.VISIBLE, activity.nameText.getVisibility());
        assertEquals(View.VISIBLE, activity.searchIcon.getVisibility());
        assertEquals(View.VISIBLE, activity.searchLayout.getVisibility());
    }

    @Test
    public void tapPlaysTheShownChannelWithTheScreensHeaders() {
        M3uChannelActivity activity = load();
        // Filtering first makes adapter position 0 Beta Sport rather than the playlist's first
        // entry, so the tap must resolve the shown position to the filtered channel.
        activity.searchInput.setText("sport");
        activity.channelList.performItemClick(row(activity, 0), 0, 0);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(ExoplayerActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("http://media/beta.m3u8", started.getStringExtra("url_channel"));
        // The screen received user_agent and origin, but the player intent carries them as
        // userAgent and Origin.
        assertEquals("UA/1", started.getStringExtra("userAgent"));
        assertEquals("http://ref/", started.getStringExtra("referer"));
        assertEquals("http://origin", started.getStringExtra("Origin"));
    }

    @Test
    public void longPressCopiesUrlLogoOrName() {
        M3uChannelActivity activity = load();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // Positive copies the stream URL, negative the logo URL and neutral the name, all for row
        // 0.
        String[] expected = {"http://media/alpha.m3u8", server.url("/logo.png").toString(), "Alpha News"};
        int[] buttons = {AlertDialog.BUTTON_POSITIVE, AlertDialog.BUTTON_NEGATIVE, AlertDialog.BUTTON_NEUTRAL};
        for (int i = 0; i < 3; i++) {
            ListView list = activity.channelList;
            // The listener must return true to consume the long press. Each pass opens a new
            // dialog and clicks a button on the latest one.
            assertTrue(list.getOnItemLongClickListener().onItemLongClick(list, row(activity, 0), 0, 0));
            ShadowAlertDialog.getLatestAlertDialog().getButton(buttons[i]).performClick();
            // Gives the main looper 50 ms to run the copy before the clipboard is read.
            TestSupport.idleFor(50);
            assertEquals(expected[i], clipboard.getPrimaryClip().getItemAt(0).getText().toString());
            // The toast wraps the copied text in a fixed message, the same for all three buttons.
            assertEquals("تم نسخ الرابط  ( " + expected[i] + " )", ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void logoCopyOfAnEntryWithoutLogoCopiesEmptyText() {
        M3uChannelActivity activity = load();
        ListView list = activity.channelList;
        // Row 1 is Beta Sport, whose #EXTINF line carries no tvg-logo attribute.
        list.getOnItemLongClickListener().onItemLongClick(list, row(activity, 1), 1, 1);
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        TestSupport.idleFor(50);
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // A missing logo copies an empty string, not null, and does not throw.
        assertEquals("", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }
}
