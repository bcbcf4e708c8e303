/*
 * Walks the path from widget to settings and prints each step instead of asserting. It places two
 * widgets and taps the second one's button. It then launches Settings with the exact intent the
 * tap started and reports the background preference shown there.
 */
package com.jallezo.livewallpaper.sakura;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.preference.ListPreference;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;

/** Runs the app as a launcher would: mvn -q test -Dtest=WidgetStart */
@RunWith(RobolectricTestRunner.class)
public class WidgetStart {
  @Test
  public void start () {
    Application app = RuntimeEnvironment.getApplication();
    ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
    int[] ids = widgets.createWidgets(SettingWidget.class, R.layout.widget, 2);
    System.out.println("Widgets placed: " + Arrays.toString(ids));

    widgets.getViewFor(ids[1]).findViewById(R.id.imageButton).performClick();
    // getNextStartedActivity returns the intent the click produced, or null if nothing was
    // started, in which case the next line throws.
    Intent started = shadowOf(app).getNextStartedActivity();
    System.out.println("Tap on widget " + ids[1] + " started " + started.getComponent().getClassName()
        + " with " + AppWidgetManager.EXTRA_APPWIDGET_ID + "=" + started.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, -1));

    // Reusing the started intent means Settings receives the same widget-id extra that the tap put
    // there.
    Settings settings = Robolectric.buildActivity(Settings.class, started).setup().get();
    ListPreference background = (ListPreference) settings.getPreferenceScreen().getPreference(0);
    System.out.println("Settings: " + background.getTitle() + " = " + background.getEntry() + " (value " + background.getValue() + ")");
  }
}
