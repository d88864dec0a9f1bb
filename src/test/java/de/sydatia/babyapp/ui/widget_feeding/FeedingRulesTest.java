/*
 * Robolectric tests of two feeding rules. The first covers the breast timer, whose start time
 * lives in the prefs. Stopping it within two seconds clears the timer and stores nothing, while a
 * longer run stores a feeding with the elapsed whole seconds. The second covers
 * FeedingHistoryAdapter. Header ids follow the calendar day including the year, and a bound row
 * shows an amount only for bottle feedings. The row also shows the duration in minutes and the
 * breast side as a label.
 */
package de.sydatia.babyapp.ui.widget_feeding;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.raizlabs.android.dbflow.sql.language.SQLite;

import de.sydatia.babyapp.R;
import de.sydatia.babyapp.app.App;
import de.sydatia.babyapp.databinding.FeedingHistoryItemBinding;
import de.sydatia.babyapp.db.FeedingEntry;
import de.sydatia.babyapp.model.prefs.Prefs;
import de.sydatia.babyapp.utils.BindingViewHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.threeten.bp.LocalDateTime;

import java.util.Arrays;
import java.util.List;

import static de.sydatia.babyapp.ui.widget_feeding.FeedingWidgetActivityTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
public class FeedingRulesTest {

    @Test
    public void breastTimerStoppedWithinTwoSecondsIsDiscarded() {
        Prefs prefs = App.component().prefs();
        FeedingWidgetActivity activity = Robolectric.buildActivity(FeedingWidgetActivity.class).setup().get();
        // The timer pref holds the start time in epoch milliseconds, so setting it 1500 ms in the
        // past makes the button click stop a 1.5 s feeding.
        prefs.widgetTimer().set(System.currentTimeMillis() - 1_500);
        activity.findViewById(R.id.btn).performClick();
        assertNull(prefs.widgetTimer().get());
        // A discarded short feeding leaves the table empty, which the next step relies on for its
        // count of one.
        assertEquals(0, SQLite.select().from(FeedingEntry.class).queryList().size());

        // Whole seconds are kept: 2.9 s is a feeding of 2 s.
        prefs.widgetTimer().set(System.currentTimeMillis() - 2_900);
        activity.findViewById(R.id.btn).performClick();
        List<FeedingEntry> saved = SQLite.select().from(FeedingEntry.class).queryList();
        assertEquals(1, saved.size());
        assertEquals(2, saved.get(0).getDuration());
    }

    @Test
    public void historyGroupsByCalendarDayAndShowsAmountsOnlyForBottles() {
        FeedingHistoryAdapter adapter = new FeedingHistoryAdapter();
        // Entries at 00:10 and at 23:50 the day before are only 20 minutes apart, yet they fall on
        // different days. The 23:50 and 00:00 entries share one day.
        adapter.setItems(Arrays.asList(
                entry(FeedingEntry.Type.BOTTLE, LocalDateTime.of(2017, 1, 1, 0, 10), 120, 0),
                entry(FeedingEntry.Type.BREAST_RIGHT, LocalDateTime.of(2016, 12, 31, 23, 50), -1, 600),
                entry(FeedingEntry.Type.BREAST_LEFT, LocalDateTime.of(2016, 12, 31, 0, 0), -1, 300),
                entry(FeedingEntry.Type.BOTTLE, LocalDateTime.of(2016, 1, 1, 12, 0), 90, 0)), false);
        assertNotEquals(adapter.getHeaderId(0), adapter.getHeaderId(1));
        assertEquals(adapter.getHeaderId(1), adapter.getHeaderId(2));
        // The same day of the year, a year apart.
        assertNotEquals(adapter.getHeaderId(0), adapter.getHeaderId(3));

        RecyclerView parent = new RecyclerView(RuntimeEnvironment.getApplication());
        parent.setLayoutManager(new LinearLayoutManager(parent.getContext()));
        // View type 0 is the only type these holders are created with.
        BindingViewHolder<FeedingHistoryItemBinding> bottle = adapter.onCreateViewHolder(parent, 0);
        adapter.onBindViewHolder(bottle, 0);
        // A bottle shows its amount with an ml suffix and a zero duration as 0 min.
        assertEquals("120 ml", text(bottle.getBinding().amount));
        assertEquals("0 min", text(bottle.getBinding().duration));
        BindingViewHolder<FeedingHistoryItemBinding> breast = adapter.onCreateViewHolder(parent, 0);
        adapter.onBindViewHolder(breast, 1);
        // Breast entries are stored with amount -1 and show an empty amount. Their 600 s duration
        // becomes 10 min.
        assertEquals("", text(breast.getBinding().amount));
        assertEquals("10 min", text(breast.getBinding().duration));
        assertEquals("Rechts", text(breast.getBinding().type));
    }

    /**
     * Builds an unsaved entry; callers pass amount -1 for breast feedings and duration 0 for
     * bottles.
     */
    private static FeedingEntry entry(FeedingEntry.Type type, LocalDateTime dateTime, int amount, long duration) {
        FeedingEntry entry = new FeedingEntry();
        entry.setType(type);
        entry.setDateTime(dateTime);
        entry.setAmount(amount);
        entry.setDuration(duration);
        return entry;
    }
}
