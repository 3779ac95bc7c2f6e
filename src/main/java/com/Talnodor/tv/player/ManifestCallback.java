package com.Talnodor.tv.player;

import java.util.HashMap;

class ManifestCallback implements ResponseCallback {

    final StartActivity activity;

    ManifestCallback(StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String tag, String response, HashMap<String, Object> responseHeaders) {
        try {
            if (response.contains("\"hlsManifestUrl\":\"")) {
                activity.decodedPage = response.replace("\\u0026", "&");
                // Scans from index 0 for the text between the key marker and the next double
                // quote.
                activity.extractBetween(activity.decodedPage, 0, "\"hlsManifestUrl\":\"", "\"");
            } else {
                // With no manifest key, pass the incoming intent's channel extras on unchanged,
                // with channelUrl as url_channel. Missing extras are passed on as null.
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

                // Header values are taken from the activity's fields. Note the key names
                // userAgent, referer and Origin, which differ from the keys used by the fallback
                // in SrcAttributeCallback.
                activity.launchIntent.putExtra("userAgent", activity.userAgent);
                activity.launchIntent.putExtra("referer", activity.referer);
                activity.launchIntent.putExtra("Origin", activity.origin);
                // player is always "2" and exit is always "exit" on this path.
                activity.launchIntent.putExtra("player", "2");
                activity.launchIntent.putExtra("exit", "exit");
                activity.startActivity(activity.launchIntent);
            }
        } catch (Exception ignored) {
        }
    }

    @Override
    public void onFailure(String tag, String message) {

    }
}
