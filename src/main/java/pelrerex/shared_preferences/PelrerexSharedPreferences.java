package pelrerex.shared_preferences;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Keeps the user's tracking consent. Tracking stays off until the user allows it. initSharedPreferences
 * must run before the other calls.
 */
public class PelrerexSharedPreferences {

    private static final String PREFERENCES_NAME = "pelrerex";
    private static final String KEY_TRACKING_ALLOWED = "tracking_allowed";

    private static SharedPreferences sSharedPreferences;

    public static void initSharedPreferences(Context context) {
        sSharedPreferences = context.getApplicationContext().getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    public static boolean isTrackingAllowed() {
        return sSharedPreferences.getBoolean(KEY_TRACKING_ALLOWED, false);
    }

    public static void setTrackingAllowed(boolean trackingAllowed) {
        sSharedPreferences.edit().putBoolean(KEY_TRACKING_ALLOWED, trackingAllowed).apply();
    }
}
