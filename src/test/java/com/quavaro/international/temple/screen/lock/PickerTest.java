/*
 * Robolectric tests for the three picker screens, Doortheme, ThemeActivity and Soundselection,
 * which share the "SettingPreference" file with the lock screen. assertPicked checks the three
 * effects each pick must have: the number is stored, the toast is shown and the screen is
 * finishing. Soundselection is also tested for its sound toggle and for its preview players across
 * their play, pause and release states.
 */
package com.quavaro.international.temple.screen.lock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.SharedPreferences;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PickerTest {

	/**
	 * Mode 0 is MODE_PRIVATE, the same file the pickers write to.
	 */
	private static SharedPreferences prefs(Activity activity) {
		return activity.getSharedPreferences("SettingPreference", 0);
	}

	private static void assertPicked(Activity activity, String key, int value, String toast) {
		// The default of 0 lies outside the 1 to 4 range the pickers write, so a missing write
		// fails the check.
		assertEquals(value, prefs(activity).getInt(key, 0));
		assertEquals(toast, ShadowToast.getTextOfLatestToast());
		assertTrue(activity.isFinishing());
	}

	@Test
	public void doorThemePickStoresItAndCloses() {
		Doortheme activity = Robolectric.buildActivity(Doortheme.class).setup().get();
		activity.findViewById(R.id.doortheme3).performClick();
		assertPicked(activity, "doortheme", 3, "Theme Selected");
	}

	@Test
	public void backgroundPickStoresItAndCloses() {
		ThemeActivity activity = Robolectric.buildActivity(ThemeActivity.class).setup().get();
		activity.findViewById(R.id.theme2).performClick();
		assertPicked(activity, "background", 2, "Background Selected");
	}

	@Test
	public void soundToggleFlipsFlagAndImage() {
		Soundselection activity = Robolectric.buildActivity(Soundselection.class).setup().get();
		View soundclick = activity.findViewById(R.id.soundclick);
		// With "sound" unset the toggle shows R.drawable.off; each click flips the flag and swaps
		// the image.
		assertEquals(R.drawable.off, shadowOf(soundclick.getBackground()).getCreatedFromResId());

		soundclick.performClick();
		// Reading with the opposite default means the assertion passes only if false was actually
		// written.
		assertFalse(prefs(activity).getBoolean("sound", true));
		assertEquals(R.drawable.on, shadowOf(soundclick.getBackground()).getCreatedFromResId());

		soundclick.performClick();
		// Likewise, the default of false here proves that true was written on the second click.
		assertTrue(prefs(activity).getBoolean("sound", false));
		assertEquals(R.drawable.off, shadowOf(soundclick.getBackground()).getCreatedFromResId());
	}

	@Test
	public void tonePickStoresItAndCloses() {
		Soundselection activity = Robolectric.buildActivity(Soundselection.class).setup().get();
		activity.findViewById(R.id.sound5).performClick();
		assertPicked(activity, "soundselect", 5, "Door Tone Selected");
	}

	@Test
	public void playButtonStartsThenPausesItsToneAndLeavingFreesIt() {
		// Every source gets a 400 ms duration, so the preview players can be prepared and started.
		ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(400, 0));
		ActivityController<Soundselection> screen = Robolectric.buildActivity(Soundselection.class).setup();
		Soundselection activity = screen.get();
		// The preview players already exist after setup; mPlayer3 plays ganesh, which is also
		// TONES[2] on the lock screen.
		assertEquals(R.raw.ganesh, shadowOf(activity.mPlayer3).getSourceResId());

		activity.findViewById(R.id.play3).performClick();
		assertTrue(activity.mPlayer3.isPlaying());
		// A second click on the same button pauses the tone rather than stopping it.
		activity.findViewById(R.id.play3).performClick();
		assertEquals(ShadowMediaPlayer.State.PAUSED, shadowOf(activity.mPlayer3).getState());

		// The tone is started again, so leaving the screen through pause, stop and destroy must
		// release a playing player, which leaves it in END.
		activity.findViewById(R.id.play3).performClick();
		screen.pause().stop().destroy();
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(activity.mPlayer3).getState());
	}
}
