/*
 * Robolectric test of the rules for creating an own milestone entry. It opens
 * CreateMilestoneEntryActivity with an identifier prefix and a suggested title, and checks that
 * the suggested title appears only as a hint while the fixed title view is hidden. It then
 * confirms the form twice. With an empty title an error dialog appears, nothing is stored and the
 * screen stays open. With a typed title exactly one row is stored, and its identifier extends the
 * passed prefix without equalling it. Stored rows are read straight from the DBFlow table,
 * independent of the activity.
 */
package de.sydatia.babyapp.ui.milestones.create_milestone;

import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;

import com.raizlabs.android.dbflow.sql.language.SQLite;

import de.sydatia.babyapp.R;
import de.sydatia.babyapp.db.MilestoneEntry;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import static de.sydatia.babyapp.ui.milestones.WaitFor.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CreateMilestoneEntryRulesTest {

    @Test
    public void ownMilestoneIsRefusedWithoutTitleAndGetsItsOwnIdentifier() throws Exception {
        CreateMilestoneEntryActivity activity = Robolectric.buildActivity(CreateMilestoneEntryActivity.class,
                CreateMilestoneEntryActivity.newIntent(RuntimeEnvironment.getApplication(), "CUSTOM_MILESTONE", "Eigener Meilenstein"))
                .setup().get();
        EditText title = (EditText) activity.findViewById(R.id.milestoneTitleEditText);
        // The hint is filled in after the activity's setup, so waitFor keeps running the main
        // looper until it matches the passed title.
        waitFor(() -> "Eigener Meilenstein".equals(String.valueOf(title.getHint())));
        assertEquals(View.GONE, activity.findViewById(R.id.milestoneTitle).getVisibility());

        // First confirm with the title field still empty.
        activity.findViewById(R.id.confirmButton).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(activity.getString(R.string.milestone_create_error_title), shadowOf(dialog).getMessage().toString());
        // Nothing may reach the database while the title is missing.
        assertTrue(entries().isEmpty());
        assertFalse(activity.isFinishing());

        title.setText("Erstes Wort");
        activity.findViewById(R.id.confirmButton).performClick();
        List<MilestoneEntry> saved = entries();
        assertEquals(1, saved.size());
        assertEquals("Erstes Wort", saved.get(0).getTitle());
        // The two checks together require a derived identifier that starts with the prefix but is
        // longer than it.
        assertTrue(saved.get(0).getMilestoneIdentifier().startsWith("CUSTOM_MILESTONE"));
        assertNotEquals("CUSTOM_MILESTONE", saved.get(0).getMilestoneIdentifier());
    }

    /**
     * Reads every stored entry, so the count check after the valid confirm expects the table to
     * start empty in this test.
     */
    private static List<MilestoneEntry> entries() {
        return SQLite.select().from(MilestoneEntry.class).queryList();
    }
}
