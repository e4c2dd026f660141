/*
 * Robolectric tests for SplashActivity, the settings screen. The lock checkbox stores
 * "checkboxPref", starts or stops LockScreenService, and restores its state from the stored flag
 * when the screen is built again. The other rows open ThemeActivity, Doortheme and Soundselection,
 * and the more-apps row opens a market search through a VIEW intent.
 */
package com.quavaro.international.temple.screen.lock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.CheckBox;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

	@Test
	public void lockToggleStoresFlagAndStartsOrStopsServiceAndIsRestored() {
		SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
		SharedPreferences prefs = activity.getSharedPreferences("SettingPreference", 0);
		CheckBox checkBox = activity.findViewById(R.id.checkBox1);

		// The box starts unchecked, so the first click turns the lock on and must start the
		// service.
		checkBox.performClick();
		assertTrue(prefs.getBoolean("checkboxPref", false));
		assertEquals(LockScreenService.class.getName(), shadowOf(activity).getNextStartedService().getComponent().getClassName());

		// The second click turns it off, and the service must be stopped rather than merely left
		// running.
		checkBox.performClick();
		assertFalse(prefs.getBoolean("checkboxPref", true));
		assertEquals(LockScreenService.class.getName(), shadowOf(activity).getNextStoppedService().getComponent().getClassName());

		// Writing true directly and then building a fresh activity shows that the box reads the
		// stored flag when it is created, not only from clicks.
		prefs.edit().putBoolean("checkboxPref", true).commit();
		SplashActivity reopened = Robolectric.buildActivity(SplashActivity.class).setup().get();
		assertTrue(((CheckBox) reopened.findViewById(R.id.checkBox1)).isChecked());
	}

	@Test
	public void rowsOpenTheirScreens() {
		SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
		ShadowActivity shadow = shadowOf(activity);

		// Each getNextStartedActivity removes the intent it returns, so every click is checked
		// before the next one is made.
		activity.findViewById(R.id.backgroundselect).performClick();
		assertEquals(ThemeActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
		activity.findViewById(R.id.themeselect).performClick();
		assertEquals(Doortheme.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
		activity.findViewById(R.id.sounds).performClick();
		assertEquals(Soundselection.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());

		// This row opens an external market search, not a screen of this app.
		activity.findViewById(R.id.moreapp).performClick();
		Intent market = shadow.getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, market.getAction());
		assertEquals("market://search?q=pub:ExamplePublisher", market.getDataString());
	}
}
