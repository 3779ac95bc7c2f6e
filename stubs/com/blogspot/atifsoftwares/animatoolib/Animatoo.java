// Stand-in for the Animatoo library (not served here): slide transitions between activities.
package com.blogspot.atifsoftwares.animatoolib;

import android.app.Activity;
import android.content.Context;

public final class Animatoo {

    private Animatoo() {
    }

    /** New screen enters from the right, old one leaves to the left (the app's res/anim pair). */
    public static void animateSlideLeft(Context context) {
        if (context instanceof Activity) {
            ((Activity) context).overridePendingTransition(
                    anim(context, "slide_in_right"), anim(context, "slide_out_left"));
        }
    }

    /** New screen enters from the left, old one leaves to the right (the framework pair). */
    public static void animateSlideRight(Context context) {
        if (context instanceof Activity) {
            ((Activity) context).overridePendingTransition(
                    android.R.anim.slide_in_left, android.R.anim.slide_out_right);
        }
    }

    private static int anim(Context context, String name) {
        // getIdentifier gives 0 when the app has no anim of that name, and 0 means no animation.
        // The Animatoo library ships its own anim resources instead.
        return context.getResources().getIdentifier(name, "anim", context.getPackageName());
    }
}
