/*
 * Date helpers, most of them measured from the birthday stored in prefs, which they read through
 * App.component() on each call. Dates are parsed with the yyyy-MM-dd pattern.
 */
package de.sydatia.babyapp.utils;

import de.sydatia.babyapp.app.App;

import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.ZoneId;
import org.threeten.bp.ZonedDateTime;
import org.threeten.bp.format.DateTimeFormatter;
import org.threeten.bp.temporal.ChronoUnit;

public class DateUtils {
    private static final DateTimeFormatter dateFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd");

    public static long getCurrentLifeMonth() {
        LocalDate today = LocalDate.now();
        return getMonthOfDate(today);
    }

    public static long getMonthOfDate(LocalDate date) {
        LocalDate birthday = App.component().prefs().birthday().get();
        // Counts whole months, truncated: a birthday on the 15th and a date on the 14th three
        // months later give 2. A missing birthday gives 0.
        return birthday == null ? 0 : birthday.until(date, ChronoUnit.MONTHS);
    }

    public static LocalDate getDisplayDate(int month, int dayOfMonth) {
        LocalDate birthday = App.component().prefs().birthday().get();
        // Month 0 with dayOfMonth 1 gives the birthday itself; unlike getMonthOfDate, there is no
        // null check on the birthday.
        return birthday.plusMonths(month).plusDays(dayOfMonth - 1);
    }

    public static long localDateToMillis(LocalDate date) {
        // Uses midnight at the start of the day in the system default zone.
        LocalDateTime localDateTime = LocalDateTime.of(date.getYear(), date.getMonth(), date.getDayOfMonth(), 0, 0);
        ZonedDateTime zdt = localDateTime.atZone(ZoneId.systemDefault());
        return zdt.toInstant().toEpochMilli();
    }

    public static LocalDate getDateForDateString(String text) {
        LocalDate date = null;
        try {
            // Any parse failure, such as text in another pattern, leaves date null, so callers get
            // null instead of an exception.
            date = LocalDate.parse(text, dateFormatter);
        } catch (Exception e) {
            // fail silently
        }
        return date;
    }
}
