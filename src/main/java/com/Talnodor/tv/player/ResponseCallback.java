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

 /**
  * The text after the first start marker found at or after index from, up to the next end marker.
  * A missing marker throws, which the callers' catch blocks take as "no stream in this page".
  */
 static String cut(String text, double from, String start, String end) {
  int begin = text.indexOf(start, (int) from);
  int stop = begin < 0 ? -1 : text.indexOf(end, begin + start.length());
  if (stop < 0) {
   throw new IllegalArgumentException("marker not found: " + (begin < 0 ? start : end));
  }
  return text.substring(begin + start.length(), stop);
 }
}
