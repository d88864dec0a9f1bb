/*
 * Stand-in for com.google.android.gms.analytics.GoogleAnalytics (Google Analytics SDK, not taken:
 * the real one dispatches hits to Google's servers; analytics is not rebuilt): makes trackers from
 * the app's tracker XML and holds the app-wide opt-out. Hits stay on the device (see Tracker).
 */
package com.google.android.gms.analytics;

import android.content.Context;
import android.content.res.XmlResourceParser;

import org.xmlpull.v1.XmlPullParser;

public class GoogleAnalytics {

    private static GoogleAnalytics instance;
    private final Context context;
    private volatile boolean appOptOut;

    private GoogleAnalytics(Context context) {
        this.context = context;
    }

    public static synchronized GoogleAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new GoogleAnalytics(context.getApplicationContext());
        }
        return instance;
    }

    /** Reads the tracking id (string "ga_trackingId") from the tracker configuration XML. */
    public Tracker newTracker(int configResId) {
        String trackingId = null;
        try (XmlResourceParser parser = context.getResources().getXml(configResId)) {
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG && "ga_trackingId".equals(parser.getAttributeValue(null, "name"))) {
                    trackingId = parser.nextText();
                }
            }
        } catch (Exception e) {
            throw new IllegalArgumentException("unreadable tracker configuration", e);
        }
        return new Tracker(this, trackingId);
    }

    public void setAppOptOut(boolean optOut) {
        appOptOut = optOut;
    }

    boolean isAppOptOut() {
        return appOptOut;
    }
}
