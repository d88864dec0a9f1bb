/*
 * Holds a month header row in the milestone timeline. inflate creates the binding without
 * attaching it to the container, and bindItem writes the given month title into the row's title
 * view.
 */
package de.sydatia.babyapp.ui.milestones.timeline;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import de.sydatia.babyapp.databinding.MilestoneMonthItemBinding;
import de.sydatia.babyapp.utils.BindingViewHolder;

public class MilestoneMonthViewHolder extends BindingViewHolder<MilestoneMonthItemBinding> {

    public static MilestoneMonthViewHolder inflate(LayoutInflater inflater, ViewGroup container) {
        // The false argument leaves attaching the view to the RecyclerView, which adds it to the
        // container itself.
        MilestoneMonthItemBinding binding = MilestoneMonthItemBinding.inflate(inflater, container, false);
        return new MilestoneMonthViewHolder(binding);
    }

    protected MilestoneMonthViewHolder(MilestoneMonthItemBinding binding) {
        super(binding);
    }

    public void bindItem(String monthTitle) {
        MilestoneMonthItemBinding binding = getBinding();

        binding.title.setText(monthTitle);
    }
}
