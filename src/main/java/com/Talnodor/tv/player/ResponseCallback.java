package com.Talnodor.tv.player;

import java.util.HashMap;

/**
 * Result channel for ApiClient requests, keyed by the caller's tag.
 */
public interface ResponseCallback
{
 void onSuccess(final String requestTag, final String res, HashMap<String, Object> headers);
 /**
  * Also called synchronously from sendRequest, on the caller's thread, when building the request
  * throws.
  */
 void onFailure(final String requestTag, final String res);
}
