/*
 * Dismisses the dialog that ChannelLongClickListener stored in the activity's alertDialog field,
 * reached through the listener's adapter and that adapter's activity.
 */
package com.Talnodor.tv.player;

import android.view.View;

class CancelClickListener implements View.OnClickListener {
    CancelClickListener(ChannelLongClickListener outer) {
        this.outer = outer;
    }

    @Override
    public void onClick(View v) {
        outer.outer.activity.alertDialog.dismiss();
    }
    final ChannelLongClickListener outer;
}
