/*
 * Builds a WebView user-agent string by appending two fixed tokens to the existing one; a null or
 * empty input yields " babyapp_android_114 app_no_header", with a leading space.
 */
package de.sydatia.babyapp.utils;

import android.content.Context;

import java.util.Locale;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class WebViewUtil {

    public static String createUserAgentString(@Nonnull Context context, @Nullable String existingUserAgentString) {
        String userAgentString = existingUserAgentString;
        if (userAgentString == null || userAgentString.isEmpty()) {
            userAgentString = "";
        }
        userAgentString += " " + String.format(Locale.ENGLISH, "babyapp_android_%d", 114);
        userAgentString += " app_no_header";
        return userAgentString;
    }
}
