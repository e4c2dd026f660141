package com.quavaro.international.temple.screen.lock;

import android.app.Activity;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

/**
 * The lock screen: the chosen door over the chosen background. A tap on the door plays the chosen
 * tone, when "sound" is on, and unlocks the phone.
 */
public class StartActivity extends Activity {
	static final int[] DOORS = { R.drawable.door1, R.drawable.door2, R.drawable.door3, R.drawable.door4 };
	static final int[] BACKGROUNDS = { R.drawable.back1, R.drawable.back2, R.drawable.back3, R.drawable.back4 };
	static final int[] TONES = { R.raw.k, R.raw.shiv, R.raw.ganesh, R.raw.jayswami, R.raw.doorlock };

	SharedPreferences prefs;
	MediaPlayer mPlayer;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.start);

		prefs = getSharedPreferences("SettingPreference", MODE_PRIVATE);
		findViewById(R.id.background).setBackgroundResource(BACKGROUNDS[prefs.getInt("background", 1) - 1]);
		ImageView door = (ImageView) findViewById(R.id.door);
		door.setImageResource(DOORS[prefs.getInt("doortheme", 1) - 1]);

		door.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// An unset flag counts as true, as in Soundselection.
				if (prefs.getBoolean("sound", true)) {
					mPlayer = MediaPlayer.create(StartActivity.this, TONES[prefs.getInt("soundselect", 1) - 1]);
					// The tone plays on after the screen closes, and its player frees itself at the end.
					mPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
						public void onCompletion(MediaPlayer mp) {
							mp.release();
						}
					});
					mPlayer.start();
				}
				finish();
			}
		});
	}
}
