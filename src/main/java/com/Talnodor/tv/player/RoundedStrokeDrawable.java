/*
 * GradientDrawable with a chained configure that sets corner radius, stroke width and color, and
 * fill color, then returns itself for use as a view background.
 */
package com.Talnodor.tv.player;

import android.graphics.drawable.GradientDrawable;

class RoundedStrokeDrawable extends GradientDrawable {
    final HomeActivity activity;

    RoundedStrokeDrawable(HomeActivity activity) {
        this.activity = activity;
    }

    public GradientDrawable configure(int radius, int strokeWidth, int strokeColor, int fillColor) {
        setCornerRadius(radius);
        setStroke(strokeWidth, strokeColor);
        setColor(fillColor);
        return this;
    }
}
