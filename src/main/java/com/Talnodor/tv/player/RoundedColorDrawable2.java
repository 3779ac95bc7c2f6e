/*
 * Same as RoundedBackgroundDrawable: a GradientDrawable whose chained setter applies a corner
 * radius and fill color, then returns this drawable.
 */
package com.Talnodor.tv.player;

import android.graphics.drawable.GradientDrawable;

class RoundedColorDrawable2 extends GradientDrawable {
    RoundedColorDrawable2(EditActivity activity) {
        this.activity = activity;
    }

    final EditActivity activity;

    public GradientDrawable withRadiusAndColor(int radius, int color) {
        setCornerRadius(radius);
        setColor(color);
        return this;
    }
}
