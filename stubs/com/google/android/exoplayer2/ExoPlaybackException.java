// Stand-in for ExoPlayer 2's ExoPlaybackException (not served here): a playback failure caused by the source.
package com.google.android.exoplayer2;

import java.io.IOException;

/**
 * Keeps only the cause, while ExoPlayer's exception also records a type.
 */
public final class ExoPlaybackException extends Exception {

    private ExoPlaybackException(IOException cause) {
        super(cause);
    }

    public static ExoPlaybackException createForSource(IOException cause) {
        return new ExoPlaybackException(cause);
    }
}
