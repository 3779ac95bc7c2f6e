/*
 * Runnable that turns an OkHttp response's headers into a map and passes that map to the
 * ResponseCallback's onSuccess, together with the request tag and the body string that was read
 * earlier.
 */
package com.Talnodor.tv.player;

import java.util.HashMap;

import okhttp3.Headers;
import okhttp3.Response;

class HeadersDispatcher implements Runnable {
    final RequestCallback owner;
    private final Response response;
    private final ResponseCallback callback;
    private final String requestTag;
    private final String body;

    HeadersDispatcher(RequestCallback owner, Response response, ResponseCallback callback, String requestTag, String body) {
        this.owner = owner;
        this.response = response;
        this.callback = callback;
        this.requestTag = requestTag;
        this.body = body;
    }

    @Override
    public void run() {
        Headers headers = response.headers();
        HashMap<String, Object> headerMap = new HashMap<>();
        for (String name : headers.names()) {
            // OkHttp's get returns the last value of a header that appears more than once. A null
            // value is stored as the string "null", so the map never holds null.
            headerMap.put(name, headers.get(name) != null ? headers.get(name) : "null");
        }
        // The body comes in through the constructor, because a response body can only be read
        // once.
        callback.onSuccess(requestTag, body, headerMap);
    }
}
