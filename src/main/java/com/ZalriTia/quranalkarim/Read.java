/*
 * Shows a full-screen page with a fixed background image and a banner ad, loads an interstitial
 * ad, and prepares the reciter audio chosen by the integer extra "rd" from the launching Intent.
 * One button toggles play and pause, tracking the state in pp and swapping its own background
 * image. Back stops playback and finishes, and onDestroy releases the player, so the handlers rely
 * on mp set in onCreate.
 */
package com.ZalriTia.quranalkarim;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;

import com.ZalriTia.Ayatalkorsi_SansNet.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class Read extends Activity{

	MediaPlayer mp;
	// 1: the next tap plays; 2: it pauses.
	int pp=1;
	InterstitialAd mInterstitialAd;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The title bar has to be removed before setContentView, because Android rejects window
		// feature requests once content is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.read);
		
		Resources res=getResources();
		Drawable sora=res.getDrawable(R.drawable.ayatalkorsi);
		Drawable pa_dra=res.getDrawable(R.drawable.pause);
		Drawable pl_dra=res.getDrawable(R.drawable.play);
		
		final Button pl_pa=(Button)findViewById(R.id.pl_pa_r);
		LinearLayout layout=(LinearLayout)findViewById(R.id.sora);
		layout.setBackgroundDrawable(sora);
		
		Intent in = getIntent();
		// Values 1 to 10 each pick one raw audio file in the chain below.
		int rd=in.getExtras().getInt("rd");
		// Look up the AdView as a resource and load a request.
	    AdView mAdView = (AdView) findViewById(R.id.adView);
	    AdRequest adRequest = new AdRequest.Builder().build();
	    mAdView.loadAd(adRequest);
	    
	    // Create the InterstitialAd and set the adUnitId.
	    mInterstitialAd = new InterstitialAd(this);
	    // Defined in res/values/strings.xml
	    mInterstitialAd.setAdUnitId(getResources().getString(R.string.admob_intersitials));
	    requestNewInterstitial();
	    
    // Each close of the interstitial starts a fresh load, so the ad object holds a new ad after
    // every display.
    mInterstitialAd.setAdListener(new AdListener(){
	    	@Override
	    	public void onAdClosed() {
	    		requestNewInterstitial();
	    	}
	    });
		
		// Pick the reciter's audio for the selected index
		if(rd==1)
			mp=MediaPlayer.create(Read.this, R.raw.abdelbast);
		else if(rd==2)
			mp=MediaPlayer.create(Read.this, R.raw.sodais);
		else if(rd==3)
			mp=MediaPlayer.create(Read.this, R.raw.maher);
		else if(rd==4)
			mp=MediaPlayer.create(Read.this, R.raw.ajami);
		else if(rd==5)
			mp=MediaPlayer.create(Read.this, R.raw.afasy);
		else if(rd==6)
			mp=MediaPlayer.create(Read.this, R.raw.faris);
		else if(rd==7)
			mp=MediaPlayer.create(Read.this, R.raw.ghamidi);
		else if(rd==8)
			mp=MediaPlayer.create(Read.this, R.raw.idriss);
		else if(rd==9)
			mp=MediaPlayer.create(Read.this, R.raw.taha);
		else if(rd==10)
			mp=MediaPlayer.create(Read.this, R.raw.hussary);
		pl_pa.setOnClickListener(new View.OnClickListener() {	
			@Override
			public void onClick(View v) {
				// For example, the first tap moves pp from 1 to 2, starts playback and shows the
				// pause image; the second pauses and restores the play image, and the next start
				// resumes from the paused position.
				if(pp==1){
					pp=2;
					mp.start();
					pl_pa.setBackgroundDrawable(pa_dra);
				}
				else if(pp==2){
					pp=1;
					mp.pause();
					pl_pa.setBackgroundDrawable(pl_dra);
				}
			}
		});
		
	}
       
    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("YOUR_DEVICE_HASH")
                .build();
        
        mInterstitialAd.loadAd(adRequest);
    }
    
	@Override
	public void onBackPressed() {
		// Resets pp to 1 so the toggle state matches the stopped player.
		mp.stop();
		pp=1;
		finish();
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Frees the player's native resources once the activity is gone.
		mp.release();
	}
}
