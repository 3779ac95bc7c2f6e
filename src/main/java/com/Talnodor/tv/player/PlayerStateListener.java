package com.Talnodor.tv.player;

import android.view.View;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;

/**
 * Keeps the progress bar in step with playback: shown while buffering, hidden once ready or after
 * an error.
 */
class PlayerStateListener implements Player.EventListener {
	final ExoplayerActivity activity;
	PlayerStateListener(final ExoplayerActivity activity) {
		this.activity = activity;
	}

	
	@Override
	public void onLoadingChanged(boolean p1) {
		
	}
	
	@Override
	public void onPlaybackParametersChanged(PlaybackParameters p1) {
		
	}
	
	@Override
	public void onPlayerError(ExoPlaybackException error) {
		// An error can end buffering without reaching STATE_READY, so the bar is hidden here as
		// well.
		activity.progressBar.setVisibility(View.GONE);
	}
	
	@Override
	public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
		switch (playbackState ) {
			case Player.STATE_BUFFERING :
				activity.progressBar.setVisibility(View.VISIBLE);
				break;
			// ENDED and IDLE leave the bar as it was.
			case Player.STATE_ENDED :
				
				break;
			case Player.STATE_IDLE :
				
				break;
			case Player.STATE_READY :
				activity.progressBar.setVisibility(View.GONE);
				break;
		}
	}
	
	@Override
	public void onPositionDiscontinuity(int p1) {
		
	}
	
	@Override
	public void onRepeatModeChanged(int p1) {
		
	}
	
	@Override
	public void onSeekProcessed() {
		
	}
	
	@Override
	public void onShuffleModeEnabledChanged(boolean p1) {
		
	}
	
	@Override
	public void onTimelineChanged(Timeline p1, Object p2, int p3) {
		
	}
	
	@Override
	public void onTracksChanged(TrackGroupArray p1, TrackSelectionArray p2) {
		
	}
}
