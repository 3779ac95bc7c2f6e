/*
 * Handles a fetched page for HomeActivity in one of two ways. If the body contains an
 * hlsManifestUrl JSON key, the unescaped text is stored in pageText and the URL after that key is
 * extracted with extractPlayableUrl. Otherwise the activity's own streamUrl is launched in
 * ExoplayerActivity along with its userAgent, referer and origin values. Every exception and every
 * request failure is ignored silently.
 */
package com.Talnodor.tv.player;

import java.util.HashMap;

class HlsManifestListener implements ResponseCallback {
    final HomeActivity activity;

    HlsManifestListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String requestTag, String responseBody, HashMap<String, Object> headers) {
        try {
            if (responseBody.contains("\"hlsManifestUrl\":\"")) {
                activity.pageText = responseBody.replace("\\u0026", "&");
                activity.extractPlayableUrl(activity.pageText, 0.0d, "\"hlsManifestUrl\":\"", "\"");
                return;
            }
            // No manifest in the page: play the original URL directly
            activity.playIntent.setClass(activity.getApplicationContext(), ExoplayerActivity.class);
            // putExtra overwrites, so every channel field on the shared intent is reset to an
            // empty string here.
            activity.playIntent.putExtra("image_channel", "");
            activity.playIntent.putExtra("uid_channel", "");
            activity.playIntent.putExtra("url_channel", activity.streamUrl);
            activity.playIntent.putExtra("choose_playing", "");
            activity.playIntent.putExtra("name_channel", "");
            activity.playIntent.putExtra("server_channel", "");
            activity.playIntent.putExtra("uid_group", "");
            activity.playIntent.putExtra("view_channel", "");
            activity.playIntent.putExtra("name_group", "");
            activity.playIntent.putExtra("userAgent", activity.userAgent);
            activity.playIntent.putExtra("referer", activity.referer);
            activity.playIntent.putExtra("Origin", activity.origin);
            activity.playIntent.putExtra("player", "2");
            activity.playIntent.putExtra("play", "play");
            // An exception here, including a failed activity start, lands in the empty catch below
            // with no feedback.
            activity.startActivity(activity.playIntent);
        } catch (Exception e) {
        }
    }

    @Override
    public void onFailure(String requestTag, String errorMessage) {
    }
}
