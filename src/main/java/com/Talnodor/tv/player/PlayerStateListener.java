/*
 * ExoPlayer event listener whose only job is to toggle ExoplayerActivity's progressBar. The bar is
 * shown while buffering and hidden once the player is ready or reports an error; ended and idle
 * states leave it unchanged, and all other callbacks do nothing.
 */
package com.Talnodor.tv.player;

import android.view.View;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;

class PlayerStateListener implements Player.EventListener {
	final ExoplayerActivity activity;
	PlayerStateListener(final ExoplayerActivity activity) {
		this.activity = activity;
	}

	
	@Override
	public void onLoadingChanged(boolean isLoading) {
		
	}
	
	@Override
	public void onPlaybackParametersChanged(PlaybackParameters parameters) {
		
	}
	
	/**
	 * Hiding on error keeps the spinner from staying up when playback fails before it ever reaches
	 * the ready state.
	 */
	@Override
	public void onPlayerError(ExoPlaybackException error) {
		activity.progressBar.setVisibility(View.GONE);
	}
	
	@Override
	public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
		switch (playbackState ) {
			case Player.STATE_BUFFERING :
				activity.progressBar.setVisibility(View.VISIBLE);
				break;
			// Ended and idle leave the bar alone, so it keeps whatever the last buffering or ready
			// state set.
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
	public void onPositionDiscontinuity(int reason) {
		
	}
	
	@Override
	public void onRepeatModeChanged(int repeatMode) {
		
	}
	
	@Override
	public void onSeekProcessed() {
		
	}
	
	@Override
	public void onShuffleModeEnabledChanged(boolean enabled) {
		
	}
	
	@Override
	public void onTimelineChanged(Timeline timeline, Object manifest, int reason) {
		
	}
	
	@Override
	public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {
		
	}
}
