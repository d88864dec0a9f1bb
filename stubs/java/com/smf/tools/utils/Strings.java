/*
 * Stand-in for com.smf.tools.utils.Strings (a utility library no registry serves): the two checks
 * the app calls, written from their callers.
 */
package com.smf.tools.utils;

public final class Strings {

    private Strings() {
    }

    /** True for null, empty or whitespace-only text. */
    public static boolean isBlank(CharSequence text) {
        if (text == null) {
            return true;
        }
        for (int i = 0; i < text.length(); i++) {
            if (!Character.isWhitespace(text.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    /** True for a string of digits whose value is above zero and fits an int. */
    public static boolean isPositiveInteger(String text) {
        if (isBlank(text)) {
            return false;
        }
        for (int i = 0; i < text.length(); i++) {
            if (!Character.isDigit(text.charAt(i))) {
                return false;
            }
        }
        try {
            return Integer.parseInt(text) > 0;
        } catch (NumberFormatException e) {
            return false;
        }
    }
}
