/*
 * Replacement for the Konect notification SDK's receiver: posts a local notification when its
 * alarm fires; tapping it opens the app's launch activity with the message and tag.
 */
package com.unicon_ltd.konect.sdk;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import org.json.JSONObject;

public class LocalNotificationReceiver extends BroadcastReceiver {
	private static final String CHANNEL_ID = "konect_local";

	@Override
	public void onReceive(Context context, Intent intent) {
		String message = intent.getStringExtra(KonectNotificationsAPI.EXTRA_MESSAGE);
		String tag = intent.getStringExtra(KonectNotificationsAPI.EXTRA_TAG);
		NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
		Notification.Builder builder;
		if (Build.VERSION.SDK_INT >= 26) {
			manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "Notifications", NotificationManager.IMPORTANCE_DEFAULT));
			builder = new Notification.Builder(context, CHANNEL_ID);
		} else {
			builder = new Notification.Builder(context);
		}
		Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()).putExtras(intent);
		builder.setSmallIcon(android.R.drawable.ic_dialog_info)
				.setContentTitle(context.getApplicationInfo().loadLabel(context.getPackageManager()))
				.setContentText(message)
				.setAutoCancel(true)
				.setContentIntent(PendingIntent.getActivity(context, tag.hashCode(), launch, PendingIntent.FLAG_UPDATE_CURRENT));
		manager.notify(tag, 0, builder.build());
		if (KonectNotificationsAPI.callback != null) {
			KonectNotificationsAPI.callback.onNotification(null, message, new JSONObject(), true, true);
		}
	}
}
