/*
 * Robolectric check that the feeding history draws a day header only above the first entry of each
 * day. Three bottle feedings are stored directly, two today and one yesterday, and the history is
 * shown. The test waits until three rows are laid out, then reads each row's top decoration height
 * from the layout manager, where the header space appears.
 */
package de.sydatia.babyapp.ui.widget_feeding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;

import de.sydatia.babyapp.R;
import de.sydatia.babyapp.db.FeedingEntry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.threeten.bp.LocalDateTime;

@RunWith(RobolectricTestRunner.class)
public class FeedingHistoryHeadersTest {

    /**
     * Writes a bottle feeding straight to the database with DBFlow, bypassing the widget's form.
     */
    private static void save(LocalDateTime dateTime) {
        FeedingEntry entry = new FeedingEntry();
        entry.setType(FeedingEntry.Type.BOTTLE);
        entry.setAmount(120);
        entry.setDateTime(dateTime);
        entry.save();
    }

    @Test
    public void historyShowsOneDayHeaderAboveTheFirstEntryOfEachDay() throws InterruptedException {
        // Noon keeps the entry two hours earlier on the same day (12 minus 2 is 10 o'clock), so
        // only the entry from the day before starts a new day.
        LocalDateTime today = LocalDateTime.now().withHour(12);
        save(today);
        save(today.minusHours(2));
        save(today.minusDays(1));

        FeedingWidgetActivity activity = Robolectric.setupActivity(FeedingWidgetActivity.class);
        activity.showHistory(true);
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.historyRecyclerView);
        // The history loads off the main thread, so the looper is idled up to 100 times, 20 ms
        // apart, until three rows exist.
        for (int i = 0; i < 100 && list.getChildCount() < 3; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(3, list.getChildCount());

        RecyclerView.LayoutManager layout = list.getLayoutManager();
        // Header space appears as top decoration; row 1 shares row 0's day and gets none, while
        // row 2 starts yesterday and gets the same height as row 0.
        int header = layout.getTopDecorationHeight(list.getChildAt(0));
        assertTrue(header > 0);
        assertEquals(0, layout.getTopDecorationHeight(list.getChildAt(1)));
        assertEquals(header, layout.getTopDecorationHeight(list.getChildAt(2)));
    }
}
