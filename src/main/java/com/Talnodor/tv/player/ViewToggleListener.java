/*
 * Switches the header into search mode. It shows the search input and previous button and hides
 * the search icon, the name text and the search layout. GONE also frees the space those views used
 * in the layout.
 */
package com.Talnodor.tv.player;

import android.view.View;

class ViewToggleListener implements View.OnClickListener {
    ViewToggleListener(M3uChannelActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.searchInput.setVisibility(View.VISIBLE);
        activity.previousButton.setVisibility(View.VISIBLE);
        activity.searchIcon.setVisibility(View.GONE);
        activity.nameText.setVisibility(View.GONE);
        activity.searchLayout.setVisibility(View.GONE);
    }
    final M3uChannelActivity activity;
}
