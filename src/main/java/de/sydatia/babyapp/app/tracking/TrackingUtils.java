/*
 * Sits between the app and the four tracker classes. Each track call asks PelrerexManager, at the
 * time of the call, whether the user allowed tracking, and drops the event if not. init starts the
 * SDKs at launch only when there is consent. optIn starts them later if that did not happen. Both
 * opt methods then switch each SDK's own opt-out state. The static flag is shared by init and
 * optIn, and optOut leaves it set.
 */
package de.sydatia.babyapp.app.tracking;

import android.app.Activity;
import android.app.Application;

import pelrerex.manager.PelrerexManagerFactory;

import javax.annotation.Nonnull;

import okhttp3.HttpUrl;

import timber.log.Timber;

public class TrackingUtils {

    /**
     * Set once the SDKs are started, by init or optIn. It stops repeated opt-ins from starting the
     * SDKs again.
     */
    private static boolean sTrackingInitialized = false;

    /**
     * Without consent the flag stays false, so a later optIn does the start-up instead.
     */
    public static void init(Application application) {
        if (PelrerexManagerFactory.getPelrerexManager().userHasAllowedTracking()) {
            initializeTracking(application);
            sTrackingInitialized = true;
        }
    }

    private static void initializeTracking(@Nonnull Application application) {
        AppBoyTracker.init(application);
        GaTracker.init(application);
        AdjustTracker.init(application);
        HockeyTracker.init(application);
    }

    /**
     * Leaves sTrackingInitialized set, so a later optIn only turns the SDKs back on and does not
     * start them again.
     */
    public static void optOut(@Nonnull Activity activity, @Nonnull Application application) {
        Timber.i("Opting out of all tracking sdks.");
        GaTracker.optOut(activity, true);
        AppBoyTracker.optOut(application);
        AdjustTracker.optOut(true);
        HockeyTracker.optOut(activity);
    }

    /**
     * Passing false to GaTracker.optOut and AdjustTracker.optOut lifts the opt-out. HockeyTracker
     * has no opt-in call here and is started through init instead.
     */
    public static void optIn(@Nonnull Activity activity, @Nonnull Application application) {
        Timber.i("Opting into all tracking sdks.");
        if (!sTrackingInitialized) {
            initializeTracking(application);
            sTrackingInitialized = true;
        }
        AppBoyTracker.optIn(application);
        GaTracker.optOut(activity, false);
        AdjustTracker.optOut(false);
        HockeyTracker.init(application);
    }

    /**
     * Adds source, medium and campaign parameters unless the URL text already contains utm_source
     * anywhere. A URL that cannot be parsed comes back unchanged. A URL with no query gains
     * ?utm_source=babyapp_android&utm_medium=<medium>&utm_campaign=babyapp.
     */
    public static String addGoogleUTMParamToUrl(String url, String medium) {
        HttpUrl httpUrl = HttpUrl.parse(url);

        if (httpUrl != null && !httpUrl.toString().contains("utm_source")) {
            return httpUrl.newBuilder()
                    .addQueryParameter("utm_source", "babyapp_android")
                    .addQueryParameter("utm_medium", medium)
                    .addQueryParameter("utm_campaign", "babyapp")
                    .build().toString();
        }

        return url;
    }

    public static void trackScreen(Screen screen) {
        if (PelrerexManagerFactory.getPelrerexManager().userHasAllowedTracking()) {
            Timber.d("trackScreen: %s", screen.name());
            GaTracker.trackScreen(screen);
        } else {
            Timber.d("User has not allowed Tracking");
        }
    }

    public static void trackAdjust(int eventId) {
        if (PelrerexManagerFactory.getPelrerexManager().userHasAllowedTracking()) {
            AdjustTracker.trackEvent(eventId);
        } else {
            Timber.d("User has not allowed Tracking");
        }
    }

    public static void trackEvent(TrackingEvent trackingEvent) {
        if (PelrerexManagerFactory.getPelrerexManager().userHasAllowedTracking()) {
            Timber.d("trackEvent: %s: %s", trackingEvent.action(), trackingEvent.label());
            GaTracker.trackEvent(trackingEvent);
        } else {
            Timber.d("User has not allowed Tracking");
        }
    }

}
