/*
 * GradientDrawable whose makeBackground sets its own corner radius, stroke width and color, and
 * fill color, then returns itself so the setup can be chained into a background assignment.
 */
package com.Talnodor.tv.player;

import android.graphics.drawable.GradientDrawable;

class BorderedColorDrawable extends GradientDrawable {

    final AdsActivity activity;

    BorderedColorDrawable(AdsActivity activity) {
        this.activity = activity;
    }

    public GradientDrawable makeBackground(int round, int stroke, int strokeColor, int fillColor) {
        this.setCornerRadius(round);
        this.setStroke(stroke, strokeColor);
        this.setColor(fillColor);
        return this;
    }
}
