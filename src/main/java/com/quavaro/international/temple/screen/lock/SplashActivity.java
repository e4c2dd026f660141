/*
 * Acts as the settings hub: a check box turns the lock screen service on or off, and the
 * background, theme and sound rows open ThemeActivity, Doortheme and Soundselection. The check box
 * state is stored under "checkboxPref" in the shared "SettingPreference" file, which the boot
 * receiver also reads to decide whether to restart the service. Turning the lock on also requests
 * an interstitial ad, which shows as soon as it loads.
 */
package com.quavaro.international.temple.screen.lock;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

@SuppressLint("NewApi")
public class SplashActivity extends Activity implements CompoundButton.OnCheckedChangeListener, View.OnClickListener{

	//Preferences
	SharedPreferences prefs;

	private int screenWidth;
	private int screenHeight;
	LinearLayout 
	barview,
	relativeopenscreenlock,
	soundselect,
	backselect,
	themeselects,
	doorView,
	resetPassword,
	moreapp;
	ImageView 
	sound,
	morimg;
	CheckBox openscreenlock;
	Handler second;
	int againCheck = 0;
	AsyncTask<Void, Void, Void> mRegisterTask;
	AlertDialogManager alert = new AlertDialogManager();

	Boolean isInternetPresent = false;

	Boolean mLockOn;
	String msg = "Mobile data is disabled. Connect to Wi-fi network instead, or enable mobile data and try again.";
	Boolean click = false;

	private InterstitialAd interstitialAd;

	@Override
	public void onBackPressed() {
		finish();
		super.onBackPressed();
	}

	@SuppressLint("NewApi")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.setting);

		AdView adView = (AdView) this.findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);
		prefs = getSharedPreferences("SettingPreference", MODE_PRIVATE);

		barview= (LinearLayout) findViewById(R.id.barview);
		relativeopenscreenlock = (LinearLayout) findViewById(R.id.openscreenlock);
		this.soundselect = (LinearLayout) findViewById(R.id.sounds);
		openscreenlock = (CheckBox) findViewById(R.id.checkBox1);
		backselect = (LinearLayout) findViewById(R.id.backgroundselect);
		themeselects = (LinearLayout) findViewById(R.id.themeselect);
		soundselect.setOnClickListener(this);

		moreapp = (LinearLayout) findViewById(R.id.moreapp);
		moreapp.setOnClickListener(this);
		backselect.setOnClickListener(this);
		themeselects.setOnClickListener(this);

		doorView = (LinearLayout) findViewById(R.id.doorView);

		// The listener is attached before the stored state is applied. If the stored value differs
		// from the box's current state, setChecked fires onCheckedChanged, which rewrites the
		// flag, starts or stops the service and, when the lock is on, requests an ad.
		openscreenlock.setOnCheckedChangeListener(this);

		// Get stats and set check box
		mLockOn = prefs.getBoolean("checkboxPref", false);
		openscreenlock.setChecked(mLockOn);

		// These branches set the box to the value already applied above, so they change nothing
		// and fire no second callback.
		if(prefs.getBoolean("checkboxPref", false) == false)
		{
			openscreenlock.setChecked(false);
		}

		else
		{
			openscreenlock.setChecked(true);
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	public void onResume()
	{
		super.onResume();
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

		switch (buttonView.getId()) {
		case R.id.checkBox1:
			// The flag is committed before turnOnOffLockScreen runs, because that method reads it
			// back from prefs rather than using isChecked.
			SharedPreferences.Editor localEditor2 = prefs.edit();
			localEditor2.putBoolean("checkboxPref", isChecked);
			localEditor2.commit();

			turnOnOffLockScreen();

			break;
		default:
			break;
		}
	}

	/**
	 * Starts the service when the stored flag is true and stops it otherwise; a missing key counts
	 * as false here. Starting a service that is already running does not create it again, so the
	 * keyguard is disabled once per run.
	 */
	@SuppressLint("NewApi")
	public void turnOnOffLockScreen() {

		// If true start service 

		if(prefs.getBoolean("checkboxPref", false) == true)
		{
			load();
			Intent intent = new Intent(this, LockScreenService.class);
			startService(intent);
		}

		else
		{
			Intent intent = new Intent(this, LockScreenService.class);
			stopService(intent);
		}
	}

	@Override
	public void onClick(View v) {
		// The moreapp row opens a store search through an ACTION_VIEW intent with a market URI
		// rather than an activity of this app.
		switch (v.getId()) {
		case R.id.backgroundselect:
			startActivity(new Intent(getApplicationContext(), ThemeActivity.class));
			break;
		case R.id.themeselect:
			startActivity(new Intent(getApplicationContext(), Doortheme.class));
			break;
		case R.id.sounds:
			startActivity(new Intent(getApplicationContext(), Soundselection.class));
			break;
		case R.id.moreapp:
			startActivity(new Intent(Intent.ACTION_VIEW,Uri.parse("market://search?q=pub:ExamplePublisher")));
			break;
		default:
			break;
		}
	}

	/**
	 * Same interstitial setup as the other screens: a new ad per call, shown from onAdLoaded, with
	 * failures ignored. Here it runs only when the lock is turned on.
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

}
