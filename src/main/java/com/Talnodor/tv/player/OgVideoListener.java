/*
 * Parses a fetched page for HomeActivity by handing the URL from an Open Graph video meta tag to
 * extractPlayableUrl. Exceptions and request failures are ignored silently.
 */
package com.Talnodor.tv.player;

import java.util.HashMap;

class OgVideoListener implements ResponseCallback {
    final HomeActivity activity;

    OgVideoListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String requestTag, String responseBody, HashMap<String, Object> headers) {
        try {
            // og:video:url wins over og:video.
            if (responseBody.contains("<meta property=\"og:video:url\" content=\"")) {
                activity.extractPlayableUrl(responseBody, 0.0d, "<meta property=\"og:video:url\" content=\"", "\"");
            } else {
                // The og:video marker is used even when it is also absent from the body.
                activity.extractPlayableUrl(responseBody, 0.0d, "<meta property=\"og:video\" content=\"", "\"");
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onFailure(String requestTag, String errorMessage) {
    }
}
