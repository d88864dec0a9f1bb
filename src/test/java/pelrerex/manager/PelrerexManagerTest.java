/*
 * Checks that PelrerexManager, once set up with the application and given both URLs, fills its
 * offline-page template for privacy and for imprint with that page's message and a retry link to
 * its URL, each exactly once, and leaves no placeholder behind.
 */
package pelrerex.manager;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PelrerexManagerTest {

    @Test
    public void offlinePagesFillTheTemplate() {
        Application app = RuntimeEnvironment.getApplication();
        PelrerexManager manager = new PelrerexManager();
        manager.setup(app);
        manager.setDataPrivacyUrlString("http://content.example/privacy.html?tracking=true");
        manager.setImprintUrlString("http://content.example/imprint.html?tracking=true");

        String privacy = manager.getDataPrivacyOfflineHtml(app);
        String imprint = manager.getImprintOfflineHtml(app);

        assertEquals(1, count(privacy, "<p>Die Datenschutzerklärung kann ohne Internetverbindung nicht geladen werden.</p>"));
        assertEquals(1, count(privacy, "<a href=\"http://content.example/privacy.html?tracking=true\">Erneut versuchen</a>"));
        assertEquals(1, count(imprint, "<p>Das Impressum kann ohne Internetverbindung nicht geladen werden.</p>"));
        assertEquals(1, count(imprint, "<a href=\"http://content.example/imprint.html?tracking=true\">Erneut versuchen</a>"));
        assertEquals(0, count(privacy + imprint, "Placeholder"));
    }

    private static int count(String text, String part) {
        // Pattern.quote makes characters such as ? and . literal, and limit -1 keeps trailing
        // empty pieces, so the piece count minus one is the match count: "a|b|" split on "|" gives
        // 3 pieces, so 2 matches.
        return text.split(java.util.regex.Pattern.quote(part), -1).length - 1;
    }
}
