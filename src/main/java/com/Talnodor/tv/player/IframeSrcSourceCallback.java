/*
 * Prefers an iframe src attribute and otherwise hands over the value of a source object found in
 * the script. Either way a double quote is the end delimiter. A failed request does nothing.
 */
package com.Talnodor.tv.player;

import java.util.HashMap;

/**
 * A failed request is ignored, and any parsing exception falls back to the player with channelUrl.
 */
class IframeSrcSourceCallback implements ResponseCallback {
    final StartActivity activity;

    IframeSrcSourceCallback(StartActivity startActivity) {
        this.activity = startActivity;
    }

    @Override
    public void onFailure(String requestTag, String errorMessage) {
    }

    @Override
    public void onSuccess(String requestTag, String responseBody, HashMap<String, Object> headers) {
        try {
            if (responseBody.contains("<iframe src=\"")) {
                activity.extractPlayableUrl(responseBody, 0.0d, "<iframe src=\"", "\"");
            } else {
                // The else branch does not check that this marker is present before handing the
                // page to extractPlayableUrl.
                activity.extractPlayableUrl(responseBody, 0.0d, "({source:\"", "\"");
            }
        } catch (Exception ignored) {
            // This fallback sets the same url, useragent, referer, player and exit extras as
            // SourcesFileSourceCallback and VarSrcSourceCallback, so those failures open the
            // player the same way.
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
