/*
 * Checks that ArticleHelper turns an appointment article into a calendar insert intent. The title
 * comes from the headline, the description has the baby placeholder replaced by the stored name
 * and the HTML removed, and the begin time is the start of the article's day within the baby's
 * life month.
 */
package de.sydatia.babyapp.model.helper;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.provider.CalendarContract;

import de.sydatia.babyapp.app.App;
import de.sydatia.babyapp.model.api.Article;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.threeten.bp.LocalDate;
import org.threeten.bp.ZoneId;

@RunWith(RobolectricTestRunner.class)
public class ArticleHelperTest {

    @Test
    public void appointmentBecomesACalendarInsertOnItsDayInTheBabysLifeMonth() {
        // Born on the 15th, with the month set to 1 below, day 3 of that life month is the 17th of
        // the following calendar month.
        App.component().prefs().birthday().set(LocalDate.of(2027, 1, 15));
        App.component().prefs().babyName().set("Lena");
        Article article = App.component().gson().fromJson("{\"module\":\"appointment\",\"head\":{\"dayOfLifeMonth\":\"3\","
                + "\"headline\":\"Vorsorge U3\",\"images\":[]},\"content\":[{\"type\":\"textElement\","
                + "\"contentHtml\":\"<p>[Dein Baby] hat die U3.</p>\"}]}", Article.class);
        // The parsed head carries only dayOfLifeMonth, so the month is added before the helper can
        // work out a calendar date.
        article = article.withHead(article.head().withMonth(1));

        Intent intent = ArticleHelper.getAppointmentCalenderIntent(article);

        assertEquals(Intent.ACTION_INSERT, intent.getAction());
        assertEquals(CalendarContract.Events.CONTENT_URI, intent.getData());
        assertEquals("Vorsorge U3", intent.getStringExtra(CalendarContract.Events.TITLE));
        assertEquals("Lena hat die U3.", intent.getStringExtra(CalendarContract.Events.DESCRIPTION));
        // The start of that day in the system zone, so the event begins at local midnight.
        assertEquals(LocalDate.of(2027, 2, 17).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli(),
                intent.getLongExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, 0));
    }
}
