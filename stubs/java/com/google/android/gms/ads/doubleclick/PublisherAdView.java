/*
 * Stand-in for com.google.android.gms.ads.doubleclick.PublisherAdView (Google Mobile Ads, not
 * taken: the real view requests ads from the ad server; ads are not rebuilt): an empty view that
 * loads nothing, so its listener never hears of an ad and the app keeps the ad container hidden.
 */
package com.google.android.gms.ads.doubleclick;

import android.content.Context;
import android.util.Log;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;

import java.util.Arrays;

public class PublisherAdView extends FrameLayout {

    private String adUnitId;
    private AdSize[] adSizes;
    private AdListener adListener;

    public PublisherAdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSizes(AdSize... adSizes) {
        this.adSizes = adSizes;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /** No request leaves the device: the request is only logged and no ad ever loads. */
    public void loadAd(PublisherAdRequest request) {
        Log.d("Ads", "no ad for " + adUnitId + " " + Arrays.toString(adSizes) + " (" + request + ")");
    }
}
