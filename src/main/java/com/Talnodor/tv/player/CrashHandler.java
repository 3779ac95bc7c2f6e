/*
 * Uncaught-exception handler for the app process. On a crash it schedules DebugActivity with the
 * stack trace through AlarmManager, broadcasts the same trace through AppInitializer.sendDebugLog,
 * and then kills the process so the scheduled activity can start in a fresh one.
 */
package com.Talnodor.tv.player;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Process;
import android.util.Log;

class CrashHandler implements Thread.UncaughtExceptionHandler {

    final SketchApplication application;

    CrashHandler(SketchApplication application) {
        this.application = application;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable error) {
        // Schedule DebugActivity with the stack trace, then kill the crashed process
        Intent restartIntent = new Intent(application.getApplicationContext(), DebugActivity.class);
        restartIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        restartIntent.putExtra("error", Log.getStackTraceString(error));
        // Request code 11111 together with FLAG_ONE_SHOT gives a pending intent that can be sent
        // only once.
        PendingIntent pendingIntent = PendingIntent.getActivity(application.getApplicationContext(), 11111, restartIntent, PendingIntent.FLAG_ONE_SHOT);
        AlarmManager alarmManager = (AlarmManager) application.getSystemService(Context.ALARM_SERVICE);
        // The trigger time is an absolute elapsed-realtime value of 1000 ms, which has already
        // passed, so the alarm is due at once.
        alarmManager.set(AlarmManager.ELAPSED_REALTIME_WAKEUP, 1000, pendingIntent);
        AppInitializer.sendDebugLog(Log.getStackTraceString(error));
        // Scheduling and broadcasting have to happen before this call, because the process ends
        // here.
        Process.killProcess(Process.myPid());
        System.exit(1);
        application.defaultHandler.uncaughtException(thread, error);
    }
}
