package de.sydatia.babyapp.utils;

import android.os.Bundle;
import android.os.Parcelable;

/**
 * Base of the Args value classes that activities and fragments receive: the whole value travels
 * as one Parcelable in an intent's extras or a fragment's arguments.
 */
public abstract class Arguments implements Parcelable {
    private static final String KEY = "arguments";

    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putParcelable(KEY, this);
        return bundle;
    }

    /** Null when there are no arguments (a fragment created without any, e.g. CommunityFragment). */
    public static Arguments fromBundle(Bundle bundle) {
        if (bundle == null) {
            return null;
        }
        bundle.setClassLoader(Arguments.class.getClassLoader());
        return bundle.getParcelable(KEY);
    }
}
