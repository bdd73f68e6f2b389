/*
 * Replacement for Google Analytics with no network: one instance per process, making trackers
 * from a tracker configuration XML resource.
 */
package com.google.android.gms.analytics;

import android.content.Context;
import android.content.res.XmlResourceParser;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;

/**
 * In this stub the trackers made here only log their hits; the real library sends them to Google
 * Analytics.
 */
public class GoogleAnalytics {
	private static GoogleAnalytics instance;
	private final Context context;

	private GoogleAnalytics(Context context) {
		this.context = context;
	}

	public static synchronized GoogleAnalytics getInstance(Context context) {
		if (instance == null) {
			instance = new GoogleAnalytics(context.getApplicationContext());
		}
		return instance;
	}

	// Reads <string name="ga_trackingId"> from the configuration.
	public Tracker newTracker(int configResId) {
		XmlResourceParser parser = context.getResources().getXml(configResId);
		try {
			for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
				if (event == XmlPullParser.START_TAG && "ga_trackingId".equals(parser.getAttributeValue(null, "name"))) {
					return new Tracker(parser.nextText());
				}
			}
		} catch (XmlPullParserException | IOException e) {
			throw new IllegalArgumentException(e);
		} finally {
			parser.close();
		}
		throw new IllegalArgumentException("no ga_trackingId in the tracker configuration");
	}
}
