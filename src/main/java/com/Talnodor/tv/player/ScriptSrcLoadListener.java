package com.Talnodor.tv.player;

import java.util.HashMap;

class ScriptSrcLoadListener implements ResponseCallback {
    final HomeActivity owner;

    ScriptSrcLoadListener(HomeActivity homeActivity) {
        this.owner = homeActivity;
    }

    /**
     * Failures are dropped, with no retry and no message.
     */
    public void onFailure(String str, String str2) {
    }

    public void onSuccess(String str, String str2, HashMap<String, Object> hashMap) {
        try {
            // Any exception from the extraction is swallowed here.
            this.owner.extractPlayableUrl(str2, 0.0d, "var src=\"", "\"");
        } catch (Exception ignored) {
        }
    }
}
