/*
 * ResponseCallback for AdsActivity whose success and failure handlers both ignore their arguments,
 * so a request using it has no visible outcome.
 */
package com.Talnodor.tv.player;

import java.util.HashMap;

class NoOpEventCallback implements ResponseCallback {

    final AdsActivity activity;

    NoOpEventCallback(AdsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String requestTag, String response, HashMap<String, Object> responseHeaders) {

    }

    @Override
    public void onFailure(String requestTag, String errorMessage) {

    }
}
