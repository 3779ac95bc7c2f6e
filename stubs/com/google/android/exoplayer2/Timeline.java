// Stand-in for ExoPlayer 2's Timeline (not served here): only used as a listener parameter type.
package com.google.android.exoplayer2;

/**
 * Carries no windows or periods, unlike ExoPlayer's Timeline.
 */
public final class Timeline {
}
