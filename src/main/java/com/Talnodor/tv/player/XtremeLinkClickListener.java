package com.Talnodor.tv.player;

import android.content.Intent;
import android.view.View;

import com.blogspot.atifsoftwares.animatoolib.Animatoo;

/**
 * Click handler that opens XtremeLinkActivity with a new intent and then plays a slide-right
 * transition through the Animatoo library.
 */
class XtremeLinkClickListener implements View.OnClickListener {
    final HomeActivity activity;

    XtremeLinkClickListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // A fresh intent is used here, so nothing left on the shared playIntent is passed along,
        // and the home screen stays open.
        activity.startActivity(new Intent(activity, XtremeLinkActivity.class));
        Animatoo.animateSlideRight(activity);
    }
}
