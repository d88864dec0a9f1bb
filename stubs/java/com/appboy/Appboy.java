/*
 * Stand-in for com.appboy.Appboy (Appboy/Braze marketing SDK, no registry serves it; analytics is
 * not rebuilt): one instance per process whose current user only logs what it is given. Nothing
 * leaves the device.
 */
package com.appboy;

import android.content.Context;

public class Appboy {

    private static Appboy instance;
    private final AppboyUser currentUser = new AppboyUser();

    private Appboy() {
    }

    public static synchronized Appboy getInstance(Context context) {
        if (instance == null) {
            instance = new Appboy();
        }
        return instance;
    }

    public AppboyUser getCurrentUser() {
        return currentUser;
    }
}
