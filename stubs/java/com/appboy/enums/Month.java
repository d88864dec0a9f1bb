/*
 * Stand-in for com.appboy.enums.Month (Appboy SDK, no registry serves it): the months, looked up
 * by zero-based index.
 */
package com.appboy.enums;

public enum Month {
    JANUARY, FEBRUARY, MARCH, APRIL, MAY, JUNE, JULY, AUGUST, SEPTEMBER, OCTOBER, NOVEMBER, DECEMBER;

    /** 0 is January; an index outside 0..11 gives null. */
    public static Month getMonth(int index) {
        return index >= 0 && index < 12 ? values()[index] : null;
    }
}
