/*
 * Replacement for the Konect notification SDK's callback (local notifications only, no server).
 */
package com.unicon_ltd.konect.sdk;

import org.json.JSONObject;

public interface IKonectNotificationsCallback {
	void onReady();

	void onNotification(String title, String message, JSONObject extra, boolean isLocal, boolean isInBackground);

	void onLaunchFromNotification(String message, String tag, JSONObject extra);

	void onLaunchFromMessage(String title, String message, JSONObject extra);

	void onUpdateMessages();
}
