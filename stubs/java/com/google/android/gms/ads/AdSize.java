/*
 * Stand-in for com.google.android.gms.ads.AdSize (Google Mobile Ads, not taken; ads are not
 * rebuilt): a banner size in dp.
 */
package com.google.android.gms.ads;

public final class AdSize {
    private final int width;
    private final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public String toString() {
        return width + "x" + height;
    }
}
