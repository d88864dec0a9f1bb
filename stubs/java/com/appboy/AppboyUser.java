/*
 * Stand-in for com.appboy.AppboyUser (Appboy SDK, no registry serves it; analytics is not
 * rebuilt): each attribute set is only written to the log (tag "Appboy"), never sent.
 */
package com.appboy;

import android.util.Log;

import com.appboy.enums.Month;
import com.appboy.support.AppboyLogger;

public class AppboyUser {

    private static boolean record(String name, Object value) {
        if (AppboyLogger.LogLevel <= Log.INFO) {
            Log.i("Appboy", "user " + name + " = " + value);
        }
        return true;
    }

    public boolean setFirstName(String firstName) {
        return record("firstName", firstName);
    }

    public boolean setEmail(String email) {
        return record("email", email);
    }

    public boolean setDateOfBirth(int year, Month month, int day) {
        return record("dateOfBirth", year + "-" + month + "-" + day);
    }

    public boolean setCustomUserAttribute(String key, boolean value) {
        return record(key, value);
    }

    public boolean setCustomUserAttribute(String key, int value) {
        return record(key, value);
    }

    public boolean setCustomUserAttribute(String key, long value) {
        return record(key, value);
    }
}
