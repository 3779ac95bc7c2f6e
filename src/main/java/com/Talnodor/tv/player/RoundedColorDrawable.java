/*
 * GradientDrawable that setCornerAndColor gives a corner radius and fill color, with no stroke,
 * returning itself for chaining.
 */
package com.Talnodor.tv.player;

import android.graphics.drawable.GradientDrawable;

class RoundedColorDrawable extends GradientDrawable {

    final XtremeLinkActivity activity;

    RoundedColorDrawable(XtremeLinkActivity activity) {
        this.activity = activity;
    }

    public GradientDrawable setCornerAndColor(int _round, int _color) {
        this.setCornerRadius(_round);
        this.setColor(_color);
        return this;
    }
}
