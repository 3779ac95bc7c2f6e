/*
 * On success, hands the body to extractPlayableUrl with the start marker src=" and a closing
 * quote; failures are ignored, and without a try block any exception from extraction reaches the
 * caller.
 */
package com.Talnodor.tv.player;

import java.util.HashMap;

class SrcAttrLoadListener implements ResponseCallback {
    final HomeActivity owner;

    SrcAttrLoadListener(HomeActivity homeActivity) {
        this.owner = homeActivity;
    }

    public void onFailure(String requestTag, String errorMessage) {
    }

    public void onSuccess(String requestTag, String responseBody, HashMap<String, Object> headers) {
        this.owner.extractPlayableUrl(responseBody, 0.0d, "src=\"", "\"");
    }
}
