// Ads stand-in: shows no ads.
package com.google.android.gms.ads;

public abstract class AdListener {
	public void onAdClosed() {}
}
