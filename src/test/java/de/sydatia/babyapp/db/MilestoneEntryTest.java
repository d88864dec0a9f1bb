/*
 * Tests the MilestoneEntry model, whose rows are keyed by a milestone identifier. Entries saved
 * through DBFlow are fetched by identifier, filtered on a non-null image column, replaced by
 * saving a new object with the same identifier, and deleted. A second test writes an entry into a
 * Parcel and reads it back to check that each field survives. The database is initialised before
 * each test.
 */
package de.sydatia.babyapp.db;

import android.app.Application;
import android.os.Parcel;

import com.raizlabs.android.dbflow.config.FlowConfig;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.threeten.bp.LocalDate;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class MilestoneEntryTest {

    @Before
    public void setUp() {
        FlowManager.init(new FlowConfig.Builder(RuntimeEnvironment.getApplication()).build());
    }

    /**
     * Builds an unsaved entry; the note stays unset unless the caller adds one.
     */
    private static MilestoneEntry milestone(String identifier, LocalDate date, String title, String imageUrl) {
        MilestoneEntry entry = new MilestoneEntry();
        entry.setMilestoneIdentifier(identifier);
        entry.setDate(date);
        entry.setTitle(title);
        entry.setImageUrl(imageUrl);
        return entry;
    }

    private static MilestoneEntry byIdentifier(String identifier) {
        // querySingle returns null when no row has the identifier, which the check after delete
        // relies on.
        return SQLite.select().from(MilestoneEntry.class).where(MilestoneEntry_Table.identifier.eq(identifier)).querySingle();
    }

    @Test
    public void milestonesAreSavedByIdentifierQueriedEditedAndDeleted() {
        MilestoneEntry crawling = milestone("crawling", LocalDate.of(2017, 5, 7), "Crawls", null);
        crawling.setNote("first time");
        // No row with this identifier exists yet, so exists() is false before the first save.
        assertFalse(crawling.exists());
        crawling.save();
        milestone("walking", LocalDate.of(2017, 11, 20), "Walks", "file:///photo.jpg").save();

        MilestoneEntry loaded = byIdentifier("crawling");
        assertEquals(LocalDate.of(2017, 5, 7), loaded.getDate());
        assertEquals("Crawls", loaded.getTitle());
        assertEquals("first time", loaded.getNote());
        // A null image URL is stored as null, which keeps this row out of the isNotNull filter
        // below.
        assertNull(loaded.getImageUrl());

        List<MilestoneEntry> withPhoto = SQLite.select().from(MilestoneEntry.class)
                .where(MilestoneEntry_Table.image_url.isNotNull()).queryList();
        assertEquals(1, withPhoto.size());
        assertEquals("walking", withPhoto.get(0).getMilestoneIdentifier());

        // saving an entry of the same milestone again replaces it
        MilestoneEntry edited = milestone("crawling", LocalDate.of(2017, 5, 8), "Crawls fast", "file:///c.jpg");
        // A freshly built object already counts as existing because the match is on the
        // identifier, so save() replaces the crawling row and the table still holds 2 rows.
        assertTrue(edited.exists());
        edited.save();
        assertEquals(2, SQLite.select().from(MilestoneEntry.class).queryList().size());
        assertEquals("Crawls fast", byIdentifier("crawling").getTitle());
        assertEquals(LocalDate.of(2017, 5, 8), byIdentifier("crawling").getDate());

        // Deleting through the new object removes the row its identifier points to, leaving only
        // the walking milestone.
        edited.delete();
        assertNull(byIdentifier("crawling"));
        assertEquals(1, SQLite.select().from(MilestoneEntry.class).queryList().size());
    }

    @Test
    public void parcelRoundTrip() {
        MilestoneEntry entry = milestone("teeth", LocalDate.of(2017, 8, 1), "First tooth", "file:///t.jpg");
        entry.setNote("bottom left");
        Parcel parcel = Parcel.obtain();
        parcel.writeParcelable(entry, 0);
        // Writing leaves the position at the end of the data, so it is rewound to 0 before
        // reading.
        parcel.setDataPosition(0);
        // The class loader lets the Parcel find MilestoneEntry's creator.
        MilestoneEntry copy = parcel.readParcelable(MilestoneEntry.class.getClassLoader());
        parcel.recycle();

        // Each field, including the note set after the helper built the entry, must come back
        // equal.
        assertEquals("teeth", copy.getMilestoneIdentifier());
        assertEquals(LocalDate.of(2017, 8, 1), copy.getDate());
        assertEquals("First tooth", copy.getTitle());
        assertEquals("bottom left", copy.getNote());
        assertEquals("file:///t.jpg", copy.getImageUrl());
    }
}
