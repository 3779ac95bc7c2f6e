package com.Talnodor.tv.player;

import java.util.HashMap;

/**
 * A failed request is ignored, so nothing is parsed and no player starts.
 */
class IframeHlsSourceCallback implements ResponseCallback {
    final StartActivity activity;

    IframeHlsSourceCallback(StartActivity startActivity) {
        this.activity = startActivity;
    }

    @Override
    public void onFailure(String str, String str2) {
    }

    @Override
    public void onSuccess(String str, String str2, HashMap<String, Object> hashMap) {
        try {
            // Markers are tried in order and the first match wins. The final branch runs without
            // checking for its marker.
            if (str2.contains("<iframe data-src=\"")) {
                activity.extractPlayableUrl(str2, 0.0d, "<iframe data-src=\"", "\"");
            } else if (str2.contains("</iframe>',src:{hls:'")) {
                activity.decodedPage = str2.replace("//", "https://");
                activity.extractPlayableUrl(activity.decodedPage, 0.0d, "</iframe>',src:{hls:'", "'");
            } else {
                activity.extractPlayableUrl(str2, 0.0d, "[{file:\"", "\"");
            }
        } catch (Exception unused) {
        }
    }
}
