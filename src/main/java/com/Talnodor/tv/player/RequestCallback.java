/*
 * Moves OkHttp's background callbacks onto the UI thread of the activity held in RequestParams, so
 * both ResponseCallback methods run there.
 */
package com.Talnodor.tv.player;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

class RequestCallback implements Callback {
        private final RequestParams requestParams;
        private final ResponseCallback callback;
        private final String requestTag;
        final ApiClient owner;
        
        RequestCallback(ApiClient owner, RequestParams request, ResponseCallback call, String tag) {
        	this.owner = owner;
            requestParams = request;
            callback = call;
            requestTag = tag;
        }

        @Override
        public void onFailure(Call call, final IOException e) {
            requestParams.getActivity().runOnUiThread(new FailureRunnable(this, callback, requestTag, e));
        }

        @Override
        public void onResponse(Call call, Response response) throws IOException {
            // The body is read and trimmed here on the network thread, so reading it never blocks
            // the UI thread; string() also closes the body.
            final String responseResult = response.body().string().trim();
            requestParams.getActivity().runOnUiThread(new HeadersDispatcher(this, response, callback, requestTag, responseResult));
        }
    }
