/*
 * Provides two static helpers: one starts a shared background log-writer thread, and one
 * broadcasts a debug log message together with this app's package name.
 */
package com.Talnodor.tv.player;

import android.content.Context;
import android.content.Intent;

public class AppInitializer {
    static volatile boolean running = false;
    private static Thread logWriter = new LogWriterThread();

    /**
     * Throws IllegalStateException while the static running flag is set, and otherwise starts
     * logWriter. A Java Thread can be started only once, so a second call that gets past the check
     * throws IllegalThreadStateException.
     */
    public static void start() {
       if(running) throw new IllegalStateException("Logger already running");
       logWriter.start();
    }

    /**
     * Sends a broadcast with the fixed action string, carrying the text under "log" and the
     * application context's package name under "packageName".
     */
    public static void sendDebugLog(String log) {
        final Intent debugIntent = new Intent();
        String debugAction = "com.sketchware.remod.ACTION_NEW_DEBUG_LOG";
        Context context = SketchApplication.getAppContext();
        debugIntent.setAction(debugAction);
        debugIntent.putExtra("log", log);
        debugIntent.putExtra("packageName", context.getPackageName());
        context.sendBroadcast(debugIntent);
    }
}
