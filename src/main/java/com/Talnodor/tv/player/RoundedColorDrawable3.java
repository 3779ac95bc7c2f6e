package com.Talnodor.tv.player;

import android.graphics.drawable.GradientDrawable;

/**
 * GradientDrawable subclass whose setRoundedStyle sets corner radius and fill color together and
 * returns itself, so the call can sit inline.
 */
class RoundedColorDrawable3 extends GradientDrawable {
    final HomeActivity activity;

    RoundedColorDrawable3(HomeActivity activity) {
        this.activity = activity;
    }

    public GradientDrawable setRoundedStyle(int cornerRadius, int fillColor) {
        // The int radius is widened to float and read as pixels.
        setCornerRadius(cornerRadius);
        setColor(fillColor);
        return this;
    }
}
