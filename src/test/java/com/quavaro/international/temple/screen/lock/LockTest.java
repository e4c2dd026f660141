/*
 * Robolectric tests that drive the lock flow. They check that LockScreenService registers
 * ScreenStateReceiver, that the receiver starts StartActivity on screen off, that StartActivity
 * shows the stored choices and plays the chosen tone, that a boot broadcast starts the service
 * depending on "checkboxPref", and that CommonUtilities.displayMessage sends its text. The
 * broadcast helper sends an intent and then idles the main looper, so the receivers have run
 * before each assertion.
 */
package com.quavaro.international.temple.screen.lock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.ImageView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class LockTest {
	private final Application app = RuntimeEnvironment.getApplication();

	/**
	 * Delivery is queued on the main looper; without the idle below, the started activity or
	 * service would not yet be recorded.
	 */
	private void broadcast(String action) {
		app.sendBroadcast(new Intent(action));
		shadowOf(Looper.getMainLooper()).idle();
	}

	/**
	 * A receiver counts only if it is a ScreenStateReceiver and its filter holds both screen off
	 * and screen on.
	 */
	private boolean screenReceiverRegistered() {
		for (ShadowApplication.Wrapper wrapper : shadowOf(app).getRegisteredReceivers()) {
			if (wrapper.broadcastReceiver instanceof ScreenStateReceiver
					&& wrapper.intentFilter.hasAction(Intent.ACTION_SCREEN_OFF)
					&& wrapper.intentFilter.hasAction(Intent.ACTION_SCREEN_ON)) {
				return true;
			}
		}
		return false;
	}

	@Test
	public void serviceRegistersScreenReceiverThatStartsLockScreenOnScreenOff() {
		ServiceController<LockScreenService> service = Robolectric.buildService(LockScreenService.class).create();
		assertTrue(screenReceiverRegistered());
		// While the service runs, its lock field reports disabled; after destroy it reports
		// enabled again.
		assertFalse(shadowOf(service.get().lock).isEnabled());

		// Screen on must start nothing, since the receiver acts only on screen off.
		broadcast(Intent.ACTION_SCREEN_ON);
		assertNull(shadowOf(app).getNextStartedActivity());

		broadcast(Intent.ACTION_SCREEN_OFF);
		Intent lock = shadowOf(app).getNextStartedActivity();
		assertEquals(StartActivity.class.getName(), lock.getComponent().getClassName());
		// The receiver starts the activity from a non-activity context, which is why the new-task
		// flag is checked.
		assertTrue((lock.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);

		service.destroy();
		assertFalse(screenReceiverRegistered());
		assertTrue(shadowOf(service.get().lock).isEnabled());
	}

	@Test
	public void lockScreenShowsChoicesAndDoorTapPlaysToneAndUnlocks() {
		// Stored picks pass through StartActivity's arrays minus one: door 3 gives door3,
		// background 2 gives back2, and tone 4 gives TONES[3], jayswami.
		app.getSharedPreferences("SettingPreference", 0).edit()
				.putInt("doortheme", 3).putInt("background", 2).putInt("soundselect", 4).commit();
		// Every media source gets a 400 ms duration, so playback can run to completion once the
		// clock advances.
		ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(400, 0));
		StartActivity activity = Robolectric.buildActivity(StartActivity.class).setup().get();
		ImageView door = activity.findViewById(R.id.door);
		assertEquals(R.drawable.door3, shadowOf(door.getDrawable()).getCreatedFromResId());
		assertEquals(R.drawable.back2, shadowOf(activity.findViewById(R.id.background).getBackground()).getCreatedFromResId());

		door.performClick();
		assertEquals(R.raw.jayswami, shadowOf(activity.mPlayer).getSourceResId());
		assertTrue(activity.mPlayer.isPlaying());
		assertTrue(activity.isFinishing());
		// After 400 ms the tone completes and the completion listener releases the player, which
		// leaves it in END.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(activity.mPlayer).getState());
	}

	@Test
	public void lockScreenWithSoundOffUnlocksSilently() {
		// Only "sound" is written; the other keys fall back to 1 in StartActivity.
		app.getSharedPreferences("SettingPreference", 0).edit().putBoolean("sound", false).commit();
		StartActivity activity = Robolectric.buildActivity(StartActivity.class).setup().get();
		activity.findViewById(R.id.door).performClick();
		// No player is created when sound is off, so mPlayer stays null.
		assertNull(activity.mPlayer);
		assertTrue(activity.isFinishing());
	}

	@Test
	public void bootRestartsServiceOnlyWhenLockIsOn() {
		app.getSharedPreferences("SettingPreference", 0).edit().putBoolean("checkboxPref", true).commit();
		broadcast(Intent.ACTION_BOOT_COMPLETED);
		// getNextStartedService removes the intent it returns, so the null below refers only to
		// the second boot.
		assertEquals(LockScreenService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());

		app.getSharedPreferences("SettingPreference", 0).edit().putBoolean("checkboxPref", false).commit();
		broadcast(Intent.ACTION_BOOT_COMPLETED);
		assertNull(shadowOf(app).getNextStartedService());
	}

	@Test
	public void displayMessageBroadcastsTheText() {
		CommonUtilities.displayMessage(app, "hello");
		Intent sent = shadowOf(app).getBroadcastIntents().get(0);
		assertEquals(CommonUtilities.DISPLAY_MESSAGE_ACTION, sent.getAction());
		assertEquals("hello", sent.getStringExtra(CommonUtilities.EXTRA_MESSAGE));
	}
}
