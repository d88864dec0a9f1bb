/*
 * Configures HockeyApp crash reporting, usage tracking and metrics through HockeyLifecycleHelper,
 * with update checks turned off. It also offers an opt-out that stops usage tracking. init does
 * nothing unless the user has allowed tracking, an app id is present and the tracking preference
 * is on.
 */
package de.sydatia.babyapp.app.tracking;

import android.app.Activity;
import android.app.Application;

import com.smf.tools.utils.Strings;

import de.timfreiheit.hockey.listeners.CombinedDescriptionListener;
import de.timfreiheit.hockey.listeners.MemoryInfoCrashManagerListener;
import de.timfreiheit.hockey.utils.HockeyLifecycleConfig;
import de.timfreiheit.hockey.utils.HockeyLifecycleHelper;
import de.sydatia.babyapp.app.App;
import de.sydatia.babyapp.ui.MainActivity;

import pelrerex.manager.PelrerexManagerFactory;

import javax.annotation.Nonnull;

import net.hockeyapp.android.Tracking;
import net.hockeyapp.android.UpdateManager;

public class HockeyTracker {

    public static void init(@Nonnull final Application application) {
        if (PelrerexManagerFactory.getPelrerexManager().userHasAllowedTracking()
                && !Strings.isBlank("YOUR_HOCKEY_APP_ID") && App.component().prefs().isTrackingEnabled()) {
            // Crash reports get an extra description part labelled Memory, filled by
            // MemoryInfoCrashManagerListener.
            CombinedDescriptionListener crashManagerListener = new CombinedDescriptionListener(application)
                    .addPart("Memory", new MemoryInfoCrashManagerListener());
            HockeyLifecycleConfig hockeyLifecycleConfig = new HockeyLifecycleConfig.Builder()
                    .hockeyAppId("YOUR_HOCKEY_APP_ID")
                    .updateEnabled(false)
                    .activityWhereToCheckForUpdates(MainActivity.class)
                    .crashReportEnabled(true)
                    .crashManagerListener(crashManagerListener)
                    .activityWhereToCheckForCrashes(MainActivity.class)
                    .trackingEnabled(true)
                    .metricsEnabled(true)
                    .build();
            HockeyLifecycleHelper.init(application, hockeyLifecycleConfig);
        }
    }

    /**
     * method to set hockey app opt out set
     *
     * @param activity current active activity
     */
    public static void optOut(@Nonnull final Activity activity) {
        // Takes an Activity rather than the Application because HockeyApp's Tracking.stopUsage
        // works on an activity.
        UpdateManager.unregister();
        Tracking.stopUsage(activity);
    }
}
