package com.Talnodor.tv.player;

import java.util.HashMap;

/**
 * Parses a fetched page for HomeActivity by looking for one of three start markers and handing the
 * first match to extractPlayableUrl. The markers are checked in a fixed order: an iframe data-src
 * attribute, then an hls source in script text, then [{file:". Parse errors and request failures
 * are ignored.
 */
class IframeSourceListener implements ResponseCallback {
    final HomeActivity activity;

    IframeSourceListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String requestTag, String responseBody, HashMap<String, Object> headers) {
        try {
            if (responseBody.contains("<iframe data-src=\"")) {
                activity.extractPlayableUrl(responseBody, 0.0d, "<iframe data-src=\"", "\"");
            } else if (responseBody.contains("</iframe>',src:{hls:'")) {
                activity.pageText = responseBody.replace("//", "https://");
                activity.extractPlayableUrl(activity.pageText, 0.0d, "</iframe>',src:{hls:'", "'");
            } else {
                // This last branch runs even when the marker is absent from the body.
                activity.extractPlayableUrl(responseBody, 0.0d, "[{file:\"", "\"");
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onFailure(String requestTag, String errorMessage) {
    }
}
