/*
 * Shows four background tiles and turns a tap on one into a stored setting that StartActivity
 * reads the next time the lock screen opens. onCreate wires all four tiles to onClick, which maps
 * the tile id to a number, writes it, shows a toast and closes. StartActivity subtracts one to
 * index its BACKGROUNDS array, so theme3 gives 3 and then BACKGROUNDS[2], back3.
 */
package com.quavaro.international.temple.screen.lock;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

/**
 * Lets the user pick one of four backgrounds for the lock screen. The choice is stored as
 * "background", 1 to 4, in "SettingPreference".
 */
public class ThemeActivity extends Activity implements View.OnClickListener {
	SharedPreferences prefs;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.theme);

		// Same file name and mode as StartActivity, so the value written here is the one the lock
		// screen reads.
		prefs = getSharedPreferences("SettingPreference", MODE_PRIVATE);
		findViewById(R.id.theme1).setOnClickListener(this);
		findViewById(R.id.theme2).setOnClickListener(this);
		findViewById(R.id.theme3).setOnClickListener(this);
		findViewById(R.id.theme4).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		int background;
		switch (v.getId()) {
		case R.id.theme1:
			background = 1;
			break;
		case R.id.theme2:
			background = 2;
			break;
		case R.id.theme3:
			background = 3;
			break;
		case R.id.theme4:
			background = 4;
			break;
		// Any other view id returns without writing, toasting or closing.
		default:
			return;
		}
		SharedPreferences.Editor localEditor = prefs.edit();
		localEditor.putInt("background", background);
		// commit writes synchronously, so the value is stored before finish closes the screen.
		localEditor.commit();
		Toast.makeText(ThemeActivity.this, "Background Selected", Toast.LENGTH_SHORT).show();
		finish();
	}
}
