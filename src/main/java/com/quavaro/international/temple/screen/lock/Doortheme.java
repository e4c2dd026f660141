/*
 * Lets the user pick one of four door themes by tapping its image. The tap stores the number 1 to
 * 4 under "doortheme" in the shared "SettingPreference" file and closes the screen. On creation
 * the screen loads a banner ad and requests an interstitial, which shows itself as soon as it has
 * loaded.
 */
package com.quavaro.international.temple.screen.lock;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

@SuppressLint("NewApi")
public class Doortheme extends Activity {
	private InterstitialAd interstitialAd;
	SharedPreferences prefs;

	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.doortheme);

		AdView adView = (AdView) this.findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);  

		// Starts the interstitial request before the theme images are wired up.
		load();

		// prefs must be assigned here, before any tap can arrive, because each click handler reads
		// it.
		prefs = getSharedPreferences("SettingPreference", MODE_PRIVATE);
		ImageView img1 =(ImageView) findViewById(R.id.doortheme1);
		ImageView img2 =(ImageView) findViewById(R.id.doortheme2);
		ImageView img3 =(ImageView) findViewById(R.id.doortheme3);
		ImageView img4 =(ImageView) findViewById(R.id.doortheme4);

		Toast.makeText(Doortheme.this, "Tap to select doorTheme", Toast.LENGTH_SHORT).show();	


		// Each handler writes its own number: tapping the first image stores 1, for example.
		// commit writes synchronously, so the choice is stored before finish closes the activity.
		img1.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				SharedPreferences.Editor localEditor1 = prefs.edit();
				localEditor1.putInt("doortheme",1);
				localEditor1.commit();	
				Toast.makeText(Doortheme.this, "Theme Selected", Toast.LENGTH_SHORT).show();
				finish();
			}
		});

		img2.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				SharedPreferences.Editor localEditor1 = prefs.edit();
				localEditor1.putInt("doortheme",2);
				localEditor1.commit();	
				Toast.makeText(Doortheme.this, "Theme Selected", Toast.LENGTH_SHORT).show();
				finish();
			}
		});

		img3.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				SharedPreferences.Editor localEditor1 = prefs.edit();
				localEditor1.putInt("doortheme",3);
				localEditor1.commit();	
				Toast.makeText(Doortheme.this, "Theme Selected", Toast.LENGTH_SHORT).show();
				finish();
			}
		});


		img4.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				SharedPreferences.Editor localEditor1 = prefs.edit();
				localEditor1.putInt("doortheme",4);
				localEditor1.commit();	
				Toast.makeText(Doortheme.this, "Theme Selected", Toast.LENGTH_SHORT).show();
				finish();
			}
		});

	}


	/**
	 * Builds a fresh interstitial on each call and starts its request. The listener shows the ad
	 * from onAdLoaded, so it appears as soon as loading ends rather than at a chosen point, and a
	 * failed load is ignored.
	 */
	public void load()
	{
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(getString(R.string.Admob_interstitial));

		interstitialAd.setAdListener(new AdListener() {
			@Override
			public void onAdLoaded() {
				interstitialAd.show();
			}
			@Override
			public void onAdFailedToLoad(int errorCode) {
				// Code to be executed when an ad request fails.
			}
		});
		AdRequest adRequest = new AdRequest.Builder()
		.build();

		interstitialAd.loadAd(adRequest);
	}

	@Override
	public void onResume()
	{
		super.onResume();
	}

}
