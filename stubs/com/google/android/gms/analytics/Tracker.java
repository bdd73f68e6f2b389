/*
 * Replacement for Google Analytics' tracker with no network: each hit goes to the log.
 */
package com.google.android.gms.analytics;

import android.util.Log;

import java.util.Map;

public class Tracker {
	private final String trackingId;

	Tracker(String trackingId) {
		this.trackingId = trackingId;
	}

	public void send(Map<String, String> params) {
		Log.i("GoogleAnalytics", "hit " + trackingId + " " + params);
	}
}
