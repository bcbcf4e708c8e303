/*
 * Home-screen widget whose image button opens the Settings activity, passing a widget id as an
 * intent extra.
 */
package com.jallezo.livewallpaper.sakura;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;

public class SettingWidget extends AppWidgetProvider {
  public void onUpdate (Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
    RemoteViews updateViews=new RemoteViews(context.getPackageName(), R.layout.widget);

    // Only the first id is read, so every instance updated below opens Settings carrying that id;
    // an empty array would throw here.
    int appWidgetId = appWidgetIds[0];
    Intent intent = new Intent(context, Settings.class);
    intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);

    // The widget id serves as request code, keeping pending intents for different ids distinct,
    // since extras alone do not distinguish them.
    final PendingIntent pending = PendingIntent.getActivity(context, appWidgetId, intent, 0);
    updateViews.setOnClickPendingIntent(R.id.imageButton, pending);
    appWidgetManager.updateAppWidget(appWidgetIds, updateViews);
    super.onUpdate(context, appWidgetManager, appWidgetIds);
  }
}
