/*
 * Tries three markers in order: an iframe data-src attribute, then an inline HLS source after an
 * iframe closing tag, then a file entry. The last is used without checking that it is present.
 * Exceptions and failed requests are ignored, so nothing opens when parsing fails.
 */
package com.Talnodor.tv.player;

import java.util.HashMap;

class IframeHlsSourceCallback implements ResponseCallback {
    final StartActivity activity;

    IframeHlsSourceCallback(StartActivity startActivity) {
        this.activity = startActivity;
    }

    @Override
    public void onFailure(String requestTag, String errorMessage) {
    }

    @Override
    public void onSuccess(String requestTag, String responseBody, HashMap<String, Object> headers) {
        try {
            if (responseBody.contains("<iframe data-src=\"")) {
                activity.extractPlayableUrl(responseBody, 0.0d, "<iframe data-src=\"", "\"");
            } else if (responseBody.contains("</iframe>',src:{hls:'")) {
                activity.decodedPage = responseBody.replace("//", "https://");
                activity.extractPlayableUrl(activity.decodedPage, 0.0d, "</iframe>',src:{hls:'", "'");
            } else {
                activity.extractPlayableUrl(responseBody, 0.0d, "[{file:\"", "\"");
            }
        } catch (Exception ignored) {
        }
    }
}
