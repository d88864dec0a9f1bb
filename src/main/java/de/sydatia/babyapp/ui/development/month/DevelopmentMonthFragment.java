/*
 * Shows one month's list of article teasers in a RecyclerView. newInstance stores the month and
 * its content link in the fragment arguments. onViewCreated wires the adapter and layout manager
 * and then starts a presenter, and setItems and scrollToDate are the calls through which the list
 * is filled and positioned. The list's padding is adjusted to the ad height reported by the
 * development screen.
 */
package de.sydatia.babyapp.ui.development.month;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import de.sydatia.babyapp.databinding.DevelopmentMonthFragmentBinding;
import de.sydatia.babyapp.model.api.Article;
import de.sydatia.babyapp.model.api.LinkReference;
import de.sydatia.babyapp.ui.base.BaseFragment;
import de.sydatia.babyapp.ui.development.DevelopmentFragment;
import de.sydatia.babyapp.ui.views.PreLoadingLayoutManager;
import de.sydatia.babyapp.utils.Arguments;
import de.sydatia.babyapp.utils.RxObservers;
import de.sydatia.babyapp.utils.ViewUtils;

import java.util.List;

import org.threeten.bp.LocalDate;

public class DevelopmentMonthFragment extends BaseFragment {

    private DevelopmentMonthFragmentBinding binding;
    private DevelopmentMonthTeaserListAdapter adapter;
    private LinearLayoutManager layoutManager;

    public static DevelopmentMonthFragment newInstance(int month, LinkReference contentLink) {
        // A null contentLink throws a NullPointerException here, while the args are built.
        Bundle args = new AutoValue_DevelopmentMonthFragment_Args(month, contentLink).toBundle();
        DevelopmentMonthFragment fragment = new DevelopmentMonthFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DevelopmentMonthFragmentBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        adapter = new DevelopmentMonthTeaserListAdapter();
        layoutManager = new PreLoadingLayoutManager(getContext());
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(adapter);
        // Must come after the adapter and layout manager are set, because setItems and
        // scrollToDate dereference them.
        new DevelopmentMonthPresenter(this, savedInstanceState);
        // distinctUntilChanged skips repeated equal heights, so the padding is recomputed only
        // when the ad size changes.
        DevelopmentFragment.adViewSize()
                .distinctUntilChanged()
                .compose(bindToLifecycle())
                .doOnNext(adViewHeight -> ViewUtils.adjustRecyclerViewPaddingForAd(binding.recyclerView, adViewHeight))
                .subscribe(RxObservers.ignore());
    }

    public void setItems(List<Article> items) {
        // progress stays visible until items have been loaded
        binding.progressBar.setVisibility(items == null ? View.VISIBLE : View.GONE);
        adapter.setItems(items);
    }

    public void scrollToDate(LocalDate date) {
        // The row index comes from the adapter's lookup for that date and is passed to the layout
        // manager unchanged.
        int index = adapter.getIndexOfDate(date);
        layoutManager.scrollToPosition(index);
    }

    public static abstract class Args extends Arguments {
        /**
         * month is a primitive with no range check and may hold any int, while monthReference must
         * be non-null.
         */
        abstract int month();
        abstract LinkReference monthReference();
    }
}
