/*
 * Stores an object of one class in SharedPreferences as a JSON string: set serializes it with the
 * held Gson, and get parses it back or returns the configured default when the key has no stored
 * string.
 */
package de.sydatia.babyapp.model.prefs;

import android.content.SharedPreferences;

import com.f2prateek.rx.preferences.Preference;
import com.google.gson.Gson;

/**
 * A {@link Preference.Adapter} that uses Gson to serialize and deserialize custom objects
 * using the model classes to and from json.
 */
public class GsonPrefsAdapter<T> implements Preference.Adapter<T> {
    final Gson gson;
    private Class<T> clazz;
    private T defaultValue;

    public GsonPrefsAdapter(Class<T> clazz) {
        this(new Gson(), clazz);
    }

    public GsonPrefsAdapter(Gson gson, Class<T> clazz) {
        this(gson, clazz, null);
    }

    /**
     * Both shorter constructors delegate here, and the default stays null unless one is given.
     */
    public GsonPrefsAdapter(Gson gson, Class<T> clazz, T defaultValue) {
        this.gson = gson;
        this.clazz = clazz;
        this.defaultValue = defaultValue;
    }

    @Override
    public T get(String key, SharedPreferences preferences) {
        String json = preferences.getString(key, null);
        // Only an absent key yields the default; a stored string is always parsed, so malformed
        // JSON surfaces as a Gson exception.
        return json == null
                ? defaultValue
                : gson.fromJson(json, clazz);
    }

    @Override
    public void set(String key, T value, SharedPreferences.Editor editor) {
        editor.putString(key, gson.toJson(value));
    }
}
