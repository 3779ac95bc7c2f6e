// Stand-in for ExoPlayer 2's TrackSelectionArray (not served here): only used as a listener parameter type.
package com.google.android.exoplayer2.trackselection;

/**
 * Holds no selections, unlike ExoPlayer's.
 */
public final class TrackSelectionArray {
}
