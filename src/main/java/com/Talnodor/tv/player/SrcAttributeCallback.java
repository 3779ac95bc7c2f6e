/*
 * Response handler that passes the text of the first src attribute to activity.extractBetween. If
 * that throws, it starts ExoplayerActivity with the unchanged channel URL instead. A failed
 * request does nothing.
 */
package com.Talnodor.tv.player;

import java.util.HashMap;

class SrcAttributeCallback implements ResponseCallback {

    final StartActivity activity;

    SrcAttributeCallback(StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String tag, String response, HashMap<String, Object> responseHeaders) {
        try {
            // Takes the text from the first src=" up to the next double quote, starting at index
            // 0.
            activity.extractBetween(response, 0, "src=\"", "\"");
        } catch (Exception e) {
            // Fallback extras use the keys url and useragent, not url_channel and userAgent as in
            // ManifestCallback, and they carry no Origin extra.
            activity.launchIntent.setClass(activity.getApplicationContext(), ExoplayerActivity.class);
            activity.launchIntent.putExtra("url", activity.channelUrl);
            activity.launchIntent.putExtra("useragent", activity.userAgent);
            activity.launchIntent.putExtra("referer", activity.referer);
            activity.launchIntent.putExtra("player", "2");
            // player is fixed at "2" and exit at "exit", as in the other fallbacks.
            activity.launchIntent.putExtra("exit", "exit");
            activity.startActivity(activity.launchIntent);
        }
    }

    @Override
    public void onFailure(String tag, String message) {

    }
}
