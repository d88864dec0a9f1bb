/*
 * Drives the app's DataManager against the content server reached through the JVM HTTP proxy
 * settings. The baby stream lists four life months, a month's articles arrive merged and ordered
 * by date, and the guide and milestones load. The test then points the proxy at a closed port and
 * builds a fresh component that shares the same cache directory. Content loaded earlier is then
 * served from the HTTP cache, while content never loaded fails with an IOException. Finally, a
 * forced reload makes the subscribed baby stream emit a second time.
 */
package de.sydatia.babyapp.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import de.sydatia.babyapp.api.ApiModule;
import de.sydatia.babyapp.app.App;
import de.sydatia.babyapp.app.AppComponent;
import de.sydatia.babyapp.app.DaggerAppComponent;
import de.sydatia.babyapp.model.api.Article;
import de.sydatia.babyapp.model.api.BabyStream;
import de.sydatia.babyapp.model.api.LinkReference;
import de.sydatia.babyapp.ui.UiWait;

import java.io.IOException;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.threeten.bp.LocalDate;

import rx.Observable;

/** Content from the stand-in of http://content.example, online and then from the OkHttp cache (job 12). */
@RunWith(RobolectricTestRunner.class)
public class DataManagerContentTest {

    @Test
    public void monthArticlesLoadOnlineAndComeFromTheCacheWhenOffline() throws Exception {
        // The birthday fixes the life months: born on the 15th, life month 1 begins on the 15th of
        // the next calendar month, so its first article falls on the 17th, two days in.
        App.component().prefs().birthday().set(LocalDate.of(2027, 1, 15));
        DataManager online = App.component().data();
        List<LinkReference> months = first(online.babyStream()).lifeMonths().entries();
        assertEquals(4, months.size());

        // month 1 (2027-02-15 .. 2027-03-15): its teaser list merged with the dated articles, by date
        List<Article> articles = first(online.getArticlesForMonth(months.get(1), 1));
        assertEquals("[Vorsorge U3, Elterngeld beantragen, Video: Baby baden, Warum schreit mein Baby?, Impftermin]",
                headlines(articles).toString());
        // The appointment comes first because it has the earliest date of the merged list.
        assertEquals(Article.Module.APPOINTMENT, articles.get(0).module());
        assertEquals(LocalDate.of(2027, 2, 17), articles.get(0).head().date());
        assertEquals("Gesundheit", first(online.guide()).entries().get(0).text());
        assertEquals("Erstes Lächeln", first(online.milestones()).get(0).title());

        // The proxy port is saved so the finally block can restore it; the reload at the end and
        // later tests need the content server again.
        String proxyPort = System.getProperty("http.proxyPort");
        // A port taken from a just-closed ServerSocket has no listener, so every request sent
        // through the proxy fails to connect.
        System.setProperty("http.proxyPort", String.valueOf(closedPort()));
        try {
            // a fresh component, as after a restart without network: same cache directory
            AppComponent offline = DaggerAppComponent.builder().apiModule(new ApiModule(App.instance())).build();
            // Equal headlines show that the offline component answered from the cache the online
            // one filled.
            assertEquals(headlines(articles), headlines(first(offline.data().getArticlesForMonth(months.get(1), 1))));

            // never loaded, so not in the cache: the error reaches the caller
            Throwable error = offline.data().teaserList(months.get(3), 3)
                    .timeout(20, TimeUnit.SECONDS).ignoreElements().toCompletable().get();
            // The error's text is the assertion message, so a timeout or other failure shows what
            // actually happened.
            assertTrue(String.valueOf(error), error instanceof IOException);
        } finally {
            System.setProperty("http.proxyPort", proxyPort);
        }

        // a forced reload loads what was loaded so far once more
        List<BabyStream> streams = new CopyOnWriteArrayList<>();
        // The subscription receives the current stream at once, so the list holds one item before
        // the reload.
        online.babyStream().subscribe(streams::add);
        assertEquals(1, streams.size());
        online.forceReloadData();
        UiWait.until(() -> streams.size() > 1);
    }

    private static <T> T first(Observable<T> observable) {
        // Blocks for the first item and fails with a timeout after 20 seconds instead of hanging
        // the run.
        return observable.timeout(20, TimeUnit.SECONDS).toBlocking().first();
    }

    private static List<String> headlines(List<Article> articles) {
        List<String> headlines = new ArrayList<>();
        for (Article article : articles) headlines.add(article.head().headline());
        return headlines;
    }

    private static int closedPort() throws IOException {
        // Binding to port 0 takes a free ephemeral port; the socket is closed before the port
        // number is returned, so nothing listens there.
        try (ServerSocket socket = new ServerSocket(0)) {
            return socket.getLocalPort();
        }
    }
}
