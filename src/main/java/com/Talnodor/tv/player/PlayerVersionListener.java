package com.Talnodor.tv.player;

import java.util.HashMap;

/**
 * Callback that passes a fetched page to HomeActivity's extractUpdateVersion with a fixed HTML
 * start marker and a closing quote as end marker; errors and failures are ignored.
 */
class PlayerVersionListener implements ResponseCallback {
    final HomeActivity activity;

    PlayerVersionListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String requestTag, String responseBody, HashMap<String, Object> headers) {
        try {
            activity.extractUpdateVersion(responseBody, 0.0d, "<input id=urlArea <p class=\"MEDIA_PLAYER_VERSION_APP\"></p><p2 class=\"", "\"");
        } catch (Exception e) {
        }
    }

    @Override
    public void onFailure(String requestTag, String errorMessage) {
    }
}
