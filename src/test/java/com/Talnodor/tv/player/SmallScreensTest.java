/*
 * Checks four small screens, each opened with a bare intent for its class and driven to resumed.
 * UpdateActivity takes its download link from the version page on port 8089, served by
 * PlayerActivityTest.serveVersionPage with a one-second header delay so the button can be tried
 * before the link arrives. The other tests check one navigation each: VPN continue, main back, and
 * app-info back.
 */
package com.Talnodor.tv.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

/** UpdateActivity, VpnActivity, MainActivity and AppInfoActivity. */
@RunWith(RobolectricTestRunner.class)
public class SmallScreensTest {

    /**
     * Generic so each test gets the concrete activity type back without a cast.
     */
    private static <T extends Activity> T open(Class<T> type) {
        return Robolectric.buildActivity(type, new Intent(RuntimeEnvironment.getApplication(), type)).setup().get();
    }

    @Test
    public void updateButtonDoesNothingUntilThePageGivesTheLinkThenOpensIt() throws Exception {
        // The page's marker and p2 class carry this link, and the started intent must return it as
        // its data.
        String apk = "http://localhost:8089/app-2.0.apk";
        // The page answers after a second, so the button is tried before the link has arrived.
        MockWebServer version = PlayerActivityTest.serveVersionPage(new MockResponse().setHeadersDelay(1, TimeUnit.SECONDS)
                .setBody("<input id=urlArea <p class=\"SAMPLE_PLAYER_LINK_APP\"></p><p2 class=\"" + apk + "\"></p2>"));
        try {
            UpdateActivity activity = open(UpdateActivity.class);
            // The button starts disabled, and clicking it before the page answers must start
            // nothing.
            assertFalse(activity.findViewById(R.id.update_button).isEnabled());
            activity.findViewById(R.id.update_button).performClick();
            assertNull(shadowOf(activity).getNextStartedActivity());
            // The button becomes enabled once the delayed page has been read.
            TestSupport.idleUntil(() -> activity.findViewById(R.id.update_button).isEnabled());
            activity.findViewById(R.id.update_button).performClick();
            Intent started = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, started.getAction());
            assertEquals(Uri.parse(apk), started.getData());
        } finally {
            version.shutdown();
        }
    }

    @Test
    public void vpnButtonGoesHome() {
        VpnActivity activity = open(VpnActivity.class);
        activity.findViewById(R.id.vpn_continue).performClick();
        assertEquals(HomeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void mainBackViewGoesBack() {
        MainActivity activity = open(MainActivity.class);
        activity.findViewById(R.id.main_back).performClick();
        // Back on this screen finishes it rather than starting another screen.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void appInfoShowsNameAndVersionAndBackReturnsHome() {
        AppInfoActivity activity = open(AppInfoActivity.class);
        assertEquals("Stream Player", ((TextView) activity.findViewById(R.id.app_info_name)).getText().toString());
        // Uses contains so other text around the version number does not fail the check.
        assertTrue(((TextView) activity.findViewById(R.id.app_info_version)).getText().toString().contains("1.0"));
        // Back starts HomeActivity and also finishes this screen.
        activity.onBackPressed();
        assertEquals(HomeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
