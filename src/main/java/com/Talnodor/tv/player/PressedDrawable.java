/*
 * GradientDrawable used by TouchHighlightListener for the pressed state. makeBackground sets
 * radius, stroke and fill on itself and returns it.
 */
package com.Talnodor.tv.player;

import android.graphics.drawable.GradientDrawable;

class PressedDrawable extends GradientDrawable {

    final TouchHighlightListener owner;

    PressedDrawable(TouchHighlightListener owner) {
        this.owner = owner;
    }

    public GradientDrawable makeBackground(int _round, int _stroke_weight, int _stroke_color, int _ground_color) {
        this.setCornerRadius(_round);
        this.setStroke(_stroke_weight, _stroke_color);
        this.setColor(_ground_color);
        return this;
    }
}
