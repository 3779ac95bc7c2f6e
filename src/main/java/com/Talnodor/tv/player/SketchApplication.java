/*
 * Sets up the process before any activity starts. It stores the application context for static
 * access, keeps the previous default uncaught-exception handler in defaultHandler, installs
 * CrashHandler in its place, and starts AppInitializer's logger at most once.
 */
package com.Talnodor.tv.player;

import android.app.Application;
import android.content.Context;

/**
 * The process-wide Application: uncaught exceptions go to DebugActivity through CrashHandler, and
 * AppInitializer's logger starts.
 */
public class SketchApplication extends Application {
    private static Context appContext;
    // A Thread starts only once, so the logger is started once per process.
    private static boolean loggerStarted;
    Thread.UncaughtExceptionHandler defaultHandler;

    public static Context getAppContext() {
        return appContext;
    }

    @Override
    public void onCreate() {
        appContext = getApplicationContext();
        // Read before the replacement below; read afterwards it would return CrashHandler itself.
        defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(new CrashHandler(this));
        if (!loggerStarted) {
            loggerStarted = true;
            AppInitializer.start();
        }
        super.onCreate();
    }
}
