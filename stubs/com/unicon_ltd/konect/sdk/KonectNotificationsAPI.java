/*
 * Replacement for the Konect notification SDK: local notifications only, no push server. Each
 * tag has one AlarmManager alarm, whose broadcast LocalNotificationReceiver turns into a
 * notification.
 */
package com.unicon_ltd.konect.sdk;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import org.json.JSONObject;

import java.util.Date;

public class KonectNotificationsAPI {
	static final String EXTRA_MESSAGE = "konect.message";
	static final String EXTRA_TAG = "konect.tag";

	static Context context;
	static IKonectNotificationsCallback callback;

	public static void initialize(Activity activity, IKonectNotificationsCallback notificationsCallback) {
		context = activity.getApplicationContext();
		callback = notificationsCallback;
	}

	public static void setupNotifications() {
		callback.onReady();
	}

	public static void scheduleLocalNotification(String message, Date date, String tag) {
		PendingIntent alarm = PendingIntent.getBroadcast(context, 0, alarmIntent(tag).putExtra(EXTRA_MESSAGE, message), PendingIntent.FLAG_UPDATE_CURRENT);
		alarmManager().set(AlarmManager.RTC_WAKEUP, date.getTime(), alarm);
	}

	public static void cancelLocalNotification(String tag) {
		PendingIntent alarm = PendingIntent.getBroadcast(context, 0, alarmIntent(tag), PendingIntent.FLAG_NO_CREATE);
		if (alarm != null) {
			alarmManager().cancel(alarm);
			alarm.cancel();
		}
	}

	// Only intents that a notification of ours opened carry a tag.
	public static void processIntent(Intent intent) {
		if (intent != null && intent.hasExtra(EXTRA_TAG)) {
			callback.onLaunchFromNotification(intent.getStringExtra(EXTRA_MESSAGE), intent.getStringExtra(EXTRA_TAG), new JSONObject());
		}
	}

	// The tag is the action, so intents with the same tag match and their alarm is replaced.
	private static Intent alarmIntent(String tag) {
		return new Intent(context, LocalNotificationReceiver.class).setAction(tag).putExtra(EXTRA_TAG, tag);
	}

	private static AlarmManager alarmManager() {
		return (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
	}
}
