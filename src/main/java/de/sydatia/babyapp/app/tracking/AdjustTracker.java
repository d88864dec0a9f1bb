/*
 * Sets up the Adjust SDK in production mode and sends the welcome event through it. init must run
 * before trackEvent so Adjust is configured, and it also registers an activity lifecycle callback.
 * trackEvent checks the app's tracking preference, while optOut enables or disables the SDK
 * directly.
 */
package de.sydatia.babyapp.app.tracking;

import android.app.Application;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustConfig;
import com.adjust.sdk.AdjustEvent;

import de.sydatia.babyapp.R;
import de.sydatia.babyapp.app.App;

import timber.log.Timber;

public class AdjustTracker {

    public static int ADJUST_EVENT_WELCOME = 0;

    static void init(Application application) {
        String environment = AdjustConfig.ENVIRONMENT_PRODUCTION;
        AdjustConfig config = new AdjustConfig(application, "YOUR_ADJUST_APP_TOKEN", environment);
        Adjust.onCreate(config);
        application.registerActivityLifecycleCallbacks(new AdjustLifeCycleCallback());
    }

    public static void optOut(boolean isOptedOut) {
        Adjust.setEnabled(!isOptedOut);
    }

    static void trackEvent(int event) {
        // Only the welcome event id has a token; any other int is dropped without calling Adjust.
        if (App.component().prefs().isTrackingEnabled() && event == ADJUST_EVENT_WELCOME) {
            String welcomeToken = App.instance().getString(R.string.adjust_token_welcome);
            Timber.d("trackScreen Adjust event %s", welcomeToken);
            AdjustEvent adjustEvent = new AdjustEvent(welcomeToken);
            Adjust.trackEvent(adjustEvent);
        }
    }
}
