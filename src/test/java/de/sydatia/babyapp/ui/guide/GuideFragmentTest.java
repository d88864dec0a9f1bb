/*
 * Opens the main screen on its magazine tab, waits for the two category tabs and their lists, and
 * checks the article titles each page lists. It also rebinds a shown row that has a picture to an
 * article without one, to check that the old picture is cleared. Finally it clicks the first row
 * and checks that the article screen loads the article's page in its web view.
 */
package de.sydatia.babyapp.ui.guide;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import de.sydatia.babyapp.R;
import de.sydatia.babyapp.app.App;
import de.sydatia.babyapp.ui.MainActivity;
import de.sydatia.babyapp.ui.UiWait;
import de.sydatia.babyapp.ui.guide.content.GuideArticleViewActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class GuideFragmentTest {

    @Test
    public void guideTabsListArticlesAndOpenOne() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                MainActivity.newIntent(App.instance(), MainActivity.Args.StartTab.MAGAZINE)).setup().get();
        View root = main.getSupportFragmentManager()
                .findFragmentByTag(MainActivity.Args.StartTab.MAGAZINE.name()).getView();
        TabLayout tabs = root.findViewById(R.id.tabLayout);
        ViewPager pager = root.findViewById(R.id.viewPager);
        // The tabs are built once the categories have loaded, so the test polls until both exist.
        UiWait.until(() -> tabs.getTabCount() == 2);
        assertEquals("Gesundheit", tabTitle(tabs, 0));
        assertEquals("Ernährung", tabTitle(tabs, 1));

        RecyclerView list = UiWait.pageList(pager, 0);
        // The first category must list exactly two articles.
        UiWait.until(() -> list.getAdapter().getItemCount() == 2);
        // A separately bound copy of row 0 is used for reading its title and for the click below.
        View first = UiWait.boundItem(list, 0);
        assertEquals("Fieber richtig messen", ((TextView) first.findViewById(R.id.title)).getText().toString());
        // the row with a picture, bound again to the article without one, shows no picture
        UiWait.until(() -> list.getChildCount() == 2 && image(list.getChildAt(0)).getDrawable() != null);
        RecyclerView.ViewHolder pictured = list.getChildViewHolder(list.getChildAt(0));
        // Position 1 is the article without a picture.
        list.getAdapter().bindViewHolder(pictured, 1);
        assertNull(image(pictured.itemView).getDrawable());

        // Clicking the separate copy still starts the article screen from the main screen.
        first.performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(GuideArticleViewActivity.class.getName(), intent.getComponent().getClassName());
        GuideArticleViewActivity article = Robolectric.buildActivity(GuideArticleViewActivity.class, intent).setup().get();
        WebView webView = (WebView) article.findViewById(R.id.webview);
        assertTrue(shadowOf(webView).getLastLoadedUrl().startsWith("http://content.example/guide/fieber.html"));

        // Selecting the second tab makes the pager create page 1, which lists one article.
        tabs.getTabAt(1).select();
        RecyclerView second = UiWait.pageList(pager, 1);
        UiWait.until(() -> second.getAdapter().getItemCount() == 1);
        assertEquals("Stillen: die ersten Tage",
                ((TextView) UiWait.boundItem(second, 0).findViewById(R.id.title)).getText().toString());
    }

    private static ImageView image(View row) {
        return (ImageView) row.findViewById(R.id.image);
    }

    /**
     * The title is read from the title field of the tab's custom view, not from the tab's own
     * text.
     */
    private static String tabTitle(TabLayout tabs, int index) {
        return ((TextView) tabs.getTabAt(index).getCustomView().findViewById(R.id.title)).getText().toString();
    }
}
