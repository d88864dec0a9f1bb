/*
 * Checks that appendTrackingParamToString adds tracking=true or tracking=false as a query
 * parameter to http and https URLs, joining an existing query with & and staying before the
 * fragment, and returns a file URL and null unchanged.
 */
package pelrerex.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class PelrerexUtilTest {

    @Test
    public void appendsTheConsentAsQueryParameter() {
        assertEquals("http://content.example/privacy.html?tracking=true",
                PelrerexUtil.appendTrackingParamToString("http://content.example/privacy.html", true));
        assertEquals("https://content.example/a?b=1&tracking=false#top",
                PelrerexUtil.appendTrackingParamToString("https://content.example/a?b=1#top", false));
    }

    @Test
    public void leavesOtherStringsAlone() {
        assertEquals("file:///android_asset/html/offline.html",
                PelrerexUtil.appendTrackingParamToString("file:///android_asset/html/offline.html", true));
        assertNull(PelrerexUtil.appendTrackingParamToString(null, true));
    }
}
