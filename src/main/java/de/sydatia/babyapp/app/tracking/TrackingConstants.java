/*
 * Holds the fixed strings that label analytics data: GA event categories and actions, screen names
 * and screen-name patterns, and user attribute keys. The class is package-private, so only the
 * tracking package reads these values.
 */
package de.sydatia.babyapp.app.tracking;

class TrackingConstants {

    interface GA {

        interface Category {

            String USER_INTERACTION = "userInteraction";
            String WELCOME_SCREEN = "welcomeScreen";
            String WIDGET = "widget";
            String ADVERTISMENT = "advertisement";

        }

        /**
         * Action values are sent exactly as written, so renaming one changes the reported event.
         */
        interface Actions {

            String MILESTONE_SAVED = "milestoneSaved";
            String APPOINTMENT_SAVED = "appointmentSaved";
            String BREAST_FEEDING_SAVED = "breastFeedingSaved";
            String BOTTLE_FEEDING_SAVED = "bottleFeedingSaved";
            String SCREEN_OPENED = "screenOpened";
            String DATA_SAVED = "dataSaved";
            String SPONSOR_BUTTON_PRESSED = "sponsor-button_pressed";
            String SPONSOR_BUTTON_IMPRESSION = "sponsor-button_ad-impression";

        }

    }

    /**
     * Most names are sent as they stand. STREAM, ARTICLE and GUIDE_CATEGORY are String.format
     * patterns that Screens fills in, and STREAM's %d needs an integer argument.
     */
    interface ScreenName {

        String WELCOME = "Willkommen";
        String STREAM = "Entwicklung | %d";
        String COMMUNITY = "Community";
        String SPONSOR = "Sponsor";
        String ARTICLE = "%s | %s";
        String MILESTONE = "Meilensteine";
        String MILESTONE_SELECTION = "Meilensteine | Auswahl";
        String MILESTONE_FORM = "Meilensteine | Formular";
        String SETTINGS = "Einstellungen";
        String PROFILE = "Einstellungen | Profil";
        String WIDGET_BREAST_FEEDING = "StillTracker";
        String WIDGET_BOTTLE_FEEDING = "Fl\u00e4schchenTracker";
        String GUIDE_CATEGORY = "Ratgeber | %s";
        String IMPRINT = "Impressum";
        String DATA_PROTECTION = "Datenschutz";
        String TERMS_OF_USE = "Nutzungsbedingungen";

    }

    /**
     * User attribute keys: plain keys, not format patterns.
     */
    interface AppBoy {

        interface UserAttributes {

            String MILESTONES_SET = "milestonesSet";
            String LIFE_MONTH = "lifeMonth";
            String PROFILE_PHOTO_SET = "profilePhotoSet";

        }
    }

}
