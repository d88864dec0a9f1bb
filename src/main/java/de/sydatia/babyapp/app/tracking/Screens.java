/*
 * Builds the Screen objects whose name() gives the screen label that TrackingUtils.trackScreen
 * sends. Each factory returns an anonymous Screen. Fixed screens return a
 * TrackingConstants.ScreenName constant. Screens with parameters keep their arguments and format
 * them into a ScreenName pattern on every name() call. The web view screen instead takes its name
 * from the URL path.
 */
package de.sydatia.babyapp.app.tracking;

import android.net.Uri;

import java.util.Locale;

public class Screens {

    /**
     * Only static factories are used here, so the class is never instantiated.
     */
    private Screens() {}

    public static Screen welcome() {
        return new Screen() {
            @Override
            public String name() {
                return TrackingConstants.ScreenName.WELCOME;
            }
        };
    }

    /**
     * The name is formatted from the captured month each time name() is called. Locale.US keeps
     * the digits ASCII on any device locale, so month 3 gives "Entwicklung | 3".
     */
    public static Screen stream(final int month) {
        return new Screen() {
            @Override
            public String name() {
                return String.format(Locale.US, TrackingConstants.ScreenName.STREAM, month);
            }
        };
    }

    public static Screen community() {
        return new Screen() {
            @Override
            public String name() {
                return TrackingConstants.ScreenName.COMMUNITY;
            }
        };
    }

    public static Screen sponsor() {
        return new Screen() {
            @Override
            public String name() {
                return TrackingConstants.ScreenName.SPONSOR;
            }
        };
    }

    /**
     * Title and type are joined by the ARTICLE pattern, so title "Schlaf" with type "video" gives
     * "Schlaf | video". A null argument is formatted as the text "null".
     */
    public static Screen article(final String contentTitle, final String contentType) {
        return new Screen() {
            @Override
            public String name() {
                return String.format(Locale.US, TrackingConstants.ScreenName.ARTICLE, contentTitle, contentType);
            }
        };
    }

    public static Screen milestone() {
        return new Screen() {
            @Override
            public String name() {
                return TrackingConstants.ScreenName.MILESTONE;
            }
        };
    }

    public static Screen milestoneSelection() {
        return new Screen() {
            @Override
            public String name() {
                return TrackingConstants.ScreenName.MILESTONE_SELECTION;
            }
        };
    }

    public static Screen milestoneForm() {
        return new Screen() {
            @Override
            public String name() {
                return TrackingConstants.ScreenName.MILESTONE_FORM;
            }
        };
    }

    /**
     * The menu screen is reported under the SETTINGS name.
     */
    public static Screen menu() {
        return new Screen() {
            @Override
            public String name() {
                return TrackingConstants.ScreenName.SETTINGS;
            }
        };
    }

    public static Screen profile() {
        return new Screen() {
            @Override
            public String name() {
                return TrackingConstants.ScreenName.PROFILE;
            }
        };
    }

    public static Screen widgetBreastFeeding() {
        return new Screen() {
            @Override
            public String name() {
                return TrackingConstants.ScreenName.WIDGET_BREAST_FEEDING;
            }
        };
    }

    public static Screen widgetBottleFeeding() {
        return new Screen() {
            @Override
            public String name() {
                return TrackingConstants.ScreenName.WIDGET_BOTTLE_FEEDING;
            }
        };
    }

    /**
     * The category is placed after "Ratgeber | ", so "Ernährung" gives "Ratgeber | Ernährung".
     */
    public static Screen guideCategory(final String category) {
        return new Screen() {
            @Override
            public String name() {
                return String.format(Locale.US, TrackingConstants.ScreenName.GUIDE_CATEGORY, category);
            }
        };
    }

    /**
     * Only the encoded path of the URL is reported, so host, query and fragment are not part of
     * the name, and percent-escapes stay encoded.
     */
    public static Screen webView(final String url) {
        return new Screen() {
            @Override
            public String name() {
                try {
                    return Uri.parse(url).getEncodedPath();
                } catch (Exception ignore) {
                    return "";
                }
            }
        };
    }

    public static Screen imprint() {
        return new Screen() {
            @Override
            public String name() {
                return TrackingConstants.ScreenName.IMPRINT;
            }
        };
    }

    public static Screen dataProtection() {
        return new Screen() {
            @Override
            public String name() {
                return TrackingConstants.ScreenName.DATA_PROTECTION;
            }
        };
    }

    public static Screen termsOfUse() {
        return new Screen() {
            @Override
            public String name() {
                return TrackingConstants.ScreenName.TERMS_OF_USE;
            }
        };
    }

}
