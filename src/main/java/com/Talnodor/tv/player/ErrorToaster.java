/*
 * Holds static helpers for inclusive random integers and short toasts, plus three public int
 * constants.
 */
package com.Talnodor.tv.player;

import android.content.Context;
import android.widget.Toast;

import java.util.Random;

public class ErrorToaster {
    public static int typeA = 1;
    public static int typeB = 2;
    public static int typeC = 3;

    public static int randomBetween(int min, int max) {
        // Inclusive at both ends, so min 1 and max 3 gives nextInt(3) + 1, a value from 1 to 3. It
        // throws IllegalArgumentException when max < min.
        int random = new Random().nextInt((max - min) + 1) + min;
        return random;

    }

    public static void showMessage(Context c, String text) {
        Toast.makeText(c, text, Toast.LENGTH_SHORT).show();
    }
}
