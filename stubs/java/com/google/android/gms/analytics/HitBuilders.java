/*
 * Stand-in for com.google.android.gms.analytics.HitBuilders (Google Analytics SDK, not taken;
 * analytics is not rebuilt): builds the parameter map of a screen view or an event hit.
 */
package com.google.android.gms.analytics;

import java.util.HashMap;
import java.util.Map;

public class HitBuilders {

    public static class ScreenViewBuilder {
        public Map<String, String> build() {
            Map<String, String> hit = new HashMap<>();
            hit.put("hitType", "screenview");
            return hit;
        }
    }

    public static class EventBuilder {
        /**
         * Keys here are plain names such as "category", while the Google Analytics builders use
         * measurement-protocol keys such as "&ec" and "&t".
         */
        private final Map<String, String> hit = new HashMap<>();

        public EventBuilder() {
            hit.put("hitType", "event");
        }

        public EventBuilder setCategory(String category) {
            hit.put("category", category);
            return this;
        }

        public EventBuilder setAction(String action) {
            hit.put("action", action);
            return this;
        }

        public EventBuilder setLabel(String label) {
            hit.put("label", label);
            return this;
        }

        public EventBuilder setCustomDimension(int index, String dimension) {
            hit.put("dimension" + index, dimension);
            return this;
        }

        public Map<String, String> build() {
            return new HashMap<>(hit);
        }
    }
}
