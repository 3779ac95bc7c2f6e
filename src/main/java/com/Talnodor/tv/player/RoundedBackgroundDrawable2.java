/*
 * GradientDrawable whose styled method sets a pixel corner radius and fill color and returns
 * itself, letting construction and styling share one expression.
 */
package com.Talnodor.tv.player;

import android.graphics.drawable.GradientDrawable;

class RoundedBackgroundDrawable2 extends GradientDrawable {
    final MenuSheetClickListener owner;

    RoundedBackgroundDrawable2(MenuSheetClickListener menuSheetClickListener) {
        this.owner = menuSheetClickListener;
    }

    public GradientDrawable styled(int radius, int color) {
        setCornerRadius(radius);
        setColor(color);
        return this;
    }
}
