/*
 * Stand-in for com.google.ads.mediation.admob.AdMobAdapter (Google Mobile Ads, not taken: the
 * real SDK fetches ads over the network; ads are not rebuilt): only names the network whose extras
 * an ad request carries.
 */
package com.google.ads.mediation.admob;

public final class AdMobAdapter {
    private AdMobAdapter() {
    }
}
