/*
 * Checks that MilestonesAdapter turns a flat, unordered list of entries into month header rows,
 * each followed by that month's entries, with the newest month and the newest day first. Every
 * adapter position is inflated and bound through the adapter's own view type and bind calls. The
 * text of its title view is then read, so header rows and entry rows must both carry that view.
 */
package de.sydatia.babyapp.ui.milestones.timeline;

import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.widget.FrameLayout;
import android.widget.TextView;

import de.sydatia.babyapp.R;
import de.sydatia.babyapp.db.MilestoneEntry;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.threeten.bp.LocalDate;
import org.threeten.bp.format.DateTimeFormatter;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class MilestonesAdapterTest {

    @Test
    public void entriesAreGroupedByMonthNewestFirst() {
        MilestonesAdapter adapter = new MilestonesAdapter();
        // The input is out of order. Two entries share one month and are given oldest first, and
        // one entry lies in the same month of an earlier year.
        adapter.setItems(new ArrayList<>(Arrays.asList(
                entry("Kopf heben", 2017, 2, 20),
                entry("Erstes Lächeln", 2017, 3, 5),
                entry("Umdrehen", 2017, 3, 28),
                entry("Erster Zahn", 2016, 3, 1))));

        // Header text is built with the same month-and-year pattern, so the expected month names
        // follow the default locale. Four entries in three months give seven rows, and the two
        // same-month entries come later day first.
        DateTimeFormatter month = DateTimeFormatter.ofPattern("MMMM yyyy");
        assertEquals(Arrays.asList(
                month.format(LocalDate.of(2017, 3, 1)), "Umdrehen", "Erstes Lächeln",
                month.format(LocalDate.of(2017, 2, 1)), "Kopf heben",
                month.format(LocalDate.of(2016, 3, 1)), "Erster Zahn"), titles(adapter));
    }

    private static ArrayList<String> titles(MilestonesAdapter adapter) {
        // The parent takes its context from a fully set-up activity, so the inflated rows get an
        // activity context.
        FrameLayout parent = new FrameLayout(Robolectric.buildActivity(AppCompatActivity.class).setup().get());
        ArrayList<String> titles = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // Each position gets its own holder of the matching view type, so header and entry
            // layouts are both exercised.
            RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(parent, adapter.getItemViewType(i));
            adapter.onBindViewHolder((de.sydatia.babyapp.utils.BindingViewHolder) holder, i);
            titles.add(((TextView) holder.itemView.findViewById(R.id.title)).getText().toString());
        }
        return titles;
    }

    /**
     * Builds an unsaved entry with only title, date and an empty note set.
     */
    private static MilestoneEntry entry(String title, int year, int month, int day) {
        MilestoneEntry entry = new MilestoneEntry();
        entry.setTitle(title);
        entry.setDate(LocalDate.of(year, month, day));
        entry.setNote("");
        return entry;
    }
}
