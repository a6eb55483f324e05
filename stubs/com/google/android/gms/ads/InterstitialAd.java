// Ads stand-in: shows no ads.
package com.google.android.gms.ads;

public class InterstitialAd {
	public InterstitialAd(android.content.Context context) {}
	public void setAdUnitId(String adUnitId) {}
	public void setAdListener(AdListener listener) {}
	public void loadAd(AdRequest request) {}
}
