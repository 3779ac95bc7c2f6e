/*
 * ResponseCallback for DownloadAflamActivity. It passes a successful response body to
 * activity.checkVersion along with 0.0 and two marker strings. Any exception thrown there, and
 * every failure, is ignored.
 */
package com.Talnodor.tv.player;

import java.util.HashMap;

class WebViewCallback implements ResponseCallback {

    final DownloadAflamActivity activity;

    WebViewCallback(DownloadAflamActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String requestTag, String response, HashMap<String, Object> responseHeaders) {

        try {
            activity.checkVersion(response, 0.0, "<input id=urlArea <p class=\"DEMO_PLAYER_VERSION_APP\"></p><p2 class=\"", "\"");
        } catch (Exception e) {

        }

    }

    @Override
    public void onFailure(String requestTag, String message) {

    }
}
