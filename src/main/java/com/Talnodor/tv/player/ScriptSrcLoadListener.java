/*
 * Response callback that passes a successful body to extractPlayableUrl with the start marker var
 * src=" and a closing quote as end marker; failures and any exception thrown during extraction are
 * ignored.
 */
package com.Talnodor.tv.player;

import java.util.HashMap;

class ScriptSrcLoadListener implements ResponseCallback {
    final HomeActivity owner;

    ScriptSrcLoadListener(HomeActivity homeActivity) {
        this.owner = homeActivity;
    }

    public void onFailure(String requestTag, String errorMessage) {
    }

    public void onSuccess(String requestTag, String responseBody, HashMap<String, Object> headers) {
        try {
            this.owner.extractPlayableUrl(responseBody, 0.0d, "var src=\"", "\"");
        } catch (Exception ignored) {
        }
    }
}
