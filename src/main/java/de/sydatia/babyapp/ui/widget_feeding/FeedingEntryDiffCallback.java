/*
 * Lets DiffUtil work out the row changes between two snapshots of feeding entries. Identity goes
 * by getId(), so an edited entry stays the same row and is rebound in place instead of being
 * removed and inserted. Both lists are read as passed and must not change while the diff runs.
 */
package de.sydatia.babyapp.ui.widget_feeding;

import android.support.v7.util.DiffUtil;

import de.sydatia.babyapp.db.FeedingEntry;

import java.util.List;

/**
 * Compares two lists of feeding entries for FeedingHistoryAdapter: the same item when the ids
 * match, the same contents when every shown field matches.
 */
class FeedingEntryDiffCallback extends DiffUtil.Callback {

    private final List<FeedingEntry> oldItems;
    private final List<FeedingEntry> newItems;

    FeedingEntryDiffCallback(List<FeedingEntry> oldItems, List<FeedingEntry> newItems) {
        this.oldItems = oldItems;
        this.newItems = newItems;
    }

    @Override
    public int getOldListSize() {
        return oldItems.size();
    }

    @Override
    public int getNewListSize() {
        return newItems.size();
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        return oldItems.get(oldItemPosition).getId() == newItems.get(newItemPosition).getId();
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        FeedingEntry a = oldItems.get(oldItemPosition);
        FeedingEntry b = newItems.get(newItemPosition);
        // A field left out of this check never causes a rebind when only that field changes.
        return a.getType() == b.getType()
                && a.getAmount() == b.getAmount()
                && a.getDuration() == b.getDuration()
                && equal(a.getDateTime(), b.getDateTime())
                && equal(a.getNote(), b.getNote());
    }

    /**
     * Null-safe equality: two nulls match, but one null does not. For example, a null note against
     * "" counts as a change.
     */
    private static boolean equal(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }
}
