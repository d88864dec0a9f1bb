package de.sydatia.babyapp.model.helper;

import android.content.Intent;
import android.provider.CalendarContract;
import android.text.Html;

import de.sydatia.babyapp.model.api.Article;
import de.sydatia.babyapp.utils.DateUtils;

public class ArticleHelper {

    /**
     * An all-day calendar event on the appointment's date, titled with its headline and described
     * by its text, for the user to save in a calendar app.
     */
    public static Intent getAppointmentCalenderIntent(Article article) {
        String html = article.getHtmlContent();
        return new Intent(Intent.ACTION_INSERT)
                .setData(CalendarContract.Events.CONTENT_URI)
                .putExtra(CalendarContract.Events.TITLE, article.head().headline())
                .putExtra(CalendarContract.Events.DESCRIPTION, html == null ? null : Html.fromHtml(html).toString().trim())
                .putExtra(CalendarContract.EXTRA_EVENT_ALL_DAY, true)
                .putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, DateUtils.localDateToMillis(article.head().date()));
    }
}
