/*
 * Response handler that extracts a video URL from an Open Graph meta tag through
 * activity.extractBetween. Exceptions, including a null body, are swallowed, and a failed request
 * does nothing.
 */
package com.Talnodor.tv.player;

import java.util.HashMap;

class MetaVideoUrlCallback implements ResponseCallback {

    final StartActivity activity;

    MetaVideoUrlCallback(StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String tag, String response, HashMap<String, Object> responseHeaders) {
        try {
            // Prefers og:video:url over og:video. Both markers expect property before content with one
            // space between.
            if (response.contains("<meta property=\"og:video:url\" content=\"")) {
                // The value runs from just after content=" up to the next double quote.
                activity.extractBetween(response, 0, "<meta property=\"og:video:url\" content=\"", "\"");
            } else {
                // Reached whenever the og:video:url marker is missing, even if the og:video marker
                // is missing too.
                activity.extractBetween(response, 0, "<meta property=\"og:video\" content=\"", "\"");
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onFailure(String tag, String message) {

    }
}
