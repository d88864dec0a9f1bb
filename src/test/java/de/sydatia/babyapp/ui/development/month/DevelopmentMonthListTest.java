package de.sydatia.babyapp.ui.development.month;

import android.widget.FrameLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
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
import de.sydatia.babyapp.utils.BindingViewHolder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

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
        MilestoneEntry smile = new MilestoneEntry();
        smile.setMilestoneIdentifier("first_smile");
        smile.setTitle("Erstes Lächeln");
        smile.setDate(LocalDate.of(2027, 2, 10));
        smile.save();

        DataManager data = App.component().data();
        List<LinkReference> months = data.babyStream().toBlocking().first().lifeMonths().entries();
        List<Article> articles = data.getArticlesForMonth(months.get(0), 0).toBlocking().first();

        assertEquals(Arrays.asList("Willkommen auf der Welt!", "Zitat", "Tipp: Schlafen", "Das erste Lächeln",
                "Elterngeld beantragen"), headlines(articles));
        assertNotNull(articles.get(3).head().milestoneEntry());
        assertNull(articles.get(4).head().milestoneEntry());

        DevelopmentMonthTeaserListAdapter adapter = new DevelopmentMonthTeaserListAdapter();
        adapter.setItems(articles);
        // five days, each a header followed by its article
        assertEquals(10, adapter.getItemCount());
        // scrolling to a day without articles lands on the next day's header
        assertEquals(6, adapter.getIndexOfDate(LocalDate.of(2027, 2, 10)));
        assertEquals(6, adapter.getIndexOfDate(LocalDate.of(2027, 2, 6)));
        assertEquals(0, adapter.getIndexOfDate(LocalDate.of(2027, 3, 1)));

        // the milestone's article is shown with the milestone named above it
        BindingViewHolder row = adapter.createViewHolder(new FrameLayout(App.instance()), adapter.getItemViewType(7));
        adapter.bindViewHolder(row, 7);
        TextView header = (TextView) row.itemView.findViewById(R.id.milestoneArticleHeader).findViewById(R.id.text);
        assertEquals("Passend zu Deinem Meilenstein: Erstes Lächeln", header.getText().toString());
    }

    private static List<String> headlines(List<Article> articles) {
        List<String> headlines = new ArrayList<>();
        for (Article article : articles) {
            headlines.add(article.head().headline());
        }
        return headlines;
    }
}
