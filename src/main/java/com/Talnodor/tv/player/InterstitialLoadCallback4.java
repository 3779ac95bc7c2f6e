/*
 * Receives the result of loading the player screen's interstitial ad. A loaded ad is stored on the
 * activity; a failure clears the stored ad and shows a toast.
 */
package com.Talnodor.tv.player;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

class InterstitialLoadCallback4 extends InterstitialAdLoadCallback
{
	final PlayerActivity activity;
	
	InterstitialLoadCallback4(PlayerActivity activity)
	{
		this.activity = activity;
	}
	
	public void storeAd(@NonNull InterstitialAd interstitialAd) {
			activity.interstitialAd = interstitialAd;
		}

		@Override
		public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
			// Clears the activity's field after a failure, even when an earlier ad had been
			// stored.
			activity.interstitialAd = null;
		
				ErrorToaster.showMessage(activity.getApplicationContext(), "Stream Player App");
		}

@Override
public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
	storeAd(interstitialAd);
		}
}
