/*
 * Checks under Robolectric that DateUtils counts life months from the birthday set in the
 * preferences, maps a life month and day back to a date, and parses date strings.
 */
package de.sydatia.babyapp.utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.threeten.bp.LocalDate;

import de.sydatia.babyapp.app.App;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
public class DateUtilsTest {

    @Test
    public void lifeMonthsAndDaysCountFromTheBirthday() {
        App.component().prefs().birthday().set(LocalDate.of(2026, 1, 31));
        // A 31 January birthday puts 28 February in month 0 and 30 March in month 1, while 30
        // December, before the birth, gives -1.
        assertEquals(0, DateUtils.getMonthOfDate(LocalDate.of(2026, 2, 28)));
        assertEquals(1, DateUtils.getMonthOfDate(LocalDate.of(2026, 3, 30)));
        assertEquals(-1, DateUtils.getMonthOfDate(LocalDate.of(2025, 12, 30)));
        // day 1 of life month 0 is the birthday itself
        assertEquals(LocalDate.of(2026, 1, 31), DateUtils.getDisplayDate(0, 1));
        assertEquals(LocalDate.of(2026, 3, 14), DateUtils.getDisplayDate(1, 15));
        assertEquals(LocalDate.of(2026, 5, 1), DateUtils.getDateForDateString("2026-05-01"));
        assertNull(DateUtils.getDateForDateString("1.5.2026"));
    }
}
