/*
 * Exercises StartActivity as the launcher entry. With no extra packages it moves on to
 * HomeActivity and shows no dialog. When a package is installed under a fixed name, it shows a
 * dialog whose OK button finishes it without going home. The crash test calls the default uncaught
 * exception handler directly and follows the alarm it schedules to DebugActivity, whose dialog
 * shows the trace.
 */
package com.Talnodor.tv.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;

import java.security.Permission;

@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {

    private StartActivity launch() {
        Application app = RuntimeEnvironment.getApplication();
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Checks that the manifest's launcher is StartActivity before using that intent, so a
        // manifest change fails here rather than in a later assertion.
        assertEquals(StartActivity.class.getName(), launcher.getComponent().getClassName());
        return Robolectric.buildActivity(StartActivity.class, launcher).setup().get();
    }

    @Test
    public void startWithNothingInstalledReachesHomeWithoutWarnings() {
        StartActivity activity = launch();
        // Home is started only after a wait, so the test idles until any activity start is
        // pending.
        TestSupport.idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(HomeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void installedCaptureToolShowsWarningWhoseButtonEndsTheApp() {
        PackageInfo tool = new PackageInfo();
        tool.packageName = "com.guoshi.httpcanary";
        // Registers the package with the shadow package manager so the screen's installed-package
        // lookup finds it.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(tool);
        StartActivity activity = launch();
        TestSupport.idleUntil(() -> ShadowDialog.getLatestDialog() != null);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Clears earlier starts so the final null check sees only starts that happen after OK.
        shadowOf(activity).clearNextStartedActivities();
        dialog.findViewById(R.id.btnOk).performClick();
        assertTrue(activity.isFinishing());
        // Idles 2.5 seconds so any timed move to home would have fired; none may.
        TestSupport.idleFor(2500);
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void crashBringsUpDebugActivityWithTheTrace() {
        SecurityManager previous = System.getSecurityManager();
        // Turns any System.exit into a SecurityException so the handler cannot end the test JVM,
        // while every other permission check passes.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit");
            }

            @Override
            public void checkPermission(Permission perm) {
            }
        });
        try {
            // Calls the app's installed default handler directly with a known exception instead of
            // crashing a real thread.
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), new IllegalStateException("boom"));
        } catch (SecurityException expected) {
        } finally {
            // The previous manager is restored even if the handler throws something other than the
            // expected exception.
            System.setSecurityManager(previous);
        }
        AlarmManager alarms = (AlarmManager) RuntimeEnvironment.getApplication().getSystemService(Context.ALARM_SERVICE);
        // The handler schedules an alarm, and the intent saved in its PendingIntent is what opens
        // DebugActivity.
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(alarms).getNextScheduledAlarm();
        Intent debug = shadowOf(alarm.operation).getSavedIntent();
        assertEquals(DebugActivity.class.getName(), debug.getComponent().getClassName());
        DebugActivity activity = Robolectric.buildActivity(DebugActivity.class, debug).setup().get();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        String shown = ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
        // The message shows the exception's class and text, so "IllegalStateException: boom" must
        // appear.
        assertTrue(shown.contains("IllegalStateException: boom"));
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The positive button finishes the debug screen, possibly after the looper runs, hence the
        // wait.
        TestSupport.idleUntil(activity::isFinishing);
    }
}
