package com.Talnodor.tv.player;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Click handler that turns HomeActivity's shared playIntent into a VIEW intent for a fixed web
 * address and starts it.
 */
class ProjectPageLinkListener implements View.OnClickListener {
    final HomeActivity activity;

    ProjectPageLinkListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // This changes the shared intent itself, so later users of playIntent see this action and
        // data.
        activity.playIntent.setAction(Intent.ACTION_VIEW);
        activity.playIntent.setData(Uri.parse("http://links.example/app_page"));
        activity.startActivity(activity.playIntent);
    }
}
