/*
 * Test waits that poll a condition every 20 ms of real time for up to 10 s, draining the main
 * looper before each check.
 */
package com.Talnodor.tv.player;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.function.BooleanSupplier;

/** Timers, OkHttp and the stand-ins answer from other threads: wait in real time, running the main looper. */
final class TestSupport {
    private TestSupport() {
    }

    static void idleUntil(BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 10000;
        while (true) {
            // Idling first runs whatever other threads posted to the main looper, so a condition
            // set by a posted callback is seen in the same pass.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("condition not reached in 10 s");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    static void idleFor(long millis) {
        long end = System.currentTimeMillis() + millis;
        // An end time already past still idles the looper once before returning.
        idleUntil(() -> System.currentTimeMillis() >= end);
    }
}
