/*
 * Stand-in for com.smf.tools.utils.Intents (a utility library no registry serves): starting an
 * intent only when some activity handles it.
 */
package com.smf.tools.utils;

import android.content.Context;
import android.content.Intent;

public final class Intents {

    private Intents() {
    }

    public static boolean hasHandler(Context context, Intent intent) {
        return !context.getPackageManager().queryIntentActivities(intent, 0).isEmpty();
    }

    /** Opens a chooser for the intent when any activity handles it; does nothing otherwise. */
    public static void maybeStartChooser(Context context, Intent intent) {
        if (hasHandler(context, intent)) {
            context.startActivity(Intent.createChooser(intent, null));
        }
    }
}
