package com.Talnodor.tv.player;

import java.util.HashMap;

/**
 * Callback that hands each fetched page to HomeActivity's extractPlayableUrl, using the src
 * attribute of a source tag as start marker and a closing quote as end marker; errors and failures
 * are ignored.
 */
class SourceTagListener implements ResponseCallback {
    final HomeActivity activity;

    SourceTagListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String requestTag, String responseBody, HashMap<String, Object> headers) {
        try {
            activity.extractPlayableUrl(responseBody, 0.0d, "<source src=\"", "\"");
        } catch (Exception e) {
        }
    }

    @Override
    public void onFailure(String requestTag, String errorMessage) {
    }
}
