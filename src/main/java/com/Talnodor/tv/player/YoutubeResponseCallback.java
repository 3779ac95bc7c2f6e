/*
 * Looks in a fetched page body for one of three markers, tried in a fixed order. It passes the
 * chosen text and marker, with a closing quote as the end marker, to the activity's
 * parseStreamUrl. Exceptions are swallowed and request failures take no action.
 */
package com.Talnodor.tv.player;

import java.util.HashMap;

class YoutubeResponseCallback implements ResponseCallback {
    YoutubeResponseCallback(ExoplayerActivity activity) {
        this.activity = activity;
    }

    final ExoplayerActivity activity;

    @Override
    public void onSuccess(String requestTag, String body, HashMap<String, Object> headers) {
        try {
            if (body.contains("\"hlsManifestUrl\":\"")) {
                activity.decodedPage = body.replace("\\u0026", "&");
                activity.parseStreamUrl(activity.decodedPage, 0, "\"hlsManifestUrl\":\"", "\"");
            } else {
                // Second choice searches the raw body with its escapes kept, since this marker
                // itself contains the escape.
                if (body.contains("sig\\u0026url=")) {
                    activity.parseStreamUrl(body, 0, "sig\\u0026url=", "\"");
                } else {
                    activity.decodedPage = body.replace("\\u0026", "&");
                    // Fallback searches the unescaped text for the itag 18 entry. decodedPage is
                    // written only in the first and third branches, so after the second it keeps
                    // its earlier value.
                    activity.parseStreamUrl(activity.decodedPage, 0, "\"itag\":18,\"url\":\"", "\"");
                }
            }
        } catch (Exception ignored) {}
    }

    @Override
    public void onFailure(String requestTag, String error) {}
}
