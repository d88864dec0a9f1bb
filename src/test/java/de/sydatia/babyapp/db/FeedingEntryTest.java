/*
 * Exercises the DBFlow FeedingEntry model against a Robolectric database that is initialised
 * before each test. Saving assigns ascending ids, and rows read back newest first keep every
 * field. Saving an edited clone updates the row in place, while a reused object whose id is reset
 * to zero inserts a new row, and delete removes the row. The last test registers a
 * FlowContentObserver on the feeding table and checks that only that table's changes reach it, and
 * that changes made inside an observer transaction arrive only when the transaction ends.
 */
package de.sydatia.babyapp.db;

import android.app.Application;

import com.raizlabs.android.dbflow.config.FlowConfig;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.runtime.FlowContentObserver;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.structure.BaseModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.threeten.bp.LocalDateTime;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class FeedingEntryTest {

    @Before
    public void setUp() {
        // The assertions that ids start at 1 rely on each test starting with an empty feeding
        // table.
        FlowManager.init(new FlowConfig.Builder(RuntimeEnvironment.getApplication()).build());
    }

    private static FeedingEntry entry(FeedingEntry.Type type, int amount, long duration, LocalDateTime dateTime) {
        FeedingEntry entry = new FeedingEntry();
        entry.setType(type);
        entry.setAmount(amount);
        entry.setDuration(duration);
        entry.setDateTime(dateTime);
        return entry;
    }

    private static List<FeedingEntry> newestFirst() {
        // The false argument sorts dateTime descending, so the 11:00 bottle comes before the 8:30
        // breast feed.
        return SQLite.select().from(FeedingEntry.class).orderBy(FeedingEntry_Table.dateTime, false).queryList();
    }

    @Test
    public void feedingLogIsSavedListedEditedAndDeleted() {
        // the feeding widget queries again on every change, while the history keeps the old list
        FlowContentObserver observer = new FlowContentObserver();
        observer.registerForContentChanges(RuntimeEnvironment.getApplication(), FeedingEntry.class);
        // The listener reruns the list query on every change, so each save and delete below also
        // runs a query from inside a change callback.
        observer.addModelChangeListener((table, action, primaryKeyValues) -> newestFirst());

        // The amount -1, the duration 600 and the seconds of the timestamp are all read back
        // unchanged below.
        FeedingEntry breast = entry(FeedingEntry.Type.BREAST_LEFT, -1, 600, LocalDateTime.of(2017, 3, 1, 8, 30, 15));
        breast.setNote("sleepy");
        breast.save();
        FeedingEntry bottle = entry(FeedingEntry.Type.BOTTLE, 120, 0, LocalDateTime.of(2017, 3, 1, 11, 0));
        bottle.save();
        // Ids come from the database on insert, in save order.
        assertEquals(1, breast.getId());
        assertEquals(2, bottle.getId());

        List<FeedingEntry> list = newestFirst();
        assertEquals(2, list.size());
        assertEquals(2, list.get(0).getId());
        FeedingEntry loaded = list.get(1);
        assertEquals(FeedingEntry.Type.BREAST_LEFT, loaded.getType());
        assertEquals(LocalDateTime.of(2017, 3, 1, 8, 30, 15), loaded.getDateTime());
        assertEquals(600, loaded.getDuration());
        assertEquals(-1, loaded.getAmount());
        assertEquals("sleepy", loaded.getNote());

        // the history edits a clone and saves it: the row is updated, not added
        FeedingEntry edited = loaded.clone();
        edited.setType(FeedingEntry.Type.BREAST_RIGHT);
        // A null note must clear the column rather than leave the old text in place.
        edited.setNote(null);
        edited.save();
        list = newestFirst();
        assertEquals(2, list.size());
        assertEquals(FeedingEntry.Type.BREAST_RIGHT, list.get(1).getType());
        assertEquals(null, list.get(1).getNote());
        assertEquals(FeedingEntry.Type.BREAST_LEFT, loaded.getType());

        // exists() looks the row up by primary key, so it turns false once delete() has removed
        // it.
        assertTrue(bottle.exists());
        bottle.delete();
        assertFalse(bottle.exists());
        list = newestFirst();
        assertEquals(1, list.size());
        assertEquals(1, list.get(0).getId());
    }

    @Test
    public void reusedEntrySavedWithIdZeroAddsRowAndOldRowKeepsItsValues() {
        FeedingEntry entry = entry(FeedingEntry.Type.BOTTLE, 100, 0, LocalDateTime.of(2017, 3, 2, 9, 0));
        entry.save();
        // With the id reset to 0 the next save inserts, and the database assigns id 2, so row 1
        // keeps amount 100 instead of being overwritten with 150.
        entry.setId(0);
        entry.setAmount(150);
        entry.save();
        assertEquals(2, entry.getId());

        List<FeedingEntry> list = SQLite.select().from(FeedingEntry.class).orderBy(FeedingEntry_Table.id, true).queryList();
        assertEquals(2, list.size());
        assertEquals(1, list.get(0).getId());
        assertEquals(100, list.get(0).getAmount());
        assertEquals(2, list.get(1).getId());
        assertEquals(150, list.get(1).getAmount());
    }

    @Test
    public void changesReachObserversOfTheTableAndAreHeldBackDuringATransaction() {
        List<String> changes = new ArrayList<>();
        FlowContentObserver observer = new FlowContentObserver();
        observer.registerForContentChanges(RuntimeEnvironment.getApplication(), FeedingEntry.class);
        // Each change is recorded as the table's simple name plus the action, so the expected
        // strings show both which table and which operation were reported.
        observer.addModelChangeListener((table, action, primaryKeyValues) -> changes.add(table.getSimpleName() + " " + action));

        FeedingEntry entry = entry(FeedingEntry.Type.BREAST_RIGHT, -1, 60, LocalDateTime.of(2017, 3, 3, 7, 0));
        entry.save();
        MilestoneEntry other = new MilestoneEntry();
        other.setMilestoneIdentifier("smile");
        // This save goes to the milestone table, which the observer is not registered for, so the
        // list stays at one entry.
        other.save();
        assertEquals("[FeedingEntry SAVE]", changes.toString());

        // Between beginTransaction and endTransactionAndNotify the observer holds changes back;
        // the size check of 1 shows the delete has not been reported yet.
        observer.beginTransaction();
        entry.delete();
        assertEquals(1, changes.size());
        observer.endTransactionAndNotify();
        assertEquals("[FeedingEntry SAVE, FeedingEntry DELETE]", changes.toString());
    }
}
