/*
 * Stand-in for com.appboy.support.AppboyLogger (Appboy SDK, no registry serves it): the lowest
 * android.util.Log priority the Appboy stand-in writes.
 */
package com.appboy.support;

import android.util.Log;

public class AppboyLogger {

    public static int LogLevel = Log.INFO;

    private AppboyLogger() {
    }
}
