/*
 * Opens one private SharedPreferences file and wraps each app setting in a reactive Preference,
 * built once in the constructor and then handed out through accessors. Date settings are kept as
 * JSON through GsonPrefsAdapter with the injected Gson, and the rest use the library's typed
 * preferences with their defaults. Two accessors add logic: installDate records today on first
 * read, and isTrackingEnabled treats a missing value as enabled.
 */
package de.sydatia.babyapp.model.prefs;

import android.content.Context;

import com.f2prateek.rx.preferences.Preference;
import com.f2prateek.rx.preferences.RxSharedPreferences;
import com.google.gson.Gson;

import de.sydatia.babyapp.app.App;
import de.sydatia.babyapp.db.FeedingEntry;

import java.util.HashSet;
import java.util.Set;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.threeten.bp.LocalDate;

/**
 * Class which holds application preferences.
 */
@Singleton
public class Prefs {
    /**
     * These strings are the stored keys, so renaming one orphans values already saved under the
     * old key.
     */
    private final static String KEY_BIRTHDAY = "birthday";
    private final static String KEY_INSTALL_DATE = "KEY_INSTALL_DATE";
    private final static String KEY_BABY_NAME = "babyName";
    private final static String KEY_EMAIL = "email";
    private final static String KEY_ALARMS = "alarms";
    private final static String KEY_PROFILE_IMAGE = "KEY_PROFILE_IMAGE";
    private final static String KEY_WIDGET_TIMER = "KEY_WIDGET_TIMER";
    private final static String KEY_WIDGET_TIMER_TYPE = "KEY_WIDGET_TIMER_TYPE";
    private final static String KEY_DEVELOPMENT_MEW_ARTICLES_BADGE = "KEY_DEVELOPMENT_MEW_ARTICLES_BADGE";
    private final static String KEY_TRACKING_ENABLED = "KEY_TRACKING_ENABLED";

    private Preference<LocalDate> birthDay;
    private Preference<LocalDate> installDate;
    private Preference<String> emailAddress;
    private Preference<String> babyName;
    private Preference<String> profileImage;
    private Preference<Set<String>> alarms;
    private Preference<Integer> developmentNewArticlesBadge;
    private Preference<Boolean> trackingEnabled;
    private Preference<Long> widgetTimer;
    private Preference<FeedingEntry.Type> widgetTimerType;
    private Gson gson;

    @Inject
    Prefs(final Gson gson) {
        // gson must be set before initPreferences runs, because the date adapter is built from it
        // there.
        this.gson = gson;
        initPreferences();
    }

    private void initPreferences() {
        // App.instance() must already be available when Prefs is constructed, since the
        // preferences file is opened here.
        RxSharedPreferences prefs = RxSharedPreferences.create(
                App.instance().getSharedPreferences("babyApp", Context.MODE_PRIVATE));

        // One adapter instance serves both date keys, and it has no default, so an unset date
        // reads as null.
        GsonPrefsAdapter<LocalDate> dateAdapter = new GsonPrefsAdapter<>(gson, LocalDate.class);
        installDate = prefs.getObject(KEY_INSTALL_DATE, dateAdapter);
        birthDay = prefs.getObject(KEY_BIRTHDAY, dateAdapter);
        babyName = prefs.getString(KEY_BABY_NAME);
        emailAddress = prefs.getString(KEY_EMAIL);
        profileImage = prefs.getString(KEY_PROFILE_IMAGE);
        alarms = prefs.getStringSet(KEY_ALARMS, new HashSet<>());
        // A null default means an unset timer reads as null rather than as a number.
        widgetTimer = prefs.getLong(KEY_WIDGET_TIMER, null);
        widgetTimerType = prefs.getEnum(KEY_WIDGET_TIMER_TYPE, FeedingEntry.Type.BREAST_LEFT, FeedingEntry.Type.class);
        developmentNewArticlesBadge = prefs.getInteger(KEY_DEVELOPMENT_MEW_ARTICLES_BADGE, 0);
        trackingEnabled = prefs.getBoolean(KEY_TRACKING_ENABLED, true);
    }

    public Preference<LocalDate> installDate() {
        // The first call stores today's date, so the value is the day of that first call and stays
        // fixed afterwards.
        if (!installDate.isSet()) installDate.set(LocalDate.now());
        return installDate;
    }

    public Preference<LocalDate> birthday() {
        return birthDay;
    }

    public Preference<String> babyName() {
        return babyName;
    }

    public Preference<String> emailAddress() {
        return emailAddress;
    }

    public Preference<String> profileImage() {
        return profileImage;
    }

    public Preference<Set<String>> alarms() {
        return alarms;
    }

    public Preference<Integer> developmentNewArticlesBadge() {
        return developmentNewArticlesBadge;
    }

    public Preference<Boolean> trackingEnabled() {
        return trackingEnabled;
    }

    public boolean isTrackingEnabled() {
        // Only a stored false returns false; a null value counts as enabled, matching the
        // preference's default of true.
        Boolean isEnabled = trackingEnabled.get();
        return isEnabled == null || isEnabled;
    }

    public Preference<Long> widgetTimer() {
        return widgetTimer;
    }

    public Preference<FeedingEntry.Type> widgetTimerType() {
        return widgetTimerType;
    }
}
