/*
 * Picks a stream address out of a fetched page by trying three markers in a fixed order: an
 * hlsManifestUrl field, a sig-then-url parameter, and an itag 18 url field. The first marker
 * present wins, so a page that has both a manifest field and an itag 18 entry uses the manifest.
 * Branches that search JSON-escaped text first turn each backslash-u0026 escape into & and keep
 * the result in the activity's shared decodedPage field. With no marker, the player opens on
 * channelUrl; failed requests and exceptions are ignored.
 */
package com.Talnodor.tv.player;

import java.util.HashMap;

class HlsManifestSourceCallback implements ResponseCallback {
    final StartActivity activity;

    HlsManifestSourceCallback(StartActivity startActivity) {
        this.activity = startActivity;
    }

    @Override
    public void onFailure(String requestTag, String errorMessage) {
    }

    @Override
    public void onSuccess(String requestTag, String responseBody, HashMap<String, Object> headers) {
        try {
            if (responseBody.contains("\"hlsManifestUrl\":\"")) {
                // Example: the text a=1 followed by backslash-u0026 and then b=2 becomes a=1&b=2,
                // so the extracted URL carries real query separators.
                activity.decodedPage = responseBody.replace("\\u0026", "&");
                activity.extractPlayableUrl(activity.decodedPage, 0.0d, "\"hlsManifestUrl\":\"", "\"");
            } else if (responseBody.contains("sig\\u0026url=")) {
                // This branch searches the raw body and does not update decodedPage. The escapes
                // inside the extracted value are left as they are, and decodedPage keeps whatever
                // an earlier call stored.
                activity.extractPlayableUrl(responseBody, 0.0d, "sig\\u0026url=", "\"");
            } else if (responseBody.contains("\"itag\":18,\"url\":\"")) {
                // The replacement is repeated here rather than done once before the checks,
                // because the sig branch above works on the unreplaced body.
                activity.decodedPage = responseBody.replace("\\u0026", "&");
                activity.extractPlayableUrl(activity.decodedPage, 0.0d, "\"itag\":18,\"url\":\"", "\"");
            } else {
                // When none of the markers appear, the player opens on channelUrl directly and the
                // channel extras are copied from this activity's intent.
                activity.launchIntent.setClass(activity.getApplicationContext(), ExoplayerActivity.class);
                activity.launchIntent.putExtra("image_channel", activity.getIntent().getStringExtra("image_channel"));
                activity.launchIntent.putExtra("uid_channel", activity.getIntent().getStringExtra("uid_channel"));
                activity.launchIntent.putExtra("url_channel", activity.channelUrl);
                activity.launchIntent.putExtra("choose_playing", activity.getIntent().getStringExtra("choose_playing"));
                activity.launchIntent.putExtra("name_channel", activity.getIntent().getStringExtra("name_channel"));
                activity.launchIntent.putExtra("server_channel", activity.getIntent().getStringExtra("server_channel"));
                activity.launchIntent.putExtra("uid_group", activity.getIntent().getStringExtra("uid_group"));
                activity.launchIntent.putExtra("view_channel", activity.getIntent().getStringExtra("view_channel"));
                activity.launchIntent.putExtra("name_group", activity.getIntent().getStringExtra("name_group"));
                activity.launchIntent.putExtra("userAgent", activity.userAgent);
                activity.launchIntent.putExtra("referer", activity.referer);
                activity.launchIntent.putExtra("Origin", activity.origin);
                activity.launchIntent.putExtra("player", "2");
                activity.launchIntent.putExtra("exit", "exit");
                activity.startActivity(activity.launchIntent);
            }
        } catch (Exception ignored) {
        }
    }
}
