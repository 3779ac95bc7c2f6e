/*
 * GradientDrawable whose configure call sets corner radius, stroke width and color, and fill color
 * in one step, then returns itself for use as a background.
 */
package com.Talnodor.tv.player;

import android.graphics.drawable.GradientDrawable;

class HomeRoundedStrokeDrawable extends GradientDrawable {
    final HomeActivity activity;

    HomeRoundedStrokeDrawable(HomeActivity activity) {
        this.activity = activity;
    }

    public GradientDrawable configure(int radius, int strokeWidth, int strokeColor, int fillColor) {
        setCornerRadius(radius);
        setStroke(strokeWidth, strokeColor);
        setColor(fillColor);
        return this;
    }
}
