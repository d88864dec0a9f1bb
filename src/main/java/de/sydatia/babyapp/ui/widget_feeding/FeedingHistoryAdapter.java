/*
 * Shows a list of feeding entries in a RecyclerView, grouped under sticky date headers, and lets
 * each row edit its entry in place. setItems copies new entries into the one backing list. It uses
 * a DiffUtil pass when rows already exist and animation is requested, and a full refresh
 * otherwise. Each bound row opens pickers with a clone of its entry, but writes note edits
 * straight to the bound entry. It does this through a debounced text stream whose subscription is
 * kept in the holder and cleared on every rebind. Header ids come from each entry's calendar day,
 * so all rows on one day share a header id.
 */
package de.sydatia.babyapp.ui.widget_feeding;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.support.v7.util.DiffUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ca.barrenechea.widget.recyclerview.decoration.StickyHeaderAdapter;

import com.jakewharton.rxbinding.widget.RxTextView;
import com.smf.tools.utils.Strings;

import de.sydatia.babyapp.R;
import de.sydatia.babyapp.databinding.FeedingHistoryHeaderBinding;
import de.sydatia.babyapp.databinding.FeedingHistoryItemBinding;
import de.sydatia.babyapp.db.FeedingEntry;
import de.sydatia.babyapp.ui.views.NoEmptyLinesTextWatcher;
import de.sydatia.babyapp.utils.BindingViewHolder;
import de.sydatia.babyapp.utils.ColorUtils;
import de.sydatia.babyapp.utils.RxObservers;
import de.sydatia.babyapp.utils.ViewUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.threeten.bp.LocalDateTime;
import org.threeten.bp.format.DateTimeFormatter;
import org.threeten.bp.format.FormatStyle;

import rx.Subscription;

import timber.log.Timber;

class FeedingHistoryAdapter extends RecyclerView.Adapter<BindingViewHolder<FeedingHistoryItemBinding>> implements StickyHeaderAdapter<BindingViewHolder<FeedingHistoryHeaderBinding>> {

    /**
     * Localized short styles: the date formatter fills headers and the time formatter fills each
     * row's time.
     */
    private final DateTimeFormatter DATE_FORMATTER = DateTimeFormatter.ofLocalizedDate(FormatStyle.SHORT);
    private final DateTimeFormatter TIME_FORMATTER = DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT);

    /**
     * This list object is never replaced; setItems clears it and copies entries in, so the
     * caller's list is not kept.
     */
    private List<FeedingEntry> items = new ArrayList<>();

    @Override
    public BindingViewHolder<FeedingHistoryItemBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        FeedingHistoryItemBinding binding = FeedingHistoryItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);

        NoEmptyLinesTextWatcher.init(binding.note);

        // The light accent color is overlaid with roughly half-transparent white, and the same
        // tint goes on the note box and its triangle so both match.
        int noteBackgroundTintColor = ColorUtils.calculateOverlaidColor(ContextCompat.getColor(context, R.color.colorAccentLight), Color.argb(127, 255, 255, 255));
        ViewUtils.setBackgroundTint(binding.note, noteBackgroundTintColor);
        ViewUtils.setBackgroundTint(binding.noteTriangle, noteBackgroundTintColor);

        return new BindingViewHolder<>(binding);
    }

    @Override
    public void onBindViewHolder(BindingViewHolder<FeedingHistoryItemBinding> holder, int position) {
        // When a recycled view is rebound, this cancels the note stream from its earlier binding,
        // so typing cannot save text into the entry that view showed before.
        holder.getCompositeSubscription().clear();

        FeedingHistoryItemBinding binding = holder.getBinding();
        Context context = binding.getRoot().getContext();

        FeedingEntry entry = items.get(position);
        binding.time.setText(TIME_FORMATTER.format(entry.getDateTime()));
        // An amount of zero or less shows nothing, while a duration of zero is still shown and
        // only a negative one is hidden.
        binding.amount.setText(entry.getAmount() > 0 ? context.getString(R.string.feeding_widget_history_amount_format, entry.getAmount()) : "");
        binding.duration.setText(entry.getDuration() >= 0 ? entry.getDurationString(context) : "");

        if (entry.getType() != null) {
            binding.type.setText(entry.getType().getStringRes());
        } else {
            binding.type.setText("");
        }

        if (Strings.isBlank(entry.getNote())) {
            binding.noteContainer.setVisibility(View.GONE);
        } else {
            binding.note.setText(entry.getNote());
            binding.noteContainer.setVisibility(View.VISIBLE);
        }

        // Pickers receive a clone, so the entry object held in the list is not passed to them.
        binding.time.setOnClickListener(view -> FeedingInputUtils.showTimePicker(context, entry.clone()));

        // Bottle entries make the amount clickable; any other type, null included, makes the type
        // clickable instead. The other listener is nulled because a recycled view keeps listeners
        // from its earlier binding.
        if (entry.getType() == FeedingEntry.Type.BOTTLE) {
            binding.type.setOnClickListener(null);
            binding.amount.setOnClickListener(v -> FeedingInputUtils.showAmountPicker(context, entry.clone(), binding.amount));
        } else {
            binding.type.setOnClickListener(v -> FeedingInputUtils.showTypePicker(context, entry.clone(), binding.type));
            binding.amount.setOnClickListener(null);
        }

        // Skip the initial emission of the current text, then save edits after a short pause
        Subscription sub = RxTextView.textChanges(binding.note)
                .skip(1)
                .debounce(300, TimeUnit.MILLISECONDS)
                .doOnNext(charSequence -> {
                    // Unlike the pickers, this writes to the bound entry itself and saves it.
                    entry.setNote(charSequence.toString());
                    entry.save();
                })
                .subscribe(RxObservers.log());

        // Kept in the holder so the clear at the start of the next bind ends this stream.
        holder.getCompositeSubscription().add(sub);

        binding.duration.setOnClickListener(view -> FeedingInputUtils.showDurationPicker(context, entry.clone(), view));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public FeedingEntry getItem(int position) {
        return items.get(position);
    }

    public void setItems(List<FeedingEntry> items, boolean animateChanged) {
        Timber.d("setItems() called with %s", "items = [" + items.size() + "], animateChanged = [" + animateChanged + "]");
        // The diff must be calculated before the clear, because the callback is given this.items
        // and would otherwise compare the new list with itself.
        if (this.items.size() != 0 && animateChanged) {
            DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new FeedingEntryDiffCallback(this.items, items), true);
            this.items.clear();
            this.items.addAll(items);
            diffResult.dispatchUpdatesTo(this);
        } else {
            this.items.clear();
            this.items.addAll(items);
            notifyDataSetChanged();
        }
    }

    private int getItemPositionForId(int id) {
        for (int i = 0; i < items.size(); i++) {
            FeedingEntry item = items.get(i);
            if (item.getId() == id) {
                return i;
            }
        }
        // When no entry has the id, including on an empty list, position 0 is returned.
        return 0;
    }


    @Override
    public long getHeaderId(int position) {
        return getHeaderId(items.get(position));
    }

    @Override
    public BindingViewHolder<FeedingHistoryHeaderBinding> onCreateHeaderViewHolder(ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        return new BindingViewHolder<>(FeedingHistoryHeaderBinding.inflate(inflater, parent, false));
    }

    @Override
    public void onBindHeaderViewHolder(BindingViewHolder<FeedingHistoryHeaderBinding> viewholder, int position) {
        FeedingHistoryHeaderBinding binding = viewholder.getBinding();
        // The header's date is read from the entry at the given position, so any row of a day
        // yields the same text.
        LocalDateTime date = items.get(position).getDateTime();
        binding.date.setText(DATE_FORMATTER.format(date));
    }

    // One header per calendar day
    private static long getHeaderId(FeedingEntry item) {
        LocalDateTime date = item.getDateTime();
        // Day of year is at most 366, below 10000, so days never collide across years; day 45 of
        // year 7 gives 70045.
        return date.getYear() * 10000 + date.getDayOfYear();
    }
}
