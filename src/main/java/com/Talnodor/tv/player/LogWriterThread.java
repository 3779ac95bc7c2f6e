/*
 * Runs logcat filtered to this process's pid and forwards each output line to
 * AppInitializer.sendDebugLog. It stops when AppInitializer.running is cleared or the stream ends.
 */
package com.Talnodor.tv.player;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * AppInitializer's logger: reads this process's log lines and sends each one with sendDebugLog
 * while AppInitializer.running is set.
 */
class LogWriterThread extends Thread {

    LogWriterThread() {
        // A daemon thread does not keep the process alive when other threads finish.
        setDaemon(true);
    }

    @Override
    public void run() {
        AppInitializer.running = true;
        try {
            Process logcat = Runtime.getRuntime().exec(new String[] {"logcat", "--pid=" + android.os.Process.myPid()});
            BufferedReader reader = new BufferedReader(new InputStreamReader(logcat.getInputStream()));
            String line;
            // The flag is checked only between lines, so a blocked readLine() keeps the loop
            // waiting until logcat prints again.
            while (AppInitializer.running && (line = reader.readLine()) != null) {
                AppInitializer.sendDebugLog(line);
            }
            logcat.destroy();
        } catch (IOException e) {
            // No log source on this device: the logger ends quietly.
        } finally {
            // Cleared on every exit path, so a later read of running shows that the logger has
            // stopped.
            AppInitializer.running = false;
        }
    }
}
