// Stand-in for ExoPlayer 2's TrackGroupArray (not served here): only used as a listener parameter type.
package com.google.android.exoplayer2.source;

/**
 * Holds no track groups, unlike ExoPlayer's.
 */
public final class TrackGroupArray {
}
