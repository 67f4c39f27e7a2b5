/*
 * Wraps one interstitial ad. The constructor builds a single AdRequest and starts loading, and
 * each display shows the loaded ad, then reuses that request to preload the next one.
 */
package com.quarotia.funnyfaces.funny.face.facechanger;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class GoogleAd {

	private InterstitialAd interstitial;
	AdRequest adRequest;
	
	public GoogleAd(Context context) 
	{
		adRequest=new AdRequest.Builder().build();
		interstitial= new InterstitialAd(context);
		interstitial.setAdUnitId(context.getString(R.string.ADMOB_INTRESTITIAL_ADUNIT_ID));
		interstitial.loadAd(adRequest);
	}

	public void loadInterstitial() 
	{
		interstitial.loadAd(adRequest);
	}

	public void displayInterstitial() 
	{
		interstitial.show();
		loadInterstitial();
	}
}
