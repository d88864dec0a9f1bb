/*
 * Stand-in for com.google.android.gms.analytics.Tracker (Google Analytics SDK, not taken;
 * analytics is not rebuilt): a hit is only written to the log (tag "GoogleAnalytics"), never
 * sent, and is dropped while the app has opted out.
 */
package com.google.android.gms.analytics;

import android.util.Log;

import java.util.Map;
import java.util.TreeMap;

public class Tracker {

    private final GoogleAnalytics analytics;
    private final String trackingId;
    private String screenName;

    Tracker(GoogleAnalytics analytics, String trackingId) {
        this.analytics = analytics;
        this.trackingId = trackingId;
    }

    public void setScreenName(String screenName) {
        this.screenName = screenName;
    }

    public void send(Map<String, String> params) {
        if (analytics.isAppOptOut()) {
            return;
        }
        Map<String, String> hit = new TreeMap<>(params);
        if (screenName != null) {
            hit.put("screenName", screenName);
        }
        Log.i("GoogleAnalytics", trackingId + " " + hit);
    }
}
