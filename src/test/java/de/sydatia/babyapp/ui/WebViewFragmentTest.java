/*
 * Drives the web view screen under Robolectric. The test plays the part of page loads: it pushes
 * history entries onto the shadow web view and calls the screen's own WebViewClient callbacks by
 * hand. It then checks that the back, next and share controls follow that history. A second test
 * opens the main screen on its community tab and checks which address that tab's web view loaded.
 */
package de.sydatia.babyapp.ui;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

import de.sydatia.babyapp.R;
import de.sydatia.babyapp.app.App;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WebViewFragmentTest {

    /**
     * PAGE is the address the screen is opened with, and LINK the address of a link followed from
     * it on the same host.
     */
    private static final String PAGE = "http://content.example/pages/u3.html";
    private static final String LINK = "http://content.example/pages/forum.html";

    @Test
    public void linkPageGoesBackAndForwardAndSharesTheShownUrl() {
        // setup() runs create, start and resume, so the web view and its client exist before the
        // shadow is read.
        WebViewActivity activity = Robolectric.buildActivity(WebViewActivity.class,
                WebViewActivity.newIntent(App.instance(), PAGE)).setup().get();
        WebView webView = (WebView) activity.findViewById(R.id.webview);
        ShadowWebView shadow = shadowOf(webView);
        // The screen's client is fetched from the shadow so the test can call onPageFinished
        // itself after each history change, as a finished load would.
        WebViewClient client = shadow.getWebViewClient();
        View back = activity.findViewById(R.id.ic_back);
        View next = activity.findViewById(R.id.ic_next);
        // The check uses startsWith rather than equals, so anything appended to the address still
        // passes.
        assertTrue(shadow.getLastLoadedUrl().startsWith(PAGE));

        // With a single history entry there is nothing to go back or forward to, so both buttons
        // must be disabled once the page has finished.
        shadow.pushEntryToHistory(PAGE);
        client.onPageFinished(webView, PAGE);
        assertFalse(back.isEnabled());
        assertFalse(next.isEnabled());

        // a link followed inside the page stays in the web view
        assertFalse(client.shouldOverrideUrlLoading(webView, LINK));
        // Pushing LINK makes the history two entries long with LINK current, so going back becomes
        // possible once onPageFinished has run.
        shadow.pushEntryToHistory(LINK);
        client.onPageFinished(webView, LINK);
        assertTrue(back.isEnabled());

        // Back moves the shadow's history to PAGE. onPageFinished is then called with the now
        // current URL before the buttons are checked.
        back.performClick();
        client.onPageFinished(webView, webView.getUrl());
        assertEquals(PAGE, webView.getUrl());
        assertTrue(next.isEnabled());
        assertFalse(back.isEnabled());

        // Forward returns to LINK, the second of the two entries.
        next.performClick();
        client.onPageFinished(webView, webView.getUrl());
        assertEquals(LINK, webView.getUrl());

        // Sharing must carry the address shown now, LINK, not the one the screen was opened with.
        // The started intent is a chooser that wraps an ACTION_SEND in EXTRA_INTENT.
        activity.findViewById(R.id.ic_share).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains(LINK));
    }

    @Test
    public void communityTabLoadsTheCommunityPage() {
        // The tab's fragment is found by the tab's enum name as its tag, and its web view must
        // have loaded the address from the url_community resource.
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                MainActivity.newIntent(App.instance(), MainActivity.Args.StartTab.COMMUNITY)).setup().get();
        WebView webView = main.getSupportFragmentManager()
                .findFragmentByTag(MainActivity.Args.StartTab.COMMUNITY.name()).getView().findViewById(R.id.webview);
        assertTrue(shadowOf(webView).getLastLoadedUrl().startsWith(main.getString(R.string.url_community)));
    }
}
