/*
 * Wraps the Konect notifications SDK. doOnCreate initialises it with a callback object and turns
 * on notifications, and doOnResume hands the activity's current intent to the SDK. The other two
 * methods schedule or cancel a local notification keyed by a tag string. AdvertisingManager calls
 * doOnCreate from its create hook and doOnResume from its resume hook.
 */
package jp.talletro.Advertising.Providers;

import android.app.Activity;
import android.util.Log;

import com.unicon_ltd.konect.sdk.IKonectNotificationsCallback;
import com.unicon_ltd.konect.sdk.KonectNotificationsAPI;

import java.util.Date;

public class FelloHelper {
	private static final String TAG = "FelloHelper";

    // Call at onCreate
	public static void doOnCreate(Activity activity) {
		Log.v(TAG, "doOnCreate()");

		// Initialize.
		IKonectNotificationsCallback pushCallback = new FelloHelperNotificationsCallback();
		// A new callback instance is registered on every call.
		KonectNotificationsAPI.initialize(activity, pushCallback);
		KonectNotificationsAPI.setupNotifications();
	}
	//Resume
	public static void doOnResume(Activity activity) {
		Log.v(TAG, "doOnResume()");
		// Register intent.
		KonectNotificationsAPI.processIntent(activity.getIntent());
	}

	// Notification
	public static void showFelloLocalNotification(String message, int delayTime, String tag){
        Log.d(TAG, "showFelloLocalNotification() label:"+tag);
		// delayTime is in seconds, so 60 gives now + 60000 ms.
		KonectNotificationsAPI.scheduleLocalNotification(message, new Date(System.currentTimeMillis() + (delayTime*1000L)), tag);
	}

	// Cancel Notification　登録されたPushを削除
	public static void cancelFelloLocalNotification(String tag){
        Log.d(TAG, "cancelFelloLocalNotification() label:"+tag);
		// The tag must match the one given to showFelloLocalNotification for the same
		// notification.
		KonectNotificationsAPI.cancelLocalNotification(tag);
	}
}
