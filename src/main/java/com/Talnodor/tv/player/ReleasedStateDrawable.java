/*
 * GradientDrawable for the released state. Its configure applies radius, stroke width and color,
 * and fill color, then returns this instance.
 */
package com.Talnodor.tv.player;

import android.graphics.drawable.GradientDrawable;

class ReleasedStateDrawable extends GradientDrawable {
    final PressStateTouchListener host;

    ReleasedStateDrawable(PressStateTouchListener host) {
        this.host = host;
    }

    public GradientDrawable configure(int radius, int strokeWidth, int strokeColor, int fillColor) {
        setCornerRadius(radius);
        setStroke(strokeWidth, strokeColor);
        setColor(fillColor);
        return this;
    }
}
