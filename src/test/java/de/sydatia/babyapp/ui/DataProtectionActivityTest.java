/*
 * Tests the data protection screen's tracking switch. The switch starts off; turning it on lets
 * screen and event tracking reach the analytics log, and turning it off stores the withdrawal,
 * removes web cookies and stops further hits. A second test waits for the privacy HTML that the
 * Pelrerex manager fetches at start, then checks that the screen's WebView shows it, with a base
 * URL carrying the tracking state.
 */
package de.sydatia.babyapp.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.CookieManager;
import android.webkit.WebView;
import android.widget.CompoundButton;

import de.sydatia.babyapp.R;
import de.sydatia.babyapp.app.tracking.Screens;
import de.sydatia.babyapp.app.tracking.TrackingEvents;
import de.sydatia.babyapp.app.tracking.TrackingUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowWebView;

import pelrerex.manager.PelrerexManagerFactory;
import pelrerex.manager.PelrerexManagerInterface;
import pelrerex.shared_preferences.PelrerexSharedPreferences;

@RunWith(RobolectricTestRunner.class)
public class DataProtectionActivityTest {

    /** What the analytics stand-in recorded (it logs each hit it would send). */
    private static String analyticsHits() {
        // Joins each message logged under the analytics tag, one per line, so the assertions can
        // search for hit fields.
        StringBuilder hits = new StringBuilder();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("GoogleAnalytics")) {
            hits.append(item.msg).append('\n');
        }
        return hits.toString();
    }

    @Test
    public void trackingSwitchOptsTheTrackersInAndOut() {
        TrackingUtils.trackScreen(Screens.welcome());
        // Before any consent nothing is logged, so tracking starts switched off.
        assertEquals("", analyticsHits());

        DataProtectionActivity activity = Robolectric.setupActivity(DataProtectionActivity.class);
        CompoundButton trackingSwitch = (CompoundButton) activity.findViewById(R.id.trackingSwitch);
        // The switch mirrors that no consent has been given.
        assertFalse(trackingSwitch.isChecked());

        trackingSwitch.setChecked(true);
        // Checking the switch stores the consent through the switch's listener.
        assertTrue(PelrerexSharedPreferences.isTrackingAllowed());
        TrackingUtils.trackScreen(Screens.welcome());
        TrackingUtils.trackEvent(TrackingEvents.sponsorButtonPressed());
        String hits = analyticsHits();
        assertTrue(hits, hits.contains("screenName=Willkommen"));
        assertTrue(hits, hits.contains("action=sponsor-button_pressed"));
        // A cookie is set here so that its removal on opt-out can be observed.
        CookieManager.getInstance().setCookie("http://content.example", "tracker=1");

        trackingSwitch.setChecked(false);
        assertFalse(PelrerexSharedPreferences.isTrackingAllowed());
        // withdrawn consent takes the tracking cookies with it
        assertNull(CookieManager.getInstance().getCookie("http://content.example"));
        // The log is cleared so that only hits made after opting out are inspected.
        ShadowLog.clear();
        TrackingUtils.trackScreen(Screens.welcome());
        TrackingUtils.trackEvent(TrackingEvents.sponsorButtonPressed());
        assertEquals("", analyticsHits());
    }

    @Test
    public void showsThePrivacyPageFetchedAtStart() throws InterruptedException {
        PelrerexManagerInterface manager = PelrerexManagerFactory.getPelrerexManager();
        // Polls up to 200 times at 50 ms, about 10 seconds, for the fetch at start to fill the
        // cache; if it never does, the loop ends and the content check fails.
        for (int i = 0; i < 200 && manager.getCachedDataPrivacyHtml() == null; i++) {
            Thread.sleep(50);
        }
        DataProtectionActivity activity = Robolectric.setupActivity(DataProtectionActivity.class);

        ShadowWebView.LoadDataWithBaseURL shown = shadowOf((WebView) activity.findViewById(R.id.webview)).getLastLoadDataWithBaseURL();
        // The query parameter carries the tracking state, which is false because this test never
        // gives consent.
        assertEquals("http://content.example/privacy.html?tracking=false", shown.baseUrl);
        assertTrue(shown.data, shown.data.contains("<h1>Datenschutz</h1>"));
    }
}
