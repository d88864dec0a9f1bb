package de.sydatia.babyapp.utils;

import android.content.Context;
import android.util.TypedValue;

public final class ThemeCompat {

    private ThemeCompat() {
    }

    /** The colour that the context's theme gives the attribute. */
    public static int getColor(Context context, int attr) {
        TypedValue value = new TypedValue();
        context.getTheme().resolveAttribute(attr, value, true);
        return value.data;
    }
}
