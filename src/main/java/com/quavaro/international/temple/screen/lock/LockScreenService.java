package com.quavaro.international.temple.screen.lock;

import android.app.KeyguardManager;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.IBinder;

/**
 * Started service only. onBind returns null, so clients cannot bind to it.
 */
public class LockScreenService extends Service {

    // Receiver to listen for screen on/offs
    private BroadcastReceiver screenStateReceiver; 
    KeyguardManager.KeyguardLock lock;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {

        // Disable keyguard 
        KeyguardManager keyguardManager = (KeyguardManager) getSystemService(KEYGUARD_SERVICE);
		lock = keyguardManager.newKeyguardLock("IN");
		// The keyguard is disabled once for each service creation, before the screen receivers are
		// registered, and re-enabled in onDestroy.
		lock.disableKeyguard();

		// Register broadcast listeners
        IntentFilter filter = new IntentFilter(Intent.ACTION_SCREEN_ON);
        filter.addAction(Intent.ACTION_SCREEN_OFF);
		this.screenStateReceiver = new ScreenStateReceiver();
		// Screen on/off broadcasts reach only receivers registered at runtime. This registration
		// lasts for the service's lifetime and is undone in onDestroy.
		registerReceiver(screenStateReceiver, filter);
        super.onCreate();
    }

    @Override
    public void onDestroy() {
    	// Unregister listeners
    	unregisterReceiver(screenStateReceiver);
    	lock.reenableKeyguard();
        super.onDestroy();
    }

    @Override
    public void onStart(Intent intent, int startId) {
        super.onStart(intent, startId);
    }
}
