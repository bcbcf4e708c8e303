/*
 * Shows the preference screen defined in the settings XML resource, where the user edits stored
 * settings.
 */
package com.jallezo.livewallpaper.sakura;

import android.os.Bundle;
import android.preference.PreferenceActivity;

public class Settings extends PreferenceActivity {
  protected void onCreate (Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    addPreferencesFromResource(R.xml.settings);
  }
}
