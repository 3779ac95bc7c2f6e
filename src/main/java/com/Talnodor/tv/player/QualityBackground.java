/*
 * Rounded outlined drawable for unselected quality rows; configure sets corner radius, stroke
 * width and color, and fill color, then returns itself for chaining.
 */
package com.Talnodor.tv.player;

import android.graphics.drawable.GradientDrawable;

class QualityBackground extends GradientDrawable {
	final QualityAdapter adapter;
	QualityBackground(final QualityAdapter adapter) {
		this.adapter = adapter;
	}

	public GradientDrawable configure(int radius, int strokeWidth, int strokeColor, int fillColor) {
		setCornerRadius(radius);
		setStroke(strokeWidth, strokeColor);
		setColor(fillColor);
		return this;
	}
}
