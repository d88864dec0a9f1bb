/*
 * Stand-in for com.google.android.gms.ads.doubleclick.PublisherAdRequest (Google Mobile Ads, not
 * taken; ads are not rebuilt): the targeting and network extras of one ad request.
 */
package com.google.android.gms.ads.doubleclick;

import android.os.Bundle;

public final class PublisherAdRequest {
    private final Bundle targeting;
    private final Bundle extras;

    private PublisherAdRequest(Builder builder) {
        targeting = new Bundle(builder.targeting);
        extras = new Bundle(builder.extras);
    }

    @Override
    public String toString() {
        return "targeting " + targeting + ", extras " + extras;
    }

    public static final class Builder {
        private final Bundle targeting = new Bundle();
        private final Bundle extras = new Bundle();

        public Builder addCustomTargeting(String key, String value) {
            targeting.putString(key, value);
            return this;
        }

        public Builder addNetworkExtrasBundle(Class<?> adapterClass, Bundle networkExtras) {
            extras.putBundle(adapterClass.getName(), networkExtras);
            return this;
        }

        public PublisherAdRequest build() {
            return new PublisherAdRequest(this);
        }
    }
}
