package com.Talnodor.tv.player;

import java.util.HashMap;

/**
 * A failed request is ignored, and any exception during parsing falls back to the player with
 * channelUrl.
 */
class IframeHlsSourceCallback2 implements ResponseCallback {
    final StartActivity activity;

    IframeHlsSourceCallback2(StartActivity startActivity) {
        this.activity = startActivity;
    }

    @Override
    public void onFailure(String requestTag, String errorMessage) {
    }

    @Override
    public void onSuccess(String requestTag, String responseBody, HashMap<String, Object> headers) {
        try {
            activity.decodedPage = responseBody.replace("//", "https://");
            activity.extractPlayableUrl(activity.decodedPage, 0.0d, "</iframe>',src:{hls:'", "'");
        } catch (Exception ignored) {
            // The fallback reuses the activity's launchIntent and sets the keys url and useragent.
            // These differ from the url_channel and userAgent keys set by the marker-based
            // callbacks' fallback.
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
