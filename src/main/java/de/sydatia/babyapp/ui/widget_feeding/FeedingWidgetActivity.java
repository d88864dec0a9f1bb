/*
 * Hosts the feeding input screen, where two tabs switch a view flipper between breast and bottle
 * input views, each run by its own helper, above a collapsible history list. onCreate builds the
 * helpers, the history list and the swipe handling first and creates the presenter last, passing
 * it the activity itself. The package-private getters expose the presenter and both helpers to the
 * rest of the package. setFeedingEntries fills the summary line from the first entry and replaces
 * the list contents. Layout changes animate through one bounds transition rooted at the background
 * view.
 */
package de.sydatia.babyapp.ui.widget_feeding;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.transition.ChangeBounds;
import android.transition.TransitionManager;
import android.transition.TransitionSet;
import android.view.View;

import ca.barrenechea.widget.recyclerview.decoration.StickyHeaderDecoration;

import com.jakewharton.rxbinding.support.design.widget.RxTabLayout;

import de.sydatia.babyapp.R;
import de.sydatia.babyapp.databinding.FeedingWidgetActivityBinding;
import de.sydatia.babyapp.db.FeedingEntry;
import de.sydatia.babyapp.ui.base.BaseActivity;
import de.sydatia.babyapp.utils.RxObservers;

import java.util.List;

import org.threeten.bp.format.DateTimeFormatter;
import org.threeten.bp.format.FormatStyle;

public class FeedingWidgetActivity extends BaseActivity {

    private FeedingWidgetActivityBinding binding;
    private FeedingHistoryAdapter historyAdapter;
    private FeedingWidgetPresenter presenter;
    private FeedingWidgetBottleViewHelper bottleViewHelper;
    private FeedingWidgetBreastViewHelper breastViewHelper;

    public static Intent newIntent(Context context) {
        return new Intent(context, FeedingWidgetActivity.class);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = FeedingWidgetActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(R.string.feeding_widget_breast_title));
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(R.string.feeding_widget_bottle_title));

        // The tab position is used directly as the flipper's child index, so the order of the tabs
        // added above must match the order of the flipper's children.
        RxTabLayout.selections(binding.tabLayout)
                .doOnNext(tab -> binding.viewflipper.setDisplayedChild(tab.getPosition()))
                .subscribe(RxObservers.log());

        binding.background.setOnClickListener(v -> finish());
        binding.historyToggle.setOnClickListener(v -> toggleHistory());

        breastViewHelper = new FeedingWidgetBreastViewHelper(this, binding.breastFeeding);
        bottleViewHelper = new FeedingWidgetBottleViewHelper(this, binding.bottleFeeding);

        historyAdapter = new FeedingHistoryAdapter();

        binding.historyRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.historyRecyclerView.setAdapter(historyAdapter);
        binding.historyRecyclerView.addItemDecoration(new StickyHeaderDecoration(historyAdapter));

        // Only in-place item changes start a transition here; inserts and removals reported by the
        // adapter are not hooked.
        historyAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                super.onItemRangeChanged(positionStart, itemCount);
                beginDelayedFeedingHistoryTransition();
            }
        });

        HistoryItemTouchHelperCallback touchHelperCallback = new HistoryItemTouchHelperCallback(this);
        // The swipe reports an adapter position, and the entry is read from the adapter before the
        // presenter is told, so it is the row that was swiped.
        touchHelperCallback.onItemDeleted()
                .doOnNext(position -> {
                    FeedingEntry entry = historyAdapter.getItem(position);
                    presenter.onRemovedFeedingEntry(entry);
                })
                .subscribe(RxObservers.log());

        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(touchHelperCallback);
        itemTouchHelper.attachToRecyclerView(binding.historyRecyclerView);

        // The swipe handler above reads this field only when a swipe happens, which is after
        // onCreate has assigned it.
        presenter = new FeedingWidgetPresenter(this);
    }

    private void toggleHistory() {
        // Any state other than VISIBLE, including INVISIBLE, counts as hidden, so the toggle opens
        // the history.
        showHistory(binding.historyContainer.getVisibility() != View.VISIBLE);
    }

    public void showHistory(boolean visible) {
        // The transition must start before the visibility changes so the old bounds are captured
        // and animated to the new ones.
        beginDelayedFeedingHistoryTransition();
        if (visible) {
            binding.historyContainer.setVisibility(View.VISIBLE);
            // The arrow turns half a turn while the history is open and back to 0 when it is
            // closed.
            binding.historyToggleArrowDown.animate().rotation(-180).start();
            binding.historyHint.setVisibility(View.VISIBLE);
            // INVISIBLE rather than GONE keeps the summary line's space in the layout.
            binding.lastEntry.setVisibility(View.INVISIBLE);
        } else {
            binding.historyContainer.setVisibility(View.GONE);
            binding.historyToggleArrowDown.animate().rotation(0).start();
            binding.historyHint.setVisibility(View.INVISIBLE);
            binding.lastEntry.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Item 0 is treated as the last entry for the summary line, and an empty list clears the
     * summary text.
     */
    public void setFeedingEntries(List<FeedingEntry> items) {

        if (items.size() > 0) {
            FeedingEntry lastEntry = items.get(0);
            String type;
            // A null type leaves the type part blank, and because null is not BOTTLE it also takes
            // the duration branch below.
            if (lastEntry.getType() == null) {
                type = "";
            } else {
                type = getString(lastEntry.getType().getStringRes());
            }

            String amountOrDuration;
            if (lastEntry.getType() == FeedingEntry.Type.BOTTLE) {
                amountOrDuration = getString(R.string.feeding_widget_history_amount_format, lastEntry.getAmount());
            } else {
                amountOrDuration = lastEntry.getDurationString(this);
            }
            // SHORT gives the locale's compact date and time form.
            String entryTime = DateTimeFormatter.ofLocalizedDateTime(FormatStyle.SHORT).format(lastEntry.getDateTime());
            String lastEntryString = getString(R.string.feeding_widget_history_last_entry_format, type, amountOrDuration, entryTime);

            binding.lastEntry.setText(lastEntryString);
        } else {
            binding.lastEntry.setText("");
        }

        beginDelayedFeedingHistoryTransition();
        historyAdapter.setItems(items, true);
        // After replacing the items the list jumps back to the top, where item 0 is.
        binding.historyRecyclerView.scrollToPosition(0);
    }

    private void beginDelayedFeedingHistoryTransition() {
        TransitionSet transitionSet = new TransitionSet();
        transitionSet.addTransition(new ChangeBounds());
        // The list itself is excluded, so only the surrounding layout's bounds animate.
        transitionSet.excludeTarget(R.id.historyRecyclerView, true);
        // This animates the next layout change under the background view, so each caller runs it
        // before changing views.
        TransitionManager.beginDelayedTransition(binding.background, transitionSet);
    }

    FeedingWidgetPresenter getPresenter() {
        return presenter;
    }

    FeedingWidgetBottleViewHelper getBottleViewHelper() {
        return bottleViewHelper;
    }

    FeedingWidgetBreastViewHelper getBreastViewHelper() {
        return breastViewHelper;
    }
}
