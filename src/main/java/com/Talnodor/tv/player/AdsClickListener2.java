package com.Talnodor.tv.player;

import android.view.View;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewarded.RewardedAd;

/**
 * On click shows a wait message, then loads a rewarded ad with a fresh ad request.
 */
class AdsClickListener2 implements View.OnClickListener {

	final AdsActivity activity;
	AdsClickListener2(AdsActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
	
		ErrorToaster.showMessage(activity.getApplicationContext(),"يرجى الانتظار ... جاري تحضير الإعلان ");														
		
		AdRequest adRequest = new AdRequest.Builder().build();
		// Ad unit id is assembled from pieces; concat yields "ca-app-pub-" followed by the rest.
		String adUnitId = "ca-".concat("app-".concat("pub-".concat("0000000000000000".concat("/0000000000"))));
        RewardedAd.load(activity, adUnitId, adRequest, new RewardedLoadCallback(this));
		
		
	}
	
}
