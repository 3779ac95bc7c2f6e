/*
 * Extracts the first file entry from a sources list in the fetched page, with no check beforehand
 * that the marker is present. An exception opens the player on channelUrl with the url, useragent
 * and referer keys, and a failed request does nothing.
 */
package com.Talnodor.tv.player;

import java.util.HashMap;

class SourcesFileSourceCallback implements ResponseCallback {
    final StartActivity activity;

    SourcesFileSourceCallback(StartActivity startActivity) {
        this.activity = startActivity;
    }

    @Override
    public void onFailure(String requestTag, String errorMessage) {
    }

    @Override
    public void onSuccess(String requestTag, String responseBody, HashMap<String, Object> headers) {
        try {
            activity.extractPlayableUrl(responseBody, 0.0d, "sources: [{file:\"", "\"");
        } catch (Exception ignored) {
            activity.launchIntent.setClass(activity.getApplicationContext(), ExoplayerActivity.class);
            activity.launchIntent.putExtra("url", activity.channelUrl);
            activity.launchIntent.putExtra("useragent", activity.userAgent);
            activity.launchIntent.putExtra("referer", activity.referer);
            activity.launchIntent.putExtra("player", "2");
            activity.launchIntent.putExtra("exit", "exit");
            activity.startActivity(activity.launchIntent);
        }
    }
}
