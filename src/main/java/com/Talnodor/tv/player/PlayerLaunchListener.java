package com.Talnodor.tv.player;

import java.util.HashMap;

/**
 * Callback that ignores the response body and, on any success, launches HomeActivity's shared
 * playIntent with the stream URL, userAgent and referer values plus a player value of "2".
 */
class PlayerLaunchListener implements ResponseCallback {
    final HomeActivity activity;

    PlayerLaunchListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String requestTag, String responseBody, HashMap<String, Object> headers) {
        // These keys are lowercase "url" and "useragent", unlike the "url_channel" and "userAgent"
        // keys used elsewhere in this package.
        activity.playIntent.putExtra("url", activity.streamUrl);
        activity.playIntent.putExtra("useragent", activity.userAgent);
        activity.playIntent.putExtra("player", "2");
        activity.playIntent.putExtra("referer", activity.referer);
        // The intent keeps whatever target an earlier handler set on it.
        activity.startActivity(activity.playIntent);
    }

    @Override
    public void onFailure(String requestTag, String errorMessage) {
    }
}
