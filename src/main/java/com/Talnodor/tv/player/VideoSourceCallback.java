/*
 * Response handler that passes the value of the first <source src=" tag to
 * activity.extractBetween. On any exception it falls back to starting ExoplayerActivity with the
 * original channel URL. A failed request does nothing.
 */
package com.Talnodor.tv.player;

import java.util.HashMap;

class VideoSourceCallback implements ResponseCallback {

    final StartActivity activity;

    VideoSourceCallback(StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String tag, String response, HashMap<String, Object> responseHeaders) {
        try {
            // The extracted value runs from just after the marker up to the next double quote,
            // scanning from index 0.
            activity.extractBetween(response, 0, "<source src=\"", "\"");
        } catch (Exception e) {
            // The fallback sends the extras url, useragent and referer, but no Origin, unlike
            // ManifestCallback.
            activity.launchIntent.setClass(activity.getApplicationContext(), ExoplayerActivity.class);
            activity.launchIntent.putExtra("url", activity.channelUrl);
            activity.launchIntent.putExtra("useragent", activity.userAgent);
            activity.launchIntent.putExtra("referer", activity.referer);
            activity.launchIntent.putExtra("player", "2");
            // player "2" and exit "exit" match the values in the other callbacks.
            activity.launchIntent.putExtra("exit", "exit");
            activity.startActivity(activity.launchIntent);
        }
    }

    @Override
    public void onFailure(String tag, String message) {

    }
}
