/*
 * Keeps one Google Analytics tracker in a static field, built from the ga_tracker XML config, and
 * sends event hits through it. doOnCreate must run before sendEventToGA, since mTracker starts
 * null.
 */
package jp.talletro.Advertising;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import jp.talletro.iprologue01.R;

public class GoogleAnalyticsManager {
	private static final String TAG = "GoogleAnalyticsManager";

	// Tracker
    static Tracker mTracker;

	// Call at Create
	public static void doOnCreate(Activity activity) {
        Log.v(TAG, "doOnCreate:");

        // The null check keeps the first tracker for the whole process, so later activities reuse
        // it.
        if (mTracker == null) {
            GoogleAnalytics analytics = GoogleAnalytics.getInstance(activity);
            mTracker = analytics.newTracker(R.xml.ga_tracker);
        }
	}

	// イベント情報を送信(情報分析)
	public static void sendEventToGA(Activity activity, String category, String action, int value) {
        Log.v(TAG, "sendEventToGA:" + category + "_" + action + "_" + value);

		// Every event carries the fixed label ":"; for example ("stage", "clear", 3) sends
		// category stage, action clear, value 3.
		mTracker.send(new HitBuilders.EventBuilder().setCategory(category).setAction(action).setLabel(":").setValue(value).build());
	}
}
