/*
 * Passes a successful response body to the activity's parseVersionTag, together with a start
 * marker string and a closing quote as the end marker. Failures are ignored, and so is any
 * exception thrown while parsing.
 */
package com.Talnodor.tv.player;

import java.util.HashMap;

// جلب علامة إصدار تطبيق المشغل
class VersionTagListener implements ResponseCallback {
    final ExoplayerActivity activity;

    VersionTagListener(ExoplayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(String tag, String message) {
    }

    @Override
    public void onSuccess(String tag, String response, HashMap<String, Object> headers) {
        try {
            this.activity.parseVersionTag(response, 0.0, "<input id=urlArea <p class=\"NOVA_PLAYER_VERSION_APP\"></p><p2 class=\"", "\"");
        } catch (Exception e) {
        }

    }
}
