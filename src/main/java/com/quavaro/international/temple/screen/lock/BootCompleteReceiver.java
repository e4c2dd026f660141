package com.quavaro.international.temple.screen.lock;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

public class BootCompleteReceiver extends BroadcastReceiver {
	@Override
	public void onReceive(Context context, Intent intent) {
		SharedPreferences prefs = context.getSharedPreferences("SettingPreference", Context.MODE_PRIVATE);
		Boolean mRestart = prefs.getBoolean("checkboxPref", false);
		
		// With no stored value the default is false, as on the settings screen, so the start
		// request goes out only when "checkboxPref" was saved as true in this preferences file.
		if(mRestart){
	    	Intent pushIntent = new Intent(context, LockScreenService.class);
			context.startService(pushIntent);
		}
	}
}
