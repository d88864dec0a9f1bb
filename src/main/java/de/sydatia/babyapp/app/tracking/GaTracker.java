/*
 * Sends screen views and events to Google Analytics through one static Tracker built in init. init
 * must run before either send method, or tracker is still null. Both send paths skip sending when
 * the app preference disables tracking, whereas optOut sets the SDK-wide opt-out flag.
 */
package de.sydatia.babyapp.app.tracking;

import android.app.Application;
import android.content.Context;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import de.sydatia.babyapp.R;
import de.sydatia.babyapp.app.App;

import org.threeten.bp.LocalDate;
import org.threeten.bp.format.DateTimeFormatter;

import timber.log.Timber;

class GaTracker {

    private static Tracker tracker;
    /**
     * Writes the birthday as year.month.day with two-digit month and day, so month 3 appears as
     * 03.
     */
    private final static DateTimeFormatter birthDayFormatter = DateTimeFormatter.ofPattern("yyyy.MM.dd");

    static void init(Application application) {
        tracker = GoogleAnalytics.getInstance(application).newTracker(R.xml.global_tracker);
    }

    static void optOut(Context context, boolean isOptedOut) {
        GoogleAnalytics.getInstance(context).setAppOptOut(isOptedOut);
    }

    static void trackScreen(Screen screen) {
        if (App.component().prefs().isTrackingEnabled()) {
            Timber.d("trackScreen %s", screen.name());
            tracker.setScreenName(screen.name());
            tracker.send(new HitBuilders.ScreenViewBuilder().build());
        }
    }

    static void trackEvent(TrackingEvent event) {
        if (App.component().prefs().isTrackingEnabled()) {
            Timber.d("trackEvent %s", event.action());
            HitBuilders.EventBuilder eventBuilder = new HitBuilders.EventBuilder()
                    .setCategory(event.category())
                    .setAction(event.action());
            // The label is optional and is left out of the hit when null.
            if (event.label() != null) {
                eventBuilder = eventBuilder.setLabel(event.label());
            }

            LocalDate birthDay = App.component().prefs().birthday().get();
            if (birthDay != null) {
                // The birthday goes into custom dimension index 1, and only when one is stored.
                eventBuilder = eventBuilder.setCustomDimension(1, birthDay.format(birthDayFormatter));
            }
            tracker.send(eventBuilder.build());
        }
    }

}
