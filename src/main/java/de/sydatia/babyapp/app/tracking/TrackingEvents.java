/*
 * Factory for the TrackingEvent values passed to TrackingUtils.trackEvent. Each method picks a
 * category and an action from TrackingConstants.GA and, where one applies, builds a label from its
 * arguments. Events without a label carry null. Every result is an instance of a private holder
 * class that has no setters.
 */
package de.sydatia.babyapp.app.tracking;

import com.smf.tools.utils.Strings;

import de.sydatia.babyapp.db.FeedingEntry;

import java.util.Locale;

public class TrackingEvents {

    private TrackingEvents() {}

    // User Interaction
    public static TrackingEvent newMilestoneSet(String milestone, long monthOfLife) {
        // The label joins milestone and month, so "Sitzen" in month 5 gives "Sitzen | 5".
        String label = milestone + " | " + monthOfLife;
        return new TrackingEventImpl(TrackingConstants.GA.Category.USER_INTERACTION, TrackingConstants.GA.Actions.MILESTONE_SAVED, label);
    }

    public static TrackingEvent appointmentSaved(String title) {
        return new TrackingEventImpl(TrackingConstants.GA.Category.USER_INTERACTION, TrackingConstants.GA.Actions.APPOINTMENT_SAVED, title);
    }

    public static TrackingEvent widgetBreastFeeding(FeedingEntry entry) {
        // The label is the entry's duration turned into text by String.valueOf; a null entry
        // throws here.
        return new TrackingEventImpl(TrackingConstants.GA.Category.WIDGET, TrackingConstants.GA.Actions.BREAST_FEEDING_SAVED, String.valueOf(entry.getDuration()));
    }

    public static TrackingEvent widgetBottleFeeding(FeedingEntry entry) {
        // Same as the breast feeding event, but the label is the entry's amount.
        return new TrackingEventImpl(TrackingConstants.GA.Category.WIDGET, TrackingConstants.GA.Actions.BOTTLE_FEEDING_SAVED, String.valueOf(entry.getAmount()));
    }

    // Welcome Screen
    public static TrackingEvent welcomeScreenOpened() {
        // Uses the two-argument constructor, so the label is null.
        return new TrackingEventImpl(TrackingConstants.GA.Category.WELCOME_SCREEN, TrackingConstants.GA.Actions.SCREEN_OPENED);
    }

    public static TrackingEvent welcomeScreenDataSaved(String name, String email, boolean hasPhoto) {
        // The first label part is the literal text "date", not an actual date.
        String date = "date";
        // Only whether a name, an email and a photo were given is reported, never their values.
        // With a name, a blank email and a photo, the label reads "date | name | - | photo".
        String hasName = Strings.isBlank(name) ? " | -" : " | name";
        String hasEmail = Strings.isBlank(email) ? " | -" : " | email";
        String hasPhotoString = hasPhoto ? " | photo" : " | -";
        return new TrackingEventImpl(TrackingConstants.GA.Category.WELCOME_SCREEN, TrackingConstants.GA.Actions.DATA_SAVED, String.format(Locale.US, "%s%s%s%s", date, hasName, hasEmail, hasPhotoString));
    }

    public static TrackingEvent sponsorButtonPressed() {
        return new TrackingEventImpl(TrackingConstants.GA.Category.ADVERTISMENT, TrackingConstants.GA.Actions.SPONSOR_BUTTON_PRESSED);
    }

    public static TrackingEvent sponsorButtonImpression() {
        return new TrackingEventImpl(TrackingConstants.GA.Category.ADVERTISMENT, TrackingConstants.GA.Actions.SPONSOR_BUTTON_IMPRESSION);
    }

    private static class TrackingEventImpl implements TrackingEvent {

        private String category;
        private String action;
        private String label;

        /**
         * Delegates with a null label, for events that need none.
         */
        TrackingEventImpl(String category, String action) {
            this(category, action, null);
        }

        TrackingEventImpl(String category, String action, String label) {
            this.category = category;
            this.action = action;
            this.label = label;
        }

        @Override
        public String category() {
            return category;
        }

        @Override
        public String action() {
            return action;
        }

        @Override
        public String label() {
            return label;
        }

    }

}
