/*
 * Stand-in for de.timfreiheit.hockey.utils.HockeyLifecycleConfig (hockey helper, no registry
 * serves it; crash reporting is not rebuilt): the settings HockeyLifecycleHelper.init is given.
 */
package de.timfreiheit.hockey.utils;

import android.app.Activity;

import net.hockeyapp.android.CrashManagerListener;

public class HockeyLifecycleConfig {

    final String hockeyAppId;
    final boolean updateEnabled;
    final boolean crashReportEnabled;
    final boolean trackingEnabled;
    final boolean metricsEnabled;
    final Class<? extends Activity> activityWhereToCheckForUpdates;
    final Class<? extends Activity> activityWhereToCheckForCrashes;
    final CrashManagerListener crashManagerListener;

    private HockeyLifecycleConfig(Builder b) {
        hockeyAppId = b.hockeyAppId;
        updateEnabled = b.updateEnabled;
        crashReportEnabled = b.crashReportEnabled;
        trackingEnabled = b.trackingEnabled;
        metricsEnabled = b.metricsEnabled;
        activityWhereToCheckForUpdates = b.activityWhereToCheckForUpdates;
        activityWhereToCheckForCrashes = b.activityWhereToCheckForCrashes;
        crashManagerListener = b.crashManagerListener;
    }

    public static class Builder {
        private String hockeyAppId;
        private boolean updateEnabled;
        private boolean crashReportEnabled;
        private boolean trackingEnabled;
        private boolean metricsEnabled;
        private Class<? extends Activity> activityWhereToCheckForUpdates;
        private Class<? extends Activity> activityWhereToCheckForCrashes;
        private CrashManagerListener crashManagerListener;

        public Builder hockeyAppId(String hockeyAppId) {
            this.hockeyAppId = hockeyAppId;
            return this;
        }

        public Builder updateEnabled(boolean updateEnabled) {
            this.updateEnabled = updateEnabled;
            return this;
        }

        public Builder crashReportEnabled(boolean crashReportEnabled) {
            this.crashReportEnabled = crashReportEnabled;
            return this;
        }

        public Builder trackingEnabled(boolean trackingEnabled) {
            this.trackingEnabled = trackingEnabled;
            return this;
        }

        public Builder metricsEnabled(boolean metricsEnabled) {
            this.metricsEnabled = metricsEnabled;
            return this;
        }

        public Builder activityWhereToCheckForUpdates(Class<? extends Activity> activity) {
            this.activityWhereToCheckForUpdates = activity;
            return this;
        }

        public Builder activityWhereToCheckForCrashes(Class<? extends Activity> activity) {
            this.activityWhereToCheckForCrashes = activity;
            return this;
        }

        public Builder crashManagerListener(CrashManagerListener listener) {
            this.crashManagerListener = listener;
            return this;
        }

        public HockeyLifecycleConfig build() {
            return new HockeyLifecycleConfig(this);
        }
    }
}
