/*
 * GradientDrawable whose configure sets only the corner radius and a solid fill, with no stroke;
 * the list adapter uses it for the type badge.
 */
package com.Talnodor.tv.player;

import android.graphics.drawable.GradientDrawable;

class RoundedFillDrawable extends GradientDrawable {
    final StreamListAdapter adapter;

    RoundedFillDrawable(StreamListAdapter adapter) {
        this.adapter = adapter;
    }

    public GradientDrawable configure(int radius, int fillColor) {
        setCornerRadius(radius);
        setColor(fillColor);
        return this;
    }
}
