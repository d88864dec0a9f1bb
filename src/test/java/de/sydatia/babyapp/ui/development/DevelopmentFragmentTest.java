/*
 * Checks the development tab of the main screen end to end. It sets a birthday and a baby name in
 * the preferences, opens the main screen on that tab, and waits for the month tabs and each month
 * page's list to load. While walking the four month pages it keeps one bound row per article
 * module. It checks the texts those rows show, with the baby's name filled in. It then clicks the
 * standard article, video and web page rows, and checks that each starts its own screen with the
 * expected content. For the video it opens a real HTTP connection to the URL the video view was
 * given.
 */
package de.sydatia.babyapp.ui.development;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;
import android.widget.VideoView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.threeten.bp.LocalDate;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.Map;

import de.sydatia.babyapp.R;
import de.sydatia.babyapp.app.App;
import de.sydatia.babyapp.model.api.Article;
import de.sydatia.babyapp.ui.MainActivity;
import de.sydatia.babyapp.ui.UiWait;
import de.sydatia.babyapp.ui.WebViewActivity;
import de.sydatia.babyapp.ui.development.month.ArticleViewActivity;
import de.sydatia.babyapp.ui.development.month.PlayVideoActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DevelopmentFragmentTest {

    @Test
    public void monthTabsListEveryArticleTypeAndOpenArticleVideoAndLink() throws Exception {
        // A birthday two months and five days back puts today in the third life month, which is
        // why tab index 2, titled "3", must be selected.
        App.component().prefs().birthday().set(LocalDate.now().minusMonths(2).minusDays(5));
        App.component().prefs().babyName().set("Lena");
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                MainActivity.newIntent(App.instance(), MainActivity.Args.StartTab.DEVELOPMENT)).setup().get();
        View root = main.getSupportFragmentManager()
                .findFragmentByTag(MainActivity.Args.StartTab.DEVELOPMENT.name()).getView();
        TabLayout tabs = root.findViewById(R.id.tabLayout);
        ViewPager pager = root.findViewById(R.id.viewPager);
        // The tabs appear only once the content has loaded, so the test polls rather than checking
        // right away.
        UiWait.until(() -> tabs.getTabCount() == 4);
        // the baby is in its third life month: tab "3" is selected
        assertEquals(2, tabs.getSelectedTabPosition());
        assertEquals("3", ((TextView) tabs.getTabAt(2).getCustomView().findViewById(R.id.title)).getText().toString());

        // Combined with putIfAbsent, the EnumMap keeps the first row found for each module, so
        // later months never replace an earlier row.
        Map<Article.Module, View> rows = new EnumMap<>(Article.Module.class);
        for (int month = 0; month < 4; month++) {
            // Selecting the tab makes the pager create that page, and pageList then waits until
            // the page's fragment has a view.
            tabs.getTabAt(month).select();
            RecyclerView list = UiWait.pageList(pager, month);
            UiWait.until(() -> list.getAdapter().getItemCount() > 0);
            for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
                // A non-negative view type is used as an index into Article.Module.values(). A
                // negative type is some other row, such as the day header, and only the first row
                // of month 0 is checked.
                int type = list.getAdapter().getItemViewType(i);
                View row = UiWait.boundItem(list, i);
                if (type >= 0) {
                    rows.putIfAbsent(Article.Module.values()[type], row);
                } else if (month == 0 && i == 0) {
                    // the birthday's header: first week, first day
                    assertEquals("1. Lebenswoche", text(row, R.id.week));
                    assertTrue(text(row, R.id.day).endsWith(" · 1 Tag"));
                }
            }
        }
        // Every module must turn up in one of the four months, or the click checks below would hit
        // a null row.
        assertEquals(EnumSet.allOf(Article.Module.class), rows.keySet());
        // The hint text has the name set in the preferences filled in.
        assertEquals("Lege Lena zum Schlafen immer auf den Rücken.", text(rows.get(Article.Module.HINT), R.id.text));
        assertEquals("Sprichwort", text(rows.get(Article.Module.QUOTE), R.id.credit));

        // The rows were created with the list as parent, so their clicks start activities from the
        // main screen, where shadowOf(main) records the intent.
        rows.get(Article.Module.STANDARD_ARTICLE).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(ArticleViewActivity.class.getName(), intent.getComponent().getClassName());
        // The recorded intent is used to build the article screen itself, which checks that the
        // intent carries enough to show the title and the content.
        ArticleViewActivity article = Robolectric.buildActivity(ArticleViewActivity.class, intent).setup().get();
        assertEquals("Willkommen auf der Welt!", text(article.getWindow().getDecorView(), R.id.title));
        assertEquals("Lena ist da. In den ersten Wochen schläft Lena viel und trinkt oft.",
                text(article.getWindow().getDecorView(), R.id.content));

        rows.get(Article.Module.VIDEO).performClick();
        intent = shadowOf(main).getNextStartedActivity();
        assertEquals(PlayVideoActivity.class.getName(), intent.getComponent().getClassName());
        PlayVideoActivity video = Robolectric.buildActivity(PlayVideoActivity.class, intent).setup().get();
        // the video it plays is served
        VideoView videoView = (VideoView) ((ViewGroup) video.findViewById(android.R.id.content)).getChildAt(0);
        // Connecting to the video's URL checks that the content host serves it with status 200 and
        // as MP4.
        HttpURLConnection connection = (HttpURLConnection) new URL(shadowOf(videoView).getVideoURIString()).openConnection();
        assertEquals(200, connection.getResponseCode());
        assertEquals("video/mp4", connection.getContentType());

        rows.get(Article.Module.WEB_PAGE).performClick();
        intent = shadowOf(main).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), intent.getComponent().getClassName());
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        WebView webView = (WebView) page.findViewById(R.id.webview);
        assertTrue(shadowOf(webView).getLastLoadedUrl().startsWith("http://content.example/pages/tragetuch.html"));
    }

    /**
     * The text is trimmed, so leading or trailing whitespace in a view does not break the
     * comparisons.
     */
    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString().trim();
    }
}
