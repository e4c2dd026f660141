/*
 * Lets the user preview and choose one of five tones and switch sound on or off, all stored in the
 * shared "SettingPreference" file. Five MediaPlayer instances, one per raw tone, are created once
 * in onCreate. Each play image toggles its own player between start and pause, and onDestroy
 * releases all five. Tapping a tone image stores its number 1 to 5 under "soundselect" and closes
 * the screen, while the sound toggle flips the "sound" flag and leaves the screen open. A banner
 * ad loads, plus an interstitial that is shown once it loads.
 */
package com.quavaro.international.temple.screen.lock;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

@SuppressLint("NewApi")
public class Soundselection extends Activity {
	private InterstitialAd interstitialAd;

	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}

	/**
	 * Views wired in onCreate: the sound on/off toggle and the five preview buttons, with play1
	 * through play5 driving mPlayer1 through mPlayer5.
	 */
	ImageView 
	soundclick,
	play1,
	play2,
	play3,
	play4,
	play5;

	SharedPreferences prefs;
	/**
	 * The editors are kept as fields but are fetched anew from prefs before each write.
	 */
	SharedPreferences.Editor localEditor;
	SharedPreferences.Editor localEditor2;
	/**
	 * Numbered 1 to 5 like the values the tone images store; mPlayer5 plays the raw doorlock
	 * resource.
	 */
	MediaPlayer mPlayer1;
	MediaPlayer mPlayer2;
	MediaPlayer mPlayer3;
	MediaPlayer mPlayer4;
	MediaPlayer mPlayer5;
	/**
	 * Tone images: tapping imageViewN stores N under "soundselect".
	 */
	ImageView 
	imageView1,
	imageView2,
	imageView3,
	imageView4,
	imageView5;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.soundselection);

		AdView adView = (AdView) this.findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);      
		load();
		// prefs is read below to set the toggle's drawable, so it must be assigned before that
		// check.
		prefs = getSharedPreferences("SettingPreference", MODE_PRIVATE);  
		/******************************* sound Selection *************************************************************/
		soundclick = (ImageView) findViewById(R.id.soundclick);
		play1 = (ImageView) findViewById(R.id.play1);
		play2 = (ImageView) findViewById(R.id.play2);
		play3 = (ImageView) findViewById(R.id.play3);
		play4 = (ImageView) findViewById(R.id.play4);
		play5 = (ImageView) findViewById(R.id.play5);

		// MediaPlayer.create returns players already prepared from the raw resources, so the play
		// taps can call start directly.
		mPlayer1 = MediaPlayer.create(this, R.raw.k);
		mPlayer2 = MediaPlayer.create(this, R.raw.shiv);
		mPlayer3 = MediaPlayer.create(this, R.raw.ganesh);
		mPlayer4 =MediaPlayer.create(this, R.raw.jayswami);
		mPlayer5 =MediaPlayer.create(this, R.raw.doorlock);
		imageView1 = (ImageView) findViewById(R.id.sound1);
		imageView2 = (ImageView) findViewById(R.id.sound2);
		imageView3 = (ImageView) findViewById(R.id.sound3);
		imageView4 = (ImageView) findViewById(R.id.sound4);
		imageView5 = (ImageView) findViewById(R.id.sound5);

		// A missing "sound" key counts as true and shows the off drawable; a stored false shows
		// the on drawable.
		if (!prefs.getBoolean("sound", true)) {
			soundclick.setBackgroundResource(R.drawable.on);
		}
		else {
			soundclick.setBackgroundResource(R.drawable.off);
		}


		Toast.makeText(Soundselection.this, "Tap to select sound", Toast.LENGTH_SHORT).show();	

		soundclick.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// Flips the stored flag and sets the drawable that the startup check would show
				// for the new value. When the flag was true, for example, it writes false and
				// shows on.
				if(prefs.getBoolean("sound", true))
				{
					soundclick.setBackgroundResource(R.drawable.on);
					localEditor2 = prefs.edit();
					localEditor2.putBoolean("sound", false);
					localEditor2.commit();	                    	

				}
				else
				{
					soundclick.setBackgroundResource(R.drawable.off);
					localEditor2 = prefs.edit();
					localEditor2.putBoolean("sound", true);
					localEditor2.commit();
				}
			}
		});

		imageView1.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {

				// commit writes synchronously, so the choice is stored before finish closes the
				// screen. A preview that is still playing stops only when onDestroy releases the
				// players.
				localEditor = prefs.edit();
				localEditor.putInt("soundselect",1);
				localEditor.commit();

				Toast.makeText(getApplicationContext(), "Tone Selected", Toast.LENGTH_SHORT).show();
				finish();


			}
		});

		imageView2.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {


				localEditor = prefs.edit();
				localEditor.putInt("soundselect",2);
				localEditor.commit();
				Toast.makeText(getApplicationContext(), "Tone Selected", Toast.LENGTH_SHORT).show();
				finish();
			}
		});


		imageView3.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {

				localEditor = prefs.edit();
				localEditor.putInt("soundselect", 3);
				localEditor.commit();

				Toast.makeText(getApplicationContext(), "Tone Selected", Toast.LENGTH_SHORT).show();
				finish();

			}
		});
		imageView4.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				localEditor = prefs.edit();
				localEditor.putInt("soundselect",4);
				localEditor.commit();
				Toast.makeText(getApplicationContext(), "Tone Selected", Toast.LENGTH_SHORT).show();
				finish();

			}

		});
		imageView5.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {

				localEditor = prefs.edit();
				localEditor.putInt("soundselect",5);
				localEditor.commit();
				Toast.makeText(getApplicationContext(), "Door Tone Selected", Toast.LENGTH_SHORT).show();
				finish();

			}

		});

		play1.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// pause keeps the playback position, so the next tap resumes from there. Once a
				// tone plays to its end, isPlaying is false and the next tap starts it again from
				// the beginning.
				if(mPlayer1.isPlaying())
					mPlayer1.pause();
				else
					mPlayer1.start();
			}
		});

		play2.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				if(mPlayer2.isPlaying())
					mPlayer2.pause();
				else
					mPlayer2.start();
			}
		});


		play3.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if(mPlayer3.isPlaying())
					mPlayer3.pause();
				else
					mPlayer3.start();
			}
		});
		play4.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if(mPlayer4.isPlaying())
					mPlayer4.pause();
				else
					mPlayer4.start();
			}

		});
		play5.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if(mPlayer5.isPlaying())
					mPlayer5.pause();
				else
					mPlayer5.start();
			}

		});

	}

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

	@Override
	protected void onDestroy() {
		// The previews stop with the screen, and their players are freed.
		mPlayer1.release();
		mPlayer2.release();
		mPlayer3.release();
		mPlayer4.release();
		mPlayer5.release();
		super.onDestroy();
	}

}
