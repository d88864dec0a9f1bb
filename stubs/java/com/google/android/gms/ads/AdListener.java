/*
 * Stand-in for com.google.android.gms.ads.AdListener (Google Mobile Ads, not taken; ads are not
 * rebuilt): told when an ad has loaded, which the stand-in ad view never does.
 */
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }
}
