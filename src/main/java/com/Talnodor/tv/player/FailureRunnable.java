/*
 * Carries a network failure from OkHttp's thread to the UI thread. There, run passes the request
 * tag and the IOException's message to the ResponseCallback.
 */
package com.Talnodor.tv.player;

import java.io.IOException;

class FailureRunnable implements Runnable
      {
final RequestCallback owner;
	
	FailureRunnable(RequestCallback requestCallback, ResponseCallback call, String tag, IOException e)
	{
		owner = requestCallback;
		callback = call;
		requestTag = tag;
		exception = e;
	}
	
	private final ResponseCallback callback;
                    private final String requestTag;
                    private final IOException exception;
                    @Override
                    public void run() {
                        // The message may be null when the IOException was created without one.
                        callback.onFailure(requestTag, exception.getMessage());
                    }
                }
