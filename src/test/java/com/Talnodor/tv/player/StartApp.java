/*
 * Walks the app screen by screen from its launcher intent, up to ten screens. Each activity is
 * built and resumed, idled for 1.5 seconds, then its decor view is drawn into a PNG under
 * target/screens and its visible texts are printed, along with those of any showing dialog. The
 * next screen is whatever activity the current one starts within a further four seconds; if none
 * starts, the walk ends. Native graphics mode makes the drawing produce real pixels.
 */
package com.Talnodor.tv.player;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * The README's start command (not a test: run with -Dtest=StartApp). Starts the app from its launcher
 * intent, lets its timers run, and for each screen it reaches writes target/screens/N-Name.png and
 * prints the screen's visible texts.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void run() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        File dir = new File("target/screens");
        dir.mkdirs();
        // Stops after ten screens or once no next intent was found, so screens that keep starting
        // each other cannot loop forever.
        for (int screen = 1; intent != null && screen <= 10; screen++) {
            // Loads the class named in the intent's component; asSubclass throws if it is not an
            // Activity.
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            // A start during this wait is only peeked and stays queued, so the second wait below
            // returns true at once.
            waitForNextScreen(activity, 1500);
            View root = activity.getWindow().getDecorView();
            // Uses the decor view's laid-out size, which setup has already measured.
            Bitmap picture = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(picture));
            // Named by screen number and class, e.g. 1-StartActivity.png for the first screen.
            File file = new File(dir, screen + "-" + type.getSimpleName() + ".png");
            try (OutputStream out = new FileOutputStream(file)) {
                picture.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("== " + type.getSimpleName() + " (" + file + ")");
            printTexts(root);
            // getLatestDialog is not tied to this activity and may come from an earlier screen;
            // isShowing skips dialogs already closed.
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing()) {
                System.out.println("-- dialog");
                printTexts(dialog.getWindow().getDecorView());
            }
            // Takes the pending intent off the queue; a null here ends the loop.
            intent = waitForNextScreen(activity, 4000) ? shadowOf(activity).getNextStartedActivity() : null;
        }
    }

    /**
     * Idles the main looper and polls every 20 ms. It returns true as soon as a start is pending
     * and false once millis have passed, without consuming the start.
     */
    private static boolean waitForNextScreen(Activity activity, long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (shadowOf(activity).peekNextStartedActivity() != null) {
                return true;
            }
            Thread.sleep(20);
        }
        return false;
    }

    private static void printTexts(View view) {
        // isShown is false when the view or any ancestor is hidden, so whole hidden subtrees are
        // skipped.
        if (!view.isShown()) {
            return;
        }
        // Prints non-empty texts only, depth-first in child order.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
