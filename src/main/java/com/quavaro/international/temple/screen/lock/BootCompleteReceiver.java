/*
 * Restarts the lock screen service when the broadcast arrives, unless the stored "checkboxPref"
 * flag is false. A flag that was never written counts as true here, so the service starts.
 */
package com.quavaro.international.temple.screen.lock;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

public class BootCompleteReceiver extends BroadcastReceiver {
	@Override
	public void onReceive(Context context, Intent intent) {
		SharedPreferences prefs = context.getSharedPreferences("SettingPreference", Context.MODE_PRIVATE);
		Boolean mRestart = prefs.getBoolean("checkboxPref", true);
		
		if(mRestart){
	    	Intent pushIntent = new Intent(context, LockScreenService.class);
			context.startService(pushIntent);
		}
	}
}
