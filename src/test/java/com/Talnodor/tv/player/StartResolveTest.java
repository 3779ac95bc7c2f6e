/*
 * Checks how StartActivity resolves a channel URL before handing it to ExoplayerActivity. Each
 * test starts it with url_channel and header extras, waits for the next started activity, and
 * asserts that the headers and uid carry over and that an exit extra is added; only url_channel
 * may change. A youtu.be path is fetched from the local server and the stream URL is taken from
 * the page, while a plain .m3u8 URL is passed on with no request. The last test calls
 * ResponseCallback.cut directly.
 */
package com.Talnodor.tv.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

@RunWith(RobolectricTestRunner.class)
public class StartResolveTest {
    /**
     * Responses are enqueued per test and served in order; the no-fetch test enqueues none.
     */
    private final MockWebServer server = new MockWebServer();

    @After
    public void stop() throws Exception {
        server.shutdown();
    }

    private Intent startWithChannel(String url) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StartActivity.class)
                .putExtra("url_channel", url).putExtra("userAgent", "UA").putExtra("referer", "http://ref/")
                .putExtra("Origin", "http://origin").putExtra("uid_channel", "c1");
        StartActivity activity = Robolectric.buildActivity(StartActivity.class, intent).setup().get();
        TestSupport.idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent played = shadowOf(activity).getNextStartedActivity();
        assertEquals(ExoplayerActivity.class.getName(), played.getComponent().getClassName());
        assertEquals("UA", played.getStringExtra("userAgent"));
        assertEquals("http://ref/", played.getStringExtra("referer"));
        assertEquals("http://origin", played.getStringExtra("Origin"));
        assertEquals("c1", played.getStringExtra("uid_channel"));
        // The player intent always carries exit set to "exit", whatever the input.
        assertEquals("exit", played.getStringExtra("exit"));
        return played;
    }

    @Test
    public void channelPageIsFetchedAndItsStreamPlayed() throws Exception {
        // The page's hlsManifestUrl value becomes the played URL.
        server.enqueue(new MockResponse().setBody("{\"hlsManifestUrl\":\"https://cdn.test/live.m3u8\",\"x\":1}"));
        Intent played = startWithChannel(server.url("/youtu.be/abc").toString());
        assertEquals("https://cdn.test/live.m3u8", played.getStringExtra("url_channel"));
        // The server sees the URL's full path, unchanged.
        assertEquals("/youtu.be/abc", server.takeRequest().getPath());
    }

    @Test
    public void pageWithoutMarkerPlaysTheChannelUrl() {
        // The body has no hlsManifestUrl, so the original channel URL is played.
        server.enqueue(new MockResponse().setBody("<html>no stream here</html>"));
        String url = server.url("/youtu.be/abc").toString();
        assertEquals(url, startWithChannel(url).getStringExtra("url_channel"));
    }

    @Test
    public void urlOfNoPageKindIsPlayedWithoutFetching() {
        assertEquals("http://cdn.test/live.m3u8", startWithChannel("http://cdn.test/live.m3u8").getStringExtra("url_channel"));
        // The request count of 0 proves no fetch was made.
        assertEquals(0, server.getRequestCount());
    }

    @Test
    public void cutTakesTheTextBetweenMarkersAndThrowsWhenOneIsMissing() {
        // The index is where the search starts: from 0 the first "[" is at 1, giving "b".
        assertEquals("b", ResponseCallback.cut("a[b]c[d]", 0, "[", "]"));
        // From index 2 the next "[" is at 4 and the next "]" at 6, giving "d".
        assertEquals("d", ResponseCallback.cut("a[b]c[d]", 2, "[", "]"));
        // A missing start marker and a missing end marker both throw IllegalArgumentException
        // rather than returning empty text.
        assertThrows(IllegalArgumentException.class, () -> ResponseCallback.cut("abc", 0, "[", "]"));
        assertThrows(IllegalArgumentException.class, () -> ResponseCallback.cut("a[bc", 0, "[", "]"));
    }
}
