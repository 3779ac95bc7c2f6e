/*
 * Reacts to a fetched page on behalf of the start activity. When the page has a canonical link
 * marker, the value after it, up to the next double quote, is handed to extractPlayableUrl.
 * Otherwise the shared launchIntent is pointed at ExoplayerActivity with the channel extras and
 * started. Any exception inside onSuccess is swallowed, so a page that breaks parsing leaves the
 * screen unchanged.
 */
package com.Talnodor.tv.player;

import java.util.HashMap;

class CanonicalHrefSourceCallback implements ResponseCallback {
    final StartActivity activity;

    CanonicalHrefSourceCallback(StartActivity startActivity) {
        this.activity = startActivity;
    }

    /**
     * A failed request is dropped here with nothing shown and no player started, so this path
     * gives the user no feedback.
     */
    @Override
    public void onFailure(String requestTag, String errorMessage) {
    }

    @Override
    public void onSuccess(String requestTag, String responseBody, HashMap<String, Object> headers) {
        try {
            if (responseBody.contains("rel=\"canonical\" href=\"")) {
                activity.extractPlayableUrl(responseBody, 0.0d, "rel=\"canonical\" href=\"", "\"");
            } else {
                // With no canonical link, the player opens on channelUrl directly. The channel extras
                // are copied from this activity's own intent and go onto the shared launchIntent.
                activity.launchIntent.setClass(activity.getApplicationContext(), ExoplayerActivity.class);
                activity.launchIntent.putExtra("image_channel", activity.getIntent().getStringExtra("image_channel"));
                activity.launchIntent.putExtra("uid_channel", activity.getIntent().getStringExtra("uid_channel"));
                activity.launchIntent.putExtra("url_channel", activity.channelUrl);
                activity.launchIntent.putExtra("choose_playing", activity.getIntent().getStringExtra("choose_playing"));
                activity.launchIntent.putExtra("name_channel", activity.getIntent().getStringExtra("name_channel"));
                activity.launchIntent.putExtra("server_channel", activity.getIntent().getStringExtra("server_channel"));
                activity.launchIntent.putExtra("uid_group", activity.getIntent().getStringExtra("uid_group"));
                activity.launchIntent.putExtra("view_channel", activity.getIntent().getStringExtra("view_channel"));
                activity.launchIntent.putExtra("name_group", activity.getIntent().getStringExtra("name_group"));
                // The header values come from the activity's own fields rather than its intent.
                // The origin is stored under "Origin" with a capital O, and intent keys are
                // case-sensitive, so a reader must use that exact spelling.
                activity.launchIntent.putExtra("userAgent", activity.userAgent);
                activity.launchIntent.putExtra("referer", activity.referer);
                activity.launchIntent.putExtra("Origin", activity.origin);
                activity.launchIntent.putExtra("player", "2");
                activity.launchIntent.putExtra("exit", "exit");
                activity.startActivity(activity.launchIntent);
            }
        } catch (Exception ignored) {
        }
    }
}
