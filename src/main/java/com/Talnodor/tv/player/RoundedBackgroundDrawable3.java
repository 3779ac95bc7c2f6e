/*
 * Gradient drawable whose setter applies a corner radius and a fill colour together and returns
 * itself, so a background can be built in one expression.
 */
package com.Talnodor.tv.player;

import android.graphics.drawable.GradientDrawable;

class RoundedBackgroundDrawable3 extends GradientDrawable
{
	
	final ChannelLongClickListener owner;
	
    RoundedBackgroundDrawable3(ChannelLongClickListener owner)
	{
		this.owner = owner;
	}
    
	public GradientDrawable setCornerRadiusAndColor(int radius, int color) {
			setCornerRadius(radius);
			setColor(color);
			return this;
		}
}
