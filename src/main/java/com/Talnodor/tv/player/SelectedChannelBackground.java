/*
 * Rounded outlined drawable for the highlighted channel row; configure sets corner radius, stroke
 * width and color, and fill color, then returns itself.
 */
package com.Talnodor.tv.player;

import android.graphics.drawable.GradientDrawable;

class SelectedChannelBackground extends GradientDrawable {
	final ChannelAdapter adapter;
	SelectedChannelBackground(final ChannelAdapter adapter) {
		this.adapter = adapter;
	}

	public GradientDrawable configure(int radius, int strokeWidth, int strokeColor, int fillColor) {
		setCornerRadius(radius);
		setStroke(strokeWidth, strokeColor);
		setColor(fillColor);
		return this;
	}
}
