package com.Talnodor.tv.player;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Listener that opens the link held by the update screen.
 */
class UpdateLinkClickListener implements View.OnClickListener {
    /**
     * The link is read from updateLink when the button is clicked, so it is whatever value is
     * held at that moment.
     */
    final UpdateActivity activity;

    UpdateLinkClickListener(UpdateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The shared launchIntent is reused, so its action and data are replaced on every click.
        activity.launchIntent.setAction(Intent.ACTION_VIEW);
        activity.launchIntent.setData(Uri.parse(activity.updateLink));
        activity.startActivity(activity.launchIntent);
    }
}
