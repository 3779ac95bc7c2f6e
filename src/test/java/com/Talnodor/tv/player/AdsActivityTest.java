/*
 * Robolectric tests of AdsActivity's points flow: a watched rewarded ad adds points, 10000 points
 * buy paid mode, and back returns home. Points are a string under "sp" in the "points"
 * preferences, and the paid flag sits under "check" in the "check" file. Tests seed these with
 * commit before open(), so onCreate reads them. Only tests that call RewardedAd.fillNextLoad get
 * an ad. TestSupport.idleUntil runs the looper until an asynchronous result shows.
 */
package com.Talnodor.tv.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.ads.rewarded.RewardedAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The points screen, opened as HomeActivity's AdsClickListener opens it. */
@RunWith(RobolectricTestRunner.class)
public class AdsActivityTest {
    /**
     * Views that paid mode hides; ads_paid is the one it shows in their place.
     */
    private static final int[] FREE_VIEWS = {R.id.ads_bottom, R.id.ads_container, R.id.ads_panel, R.id.ads_info,
            R.id.ads_version, R.id.ads_logo};

    private static SharedPreferences prefs(String name) {
        return RuntimeEnvironment.getApplication().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    private static AdsActivity open() {
        Intent intent = new Intent().setClass(RuntimeEnvironment.getApplication(), AdsActivity.class);
        // setup() drives the activity through creation to resume, so its views and stored counts
        // are in place on return.
        return Robolectric.buildActivity(AdsActivity.class, intent).setup().get();
    }

    private static String counter(AdsActivity activity) {
        return ((TextView) activity.findViewById(R.id.ads_counter)).getText().toString();
    }

    private static void assertPaidState(AdsActivity activity) {
        for (int id : FREE_VIEWS) {
            assertEquals(View.GONE, activity.findViewById(id).getVisibility());
        }
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ads_paid).getVisibility());
    }

    @Test
    public void watchedRewardedAdAddsFivePoints() {
        RewardedAd.fillNextLoad(1);
        AdsActivity activity = open();
        assertEquals("0", counter(activity));
        activity.findViewById(R.id.ads_watch).performClick();
        // The reward arrives asynchronously, so the test waits for the counter instead of
        // asserting at once.
        TestSupport.idleUntil(() -> "5".equals(counter(activity)));
        assertEquals("5", prefs("points").getString("sp", null));
        assertEquals("تم اضافة المكافأة", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void unfilledRewardedAdAddsNothingAndSaysSo() {
        AdsActivity activity = open();
        activity.findViewById(R.id.ads_watch).performClick();
        TestSupport.idleUntil(() -> "لا يوجد اتصال بالانترنت".equals(ShadowToast.getTextOfLatestToast()));
        // sp reads "0", not null, although nothing was seeded, so the screen stores a zero count
        // of its own.
        assertEquals("0", prefs("points").getString("sp", null));
        assertEquals("0", counter(activity));
    }

    @Test
    public void tenThousandPointsBuyThePaidModeWhichHidesTheAdViewsAndStaysOnReopen() {
        // 10003 - 10000 leaves 3, checked below, which pins the price at exactly 10000.
        prefs("points").edit().putString("sp", "10003").commit();
        AdsActivity activity = open();
        activity.findViewById(R.id.ads_buy).performClick();
        assertEquals("oui", prefs("check").getString("check", null));
        assertEquals("3", prefs("points").getString("sp", null));
        assertEquals("3", counter(activity));
        assertPaidState(activity);
        assertEquals("تم تفعيل النسخة الاحترافية", ShadowToast.getTextOfLatestToast());
        // A fresh instance reads the stored flag, so paid mode survives a reopen.
        assertPaidState(open());
    }

    @Test
    public void purchaseBelowTenThousandPointsIsRefused() {
        // One point short of the price: no flag is written, the points are untouched, and the free
        // panel stays visible.
        prefs("points").edit().putString("sp", "9999").commit();
        AdsActivity activity = open();
        activity.findViewById(R.id.ads_buy).performClick();
        assertEquals("قم بجمع 10000 نقطة للحصول على النسخة المدفوعة", ShadowToast.getTextOfLatestToast());
        assertNull(prefs("check").getString("check", null));
        assertEquals("9999", prefs("points").getString("sp", null));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ads_panel).getVisibility());
    }

    @Test
    public void backReturnsToHome() {
        AdsActivity activity = open();
        activity.onBackPressed();
        // Back starts HomeActivity explicitly and finishes this screen.
        assertEquals(HomeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
