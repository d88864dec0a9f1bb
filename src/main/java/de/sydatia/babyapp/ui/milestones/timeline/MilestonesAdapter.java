/*
 * Turns milestone entries into RecyclerView rows, newest first, with a month header row before
 * each run of entries from the same month. setItems sorts the entries, builds the row list and
 * refreshes the whole view. getItemViewType reports each row's Item.Type as its ordinal,
 * onCreateViewHolder maps that ordinal back to a holder class, and onBindViewHolder casts the
 * holder to the class that matches the row's type.
 */
package de.sydatia.babyapp.ui.milestones.timeline;

import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.google.auto.value.AutoValue;

import de.sydatia.babyapp.db.MilestoneEntry;
import de.sydatia.babyapp.utils.AdViewUtils;
import de.sydatia.babyapp.utils.BindingViewHolder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.threeten.bp.format.DateTimeFormatter;

class MilestonesAdapter extends RecyclerView.Adapter<BindingViewHolder> {

    /**
     * Formats a date as the full month name plus the year, so the same month in different years
     * gets separate headers.
     */
    private DateTimeFormatter dateTimeFormatter = DateTimeFormatter.ofPattern("MMMM yyyy");
    private List<Item> items = new ArrayList<>();

    @Override
    public BindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BindingViewHolder holder;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Reverses getItemViewType, where the ordinal indexes Type.values().
        switch (Item.Type.values()[viewType]) {
            case DATE_HEADER:
                holder = MilestoneMonthViewHolder.inflate(inflater, parent);
                break;
            case MILESTONE:
                holder = MilestoneEntryViewHolder.inflate(inflater, parent);
                break;
            default:
                throw new IllegalArgumentException("unknown viewType: " + viewType);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(BindingViewHolder holder, int position) {
        // The holder was created for this position's view type, so the cast in each case matches
        // the row.
        Item item = items.get(position);
        switch (item.type()) {
            case DATE_HEADER:
                ((MilestoneMonthViewHolder) holder).bindItem((String) item.item());
                break;
            case MILESTONE:
                ((MilestoneEntryViewHolder) holder).bindItem((MilestoneEntry) item.item());
                break;
            case AD:
                ((AdViewUtils.AdViewHolder) holder).bind();
                break;
        }
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).type().ordinal();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @AutoValue
    abstract static class Item {
        /**
         * Holds the month label String for a DATE_HEADER row and the MilestoneEntry for a
         * MILESTONE row.
         */
        @Nullable
        abstract Object item();

        enum Type {
            AD,
            DATE_HEADER,
            MILESTONE
        }

        abstract Type type();
    }

    void setItems(List<MilestoneEntry> milestoneEntries) {
        // newest entries first
        if (milestoneEntries.size() > 0) {
            // Sorts the caller's list in place and negates the date comparison so that later dates
            // come first.
            Collections.sort(milestoneEntries, (entry1, entry2) -> entry1.getDate().compareTo(entry2.getDate()) * -1);
        }

        List<Item> items = new ArrayList<>();
        String month = "";
        for (MilestoneEntry entry : milestoneEntries) {
            String currentMonth = entry.getDate().format(dateTimeFormatter);
            // The list is sorted, so a header is added only when the month changes. Two entries
            // from one month followed by one from the month before give header, entry, entry,
            // header, entry.
            if (!currentMonth.equals(month)) {
                month = currentMonth;
                items.add(new AutoValue_MilestonesAdapter_Item(Item.Type.DATE_HEADER, month));
            }
            items.add(new AutoValue_MilestonesAdapter_Item(Item.Type.MILESTONE, entry));
        }

        // The new rows are built in a local list first and only then swapped in, followed by a
        // full refresh.
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }
}
