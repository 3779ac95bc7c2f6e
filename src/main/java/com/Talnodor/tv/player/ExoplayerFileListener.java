/*
 * Network callback for ExoplayerActivity that passes each successful response body to
 * parseStreamUrl with the start marker [{file:" and a closing quote as end marker. Exceptions from
 * parsing and request failures are both swallowed without any feedback.
 */
package com.Talnodor.tv.player;

import java.util.HashMap;

class ExoplayerFileListener implements ResponseCallback {
    final ExoplayerActivity activity;

    ExoplayerFileListener(ExoplayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String requestTag, String responseBody, HashMap<String, Object> headers) {
        try {
            activity.parseStreamUrl(responseBody, 0.0d, "[{file:\"", "\"");
        } catch (Exception e) {
        }
    }

    @Override
    public void onFailure(String requestTag, String errorMessage) {
    }
}
