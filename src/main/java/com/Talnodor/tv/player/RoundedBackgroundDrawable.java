/*
 * GradientDrawable with a chained setter that applies a corner radius and fill color and returns
 * itself, so it can be built and assigned in one expression.
 */
package com.Talnodor.tv.player;

import android.graphics.drawable.GradientDrawable;

class RoundedBackgroundDrawable extends GradientDrawable {
    RoundedBackgroundDrawable(EditActivity activity) {
        this.activity = activity;
    }

    final EditActivity activity;

    /**
     * The radius is in pixels and the color is a packed ARGB int.
     */
    public GradientDrawable withRadiusAndColor(int radius, int color) {
        setCornerRadius(radius);
        setColor(color);
        return this;
    }
}
