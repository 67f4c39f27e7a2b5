/*
 * Builds a standard banner ad and adds it to the LinearLayout with id bannerAd. The activity must
 * already have set a content view that holds that layout, or findViewById returns null and addView
 * fails.
 */
package com.quarotia.funnyfaces.funny.face.facechanger;

import android.app.Activity;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class GoogleBannerAd
{
	public AdView adView ;
	LinearLayout adlayout;
	
	public GoogleBannerAd(Activity activity)
	{
		adView = new AdView(activity);
		adView.setAdSize(AdSize.BANNER);
		adView.setAdUnitId(activity.getString(R.string.ADMOB_BANNER_ADUNIT_ID));
		adlayout = (LinearLayout)activity.findViewById(R.id.bannerAd);
		adlayout.addView(adView);
		AdRequest adRequest = new AdRequest.Builder().build();
	    adView.loadAd(adRequest);
	}
}
