/*
 * Tests the month list in two parts. The first saves a milestone, fetches the first life month's
 * articles through the data manager and feeds them to the teaser list adapter. It then checks
 * their order, the row count, the position found for a date and the milestone header on a card.
 * The second feeds hand-built articles to the adapter and rebinds one view holder to other
 * positions, to check that nothing of a former article remains. Rows are created and bound by
 * calling the adapter directly, and articles are parsed from JSON with the app's Gson instance.
 */
package de.sydatia.babyapp.ui.development.month;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.threeten.bp.LocalDate;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import de.sydatia.babyapp.R;
import de.sydatia.babyapp.app.App;
import de.sydatia.babyapp.db.MilestoneEntry;
import de.sydatia.babyapp.model.DataManager;
import de.sydatia.babyapp.model.api.Article;
import de.sydatia.babyapp.model.api.LinkReference;
import de.sydatia.babyapp.ui.UiWait;
import de.sydatia.babyapp.ui.WebViewActivity;
import de.sydatia.babyapp.utils.BindingViewHolder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * A month's list merges the month's teasers, the dated articles that fall into the month and the
 * articles of the milestones reached in it, sorted by date; the list gets a header per day.
 */
@RunWith(RobolectricTestRunner.class)
public class DevelopmentMonthListTest {

    @Test
    public void monthMergesTheArticlesOfMilestonesReachedAndHeadsEachDay() {
        // dates.json holds 2027-02-20 (Elterngeld) and 2027-03-01 (Impftermin)
        App.component().prefs().birthday().set(LocalDate.of(2027, 1, 25));
        // The milestone falls 16 days after the birthday, inside the first life month, so its
        // article joins that month. The Feb 20 date falls in it too, while the one on Mar 1 does
        // not.
        MilestoneEntry smile = new MilestoneEntry();
        smile.setMilestoneIdentifier("first_smile");
        smile.setTitle("Erstes Lächeln");
        smile.setDate(LocalDate.of(2027, 2, 10));
        smile.save();

        DataManager data = App.component().data();
        // toBlocking().first() waits for the first value of each stream, so the test gets its data
        // without polling the UI.
        List<LinkReference> months = data.babyStream().toBlocking().first().lifeMonths().entries();
        List<Article> articles = data.getArticlesForMonth(months.get(0), 0).toBlocking().first();

        // The milestone's article comes fourth and the Elterngeld article of 2027-02-20 last. The
        // Impftermin of 2027-03-01 lies beyond the month and is absent.
        assertEquals(Arrays.asList("Willkommen auf der Welt!", "Zitat", "Tipp: Schlafen", "Das erste Lächeln",
                "Elterngeld beantragen"), headlines(articles));
        // Only the article that came from the milestone carries the saved entry.
        assertNotNull(articles.get(3).head().milestoneEntry());
        assertNull(articles.get(4).head().milestoneEntry());

        DevelopmentMonthTeaserListAdapter adapter = new DevelopmentMonthTeaserListAdapter();
        adapter.setItems(articles);
        // five days, each a header followed by its article
        assertEquals(10, adapter.getItemCount());
        // scrolling to a day without articles lands on the next day's header
        assertEquals(6, adapter.getIndexOfDate(LocalDate.of(2027, 2, 10)));
        // Feb 6 has no article, and the next day that has one is Feb 10, whose header is at 6.
        assertEquals(6, adapter.getIndexOfDate(LocalDate.of(2027, 2, 6)));
        // Mar 1 lies after every article in the month, and the lookup then gives 0, the top of the
        // list.
        assertEquals(0, adapter.getIndexOfDate(LocalDate.of(2027, 3, 1)));

        // the milestone's article is shown with the milestone named above it
        BindingViewHolder row = adapter.createViewHolder(new FrameLayout(App.instance()), adapter.getItemViewType(7));
        adapter.bindViewHolder(row, 7);
        TextView header = (TextView) row.itemView.findViewById(R.id.milestoneArticleHeader).findViewById(R.id.text);
        assertEquals("Passend zu Deinem Meilenstein: Erstes Lächeln", header.getText().toString());
        // bound again, the card still names its milestone once
        adapter.bindViewHolder(row, 7);
        // A count of one after two binds shows that the milestone header is not appended again on
        // each bind.
        assertEquals(1, ((ViewGroup) row.itemView.findViewById(R.id.milestoneArticleHeader)).getChildCount());
    }

    @Test
    public void aCardBoundToAnotherArticleKeepsNothingOfTheFormerOne() throws Exception {
        // A real activity hosts the rows, so their clicks start activities that shadowOf(host)
        // records.
        Activity host = Robolectric.setupActivity(Activity.class);
        DevelopmentMonthTeaserListAdapter adapter = new DevelopmentMonthTeaserListAdapter();
        // All five articles share the date 2027-02-01. Position 0 is therefore their single day
        // header, and the articles sit at positions 1 to 5 in the given order.
        adapter.setItems(Arrays.asList(
                article("appointment", "", "<p>U3</p>", "http://content.example/pages/u3.html"),
                article("appointment", "", "<p>Impftermin</p>", null),
                article("video", "http://content.example/img/video.png", "<p>Baden</p>", null),
                article("video", "", "<p>Wickeln</p>", null),
                article("standardArticle", "", "x", null)));

        // an appointment without a link opens nothing, though the card opened a link before
        BindingViewHolder appointment = bound(adapter, new FrameLayout(host), 1);
        // Position 1 is the appointment with a link, so its click starts the web view screen.
        appointment.itemView.findViewById(R.id.text).performClick();
        assertEquals(WebViewActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        // The same holder is rebound to position 2, the appointment without a link. Its click must
        // start nothing, so the listener from the first bind must not survive.
        adapter.bindViewHolder(appointment, 2);
        appointment.itemView.findViewById(R.id.text).performClick();
        assertNull(shadowOf(host).getNextStartedActivity());

        // a video without an image shows no preview, though the card showed another one before
        BindingViewHolder video = adapter.createViewHolder(new FrameLayout(host), adapter.getItemViewType(3));
        // The card is attached to the activity's window before binding, and the test then polls
        // until the image from the link has loaded into the preview.
        host.setContentView(video.itemView);
        adapter.bindViewHolder(video, 3);
        ImageView preview = (ImageView) video.itemView.findViewById(R.id.previewImage);
        UiWait.until(() -> preview.getDrawable() != null);
        // Position 4 is the video whose image source is empty.
        adapter.bindViewHolder(video, 4);
        assertNull(preview.getDrawable());

        // a one-character text without an image is shortened like any other
        BindingViewHolder shortText = bound(adapter, new FrameLayout(host), 5);
        assertEquals("...", ((TextView) shortText.itemView.findViewById(R.id.text)).getText().toString());
    }

    /**
     * Does the adapter's create-and-bind step in one call, as a RecyclerView would for a new row.
     */
    private static BindingViewHolder bound(DevelopmentMonthTeaserListAdapter adapter, ViewGroup parent, int position) {
        BindingViewHolder holder = adapter.createViewHolder(parent, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder;
    }

    /**
     * Builds an article from JSON. An image of "" still gives one image entry with an empty src,
     * and a null link leaves out the teaserListElement. For example, article("video", "",
     * "<p>Wickeln</p>", null) has a single textElement in its content. Values are spliced in
     * without escaping, so they must hold no double quotes or backslashes.
     */
    private static Article article(String module, String image, String html, String link) {
        String links = link == null ? "" : ",{\"type\":\"teaserListElement\",\"entries\":[{\"version\":1,\"linkUrl\":\"" + link + "\",\"text\":\"L\"}]}";
        return App.component().gson().fromJson("{\"module\":\"" + module + "\",\"head\":{\"headline\":\"H\",\"date\":\"2027-02-01\","
                + "\"images\":[{\"src\":\"" + image + "\"}]},\"content\":[{\"type\":\"textElement\",\"contentHtml\":\"" + html + "\"}" + links + "]}",
                Article.class);
    }

    /**
     * Lists the headlines in article order, for comparison with an expected list.
     */
    private static List<String> headlines(List<Article> articles) {
        List<String> headlines = new ArrayList<>();
        for (Article article : articles) {
            headlines.add(article.head().headline());
        }
        return headlines;
    }
}
