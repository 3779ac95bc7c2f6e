package com.Talnodor.tv.player;

import android.view.View;

/**
 * Hides the previous button and search input and shows the search icon,
 * name text and search layout again.
 */
class M3uViewToggleListener implements View.OnClickListener {
    /**
     * Only visibility changes here; the text already typed in searchInput is kept.
     */
    final M3uChannelActivity activity;

    M3uViewToggleListener(M3uChannelActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.previousButton.setVisibility(View.GONE);
        activity.searchInput.setVisibility(View.GONE);
        activity.searchIcon.setVisibility(View.VISIBLE);
        activity.nameText.setVisibility(View.VISIBLE);
        activity.searchLayout.setVisibility(View.VISIBLE);
    }
}
