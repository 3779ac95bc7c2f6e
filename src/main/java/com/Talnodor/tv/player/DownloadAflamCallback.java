/*
 * Response callback for DownloadAflamActivity that takes no action on either outcome: bodies,
 * headers and error messages are received and dropped without touching the activity.
 */
package com.Talnodor.tv.player;

import java.util.HashMap;

class DownloadAflamCallback implements ResponseCallback {
    DownloadAflamCallback(DownloadAflamActivity activity) {
        this.activity = activity;
    }

    final DownloadAflamActivity activity;

    @Override
    public void onSuccess(String url, String body, HashMap<String, Object> headers) {}

    @Override
    public void onFailure(String url, String error) {}
}
