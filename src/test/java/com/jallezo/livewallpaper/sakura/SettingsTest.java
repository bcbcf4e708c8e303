/*
 * Opens Settings with an intent like the one a widget tap sends, then checks the first preference
 * and its entry. It then picks another option in the list dialog and reads the value that was
 * saved.
 */
package com.jallezo.livewallpaper.sakura;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.os.Looper;
import android.preference.ListPreference;
import android.preference.PreferenceManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
  @Test
  public void opensFromTheWidgetIntentListsTheBackgroundAndStoresTheChoice () {
    Intent intent = new Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 7);
    Settings settings = Robolectric.buildActivity(Settings.class, intent).setup().get();
    ListPreference background = (ListPreference) settings.getPreferenceScreen().getPreference(0);
    assertEquals("Background", background.getTitle());
    assertEquals("Background 1", background.getEntry());

    // Clicking position 0 of the preference screen opens the choice dialog of the background list.
    settings.getPreferenceScreen().onItemClick(null, null, 0, 0);
    // Idling the main looper runs pending work, so the dialog is showing before it is fetched.
    shadowOf(Looper.getMainLooper()).idle();
    AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
    // Index 1 is the second entry, and the test expects its stored value to be "2".
    shadowOf(dialog.getListView()).performItemClick(1);
    shadowOf(Looper.getMainLooper()).idle();

    assertEquals("2", PreferenceManager.getDefaultSharedPreferences(settings).getString("background", null));
  }
}
