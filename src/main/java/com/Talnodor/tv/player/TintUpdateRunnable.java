/*
 * Shows or hides the activity's errorIcon depending on currentQuality, on the UI thread after
 * TintUpdateTask posts this runnable. A non-empty value tints the icon with a fixed color and
 * shows it, while an empty value resets the tint and hides it.
 */
package com.Talnodor.tv.player;

import android.graphics.PorterDuff;
import android.view.View;

class TintUpdateRunnable implements Runnable {
    final TintUpdateTask owner;

    TintUpdateRunnable(TintUpdateTask owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        // currentQuality must be non-null here, because equals is called on it and a null value
        // would throw.
        if (!this.owner.activity.currentQuality.equals("")) {
            this.owner.activity.errorIcon.setColorFilter(-9834322, PorterDuff.Mode.MULTIPLY);
            this.owner.activity.errorIcon.setVisibility(View.VISIBLE);
        } else {
            this.owner.activity.errorIcon.setColorFilter(-1, PorterDuff.Mode.MULTIPLY);
            this.owner.activity.errorIcon.setVisibility(View.GONE);
        }

    }
}
