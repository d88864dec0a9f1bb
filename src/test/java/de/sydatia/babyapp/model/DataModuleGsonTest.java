/*
 * Builds the app's Gson through DataModule's generated factory, with no Android runtime involved.
 * It checks that content JSON maps into Article with its dated head and its content elements, and
 * that LocalDate is written and read as ISO date text.
 */
package de.sydatia.babyapp.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.google.gson.Gson;

import de.sydatia.babyapp.model.api.Article;
import de.sydatia.babyapp.model.api.article.TextElement;

import org.junit.Test;
import org.threeten.bp.LocalDate;

/** The app's Gson (DataModule): content JSON into the model, and dates as "yyyy-MM-dd". */
public class DataModuleGsonTest {
    /**
     * Calling the factory directly means the test needs neither an app component nor Robolectric.
     */
    private final Gson gson = DataModule_GsonFactory.create(new DataModule()).get();

    @Test
    public void readsAnArticleWithItsDateAndContentElements() {
        // The element of unknown type is dropped, so three JSON elements yield two content
        // entries; the link asserted below is the URL in the teaser list entry.
        Article article = gson.fromJson("{\"module\":\"weblink\",\"head\":{\"date\":\"2027-03-01\",\"headline\":\"H\",\"images\":[]},"
                + "\"content\":[{\"type\":\"textElement\",\"contentHtml\":\"<p>T</p>\"},{\"type\":\"unknown\"},"
                + "{\"type\":\"teaserListElement\",\"entries\":[{\"version\":1,\"linkUrl\":\"http://content.example/a.html\",\"text\":\"A\"}]}]}",
                Article.class);
        // The module text "weblink" maps to WEB_PAGE.
        assertEquals(Article.Module.WEB_PAGE, article.module());
        assertEquals(LocalDate.of(2027, 3, 1), article.head().date());
        assertEquals(2, article.content().size());
        assertEquals("<p>T</p>", ((TextElement) article.content().get(0)).contentHtml());
        assertEquals("http://content.example/a.html", article.getLink());
    }

    @Test
    public void writesAndReadsLocalDateAsIsoText() {
        assertEquals("\"2027-01-15\"", gson.toJson(LocalDate.of(2027, 1, 15)));
        assertEquals(LocalDate.of(2027, 1, 15), gson.fromJson("\"2027-01-15\"", LocalDate.class));
        // A JSON null reads back as a null date rather than failing.
        assertNull(gson.fromJson("null", LocalDate.class));
    }
}
