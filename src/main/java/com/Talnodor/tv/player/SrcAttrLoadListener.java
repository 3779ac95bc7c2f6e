package com.Talnodor.tv.player;

import java.util.HashMap;

class SrcAttrLoadListener implements ResponseCallback {
    final HomeActivity owner;

    SrcAttrLoadListener(HomeActivity homeActivity) {
        this.owner = homeActivity;
    }

    /**
     * Failures are ignored, with no retry and no message.
     */
    public void onFailure(String str, String str2) {
    }

    public void onSuccess(String str, String str2, HashMap<String, Object> hashMap) {
        // Unlike the var-src listener, this one does not catch extraction exceptions, so they
        // reach the caller.
        this.owner.extractPlayableUrl(str2, 0.0d, "src=\"", "\"");
    }
}
