/*
 * Close-button listener that dismisses its dialog and then calls exitApp on the activity of the
 * PromoTimerTask behind the owning runnable.
 */
package com.Talnodor.tv.player;

import android.app.AlertDialog;
import android.view.View;

class NetworkCaptureDismissListener2 implements View.OnClickListener {
    final NetworkCapturePromoRunnable owner;
    private final AlertDialog dialog;

    NetworkCaptureDismissListener2(NetworkCapturePromoRunnable networkCapturePromoRunnable, AlertDialog alertDialog) {
        this.owner = networkCapturePromoRunnable;

        this.dialog = alertDialog;
    }

    public void onClick(View view) {
        this.dialog.dismiss();
        this.owner.owner.activity.exitApp();
    }
}
