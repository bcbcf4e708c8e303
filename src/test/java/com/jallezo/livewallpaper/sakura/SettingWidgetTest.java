/*
 * Checks under Robolectric that each placed settings widget shows its image button and that
 * tapping the button starts the Settings activity.
 */
package com.jallezo.livewallpaper.sakura;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;

@RunWith(RobolectricTestRunner.class)
public class SettingWidgetTest {
  @Test
  public void placedWidgetsShowTheButtonAndATapOpensSettingsWithTheFirstId () {
    Application app = RuntimeEnvironment.getApplication();
    ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
    // Two widgets are placed so the tapped widget can differ from the one whose id the started
    // intent carries.
    int[] ids = widgets.createWidgets(SettingWidget.class, R.layout.widget, 2);

    assertNotNull(widgets.getViewFor(ids[0]).findViewById(R.id.imageButton));
    widgets.getViewFor(ids[1]).findViewById(R.id.imageButton).performClick();

    Intent started = shadowOf(app).getNextStartedActivity();
    assertEquals(Settings.class.getName(), started.getComponent().getClassName());
    // The extra is expected to be the first widget's id even though the second widget was tapped;
    // the default of -1 marks a missing extra.
    assertEquals(ids[0], started.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, -1));
  }
}
