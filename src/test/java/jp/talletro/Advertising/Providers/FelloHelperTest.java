/*
 * Checks the local notifications made through FelloHelper, reading scheduled alarms from the
 * shadow AlarmManager and posted notifications from the shadow NotificationManager. The first test
 * schedules, replaces and cancels alarms by tag, then fires the remaining alarm and checks the
 * posted text and log line. The second follows the notification's tap intent back into the running
 * activity and expects the launch callback to log once.
 */
package jp.talletro.Advertising.Providers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import jp.talletro.iprologue01.GameTest;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlarmManager;

import java.util.List;

public class FelloHelperTest extends GameTest {
	/**
	 * Callback log line expected for a tap on the notification with message "msg" and tag "daily".
	 */
	private final String launched = "Notification detected :: id:msg message:daily";

	private List<ShadowAlarmManager.ScheduledAlarm> alarms() {
		return shadowOf((AlarmManager) activity.getSystemService(Context.ALARM_SERVICE)).getScheduledAlarms();
	}

	private List<Notification> notifications() {
		return shadowOf((NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
	}

	@Test
	public void localNotificationsAreScheduledCancelledAndShown() throws Exception {
		long now = System.currentTimeMillis();
		FelloHelper.showFelloLocalNotification("msg", 60, "daily");
		// The repeated "daily" call must replace its alarm, so two alarms remain, not three.
		FelloHelper.showFelloLocalNotification("msg", 60, "daily");
		FelloHelper.showFelloLocalNotification("later", 3000000, "far");
		assertEquals(2, alarms().size());
		FelloHelper.cancelFelloLocalNotification("daily");
		// Cancelling a tag that has no alarm must change nothing.
		FelloHelper.cancelFelloLocalNotification("never");
		assertEquals(1, alarms().size());
		ShadowAlarmManager.ScheduledAlarm far = alarms().get(0);
		// The delay is read as seconds: 3000000 s gives now plus 3000000000 ms, within 5 s.
		assertEquals(now + 3000000000L, far.getTriggerAtMs(), 5000);

		// Firing the alarm sends its broadcast, and idling lets the receiver post the
		// notification.
		far.operation.send();
		idle();
		assertEquals("later", notifications().get(0).extras.getString(Notification.EXTRA_TEXT));
		assertEquals(1, logged("notification", "通知を検知"));
	}

	@Test
	public void tapOnNotificationReachesCallback() throws Exception {
		FelloHelper.showFelloLocalNotification("msg", 60, "daily");
		assertEquals(60000, alarms().get(0).getTriggerAtMs() - System.currentTimeMillis(), 5000);
		alarms().get(0).operation.send();
		idle();
		Intent tap = shadowOf(notifications().get(0).contentIntent).getSavedIntent();
		assertEquals(0, logged("FelloHelperNotificationsCallback", launched));
		controller.pause().newIntent(tap).resume();
		assertEquals(1, logged("FelloHelperNotificationsCallback", launched));
		assertTrue(tap.getComponent().getClassName().endsWith(".iprologue01"));
	}
}
