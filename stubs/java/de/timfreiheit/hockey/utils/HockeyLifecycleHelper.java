/*
 * Stand-in for de.timfreiheit.hockey.utils.HockeyLifecycleHelper (hockey helper, no registry serves
 * it; crash reporting is not rebuilt): keeps the configuration and registers nothing, so no crash
 * report, update check or usage metric is sent anywhere.
 */
package de.timfreiheit.hockey.utils;

import android.app.Application;

public class HockeyLifecycleHelper {

    private static HockeyLifecycleConfig config;

    private HockeyLifecycleHelper() {
    }

    public static void init(Application application, HockeyLifecycleConfig hockeyLifecycleConfig) {
        config = hockeyLifecycleConfig;
    }
}
