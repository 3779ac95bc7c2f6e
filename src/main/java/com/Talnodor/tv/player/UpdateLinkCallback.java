/*
 * Passes the update page to setUpdateLink with a fixed start marker and a double quote as the end
 * delimiter. Exceptions and failed requests are dropped silently.
 */
package com.Talnodor.tv.player;

import java.util.HashMap;

/**
 * Extracts the app link from the update page response.
 */
class UpdateLinkCallback implements ResponseCallback {
    final UpdateActivity activity;

    UpdateLinkCallback(UpdateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(String requestTag, String errorMessage) {
    }

    @Override
    public void onSuccess(String requestTag, String responseBody, HashMap<String, Object> responseHeaders) {
        try {
            // The marker is matched as literal text, so it includes the empty paragraph and the
            // opening of the second tag's class attribute; a page formatted any differently will
            // not match it.
            activity.setUpdateLink(responseBody, 0.0d, "<input id=urlArea <p class=\"SAMPLE_PLAYER_LINK_APP\"></p><p2 class=\"", "\"");
        } catch (Exception ignored) {
        }
    }
}
