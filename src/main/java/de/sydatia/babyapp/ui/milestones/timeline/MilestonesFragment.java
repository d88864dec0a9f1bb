/*
 * Runs the milestone timeline screen. It inflates its layout, wires the toolbar menu, the add
 * button and the list, and creates a MilestonesPresenter that loads data and calls back into
 * setItems and showAd. The binding, adapter and presenter are shared state, so setItems and the ad
 * methods depend on onViewCreated having run first. A layout listener keeps the list's padding in
 * step with the ad banner's height. Menu openings and screen views are reported to tracking.
 */
package de.sydatia.babyapp.ui.milestones.timeline;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.jakewharton.rxbinding.view.RxView;

import de.sydatia.babyapp.R;
import de.sydatia.babyapp.app.tracking.Screens;
import de.sydatia.babyapp.app.tracking.TrackingUtils;
import de.sydatia.babyapp.databinding.MilestonesFragmentBinding;
import de.sydatia.babyapp.db.MilestoneEntry;
import de.sydatia.babyapp.ui.base.BaseFragment;
import de.sydatia.babyapp.ui.views.MenuUtils;
import de.sydatia.babyapp.utils.AdViewUtils;
import de.sydatia.babyapp.utils.RxObservers;
import de.sydatia.babyapp.utils.ViewUtils;

import java.util.List;

public class MilestonesFragment extends BaseFragment {

    private MilestonesPresenter presenter;
    private MilestonesFragmentBinding binding;
    private MilestonesAdapter adapter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable
            Bundle savedInstanceState) {
        binding = MilestonesFragmentBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setUpMenu();
        // Creating the presenter starts its queries at once. Their results are passed back to
        // setItems, which uses the adapter assigned below.
        presenter = new MilestonesPresenter(this);

        binding.fab.setOnClickListener(v -> presenter.onCreateMilestoneClicked());

        adapter = new MilestonesAdapter();
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(adapter);

        // Each layout pass reads the ad container's height, and distinctUntilChanged lets only
        // changed values through. The list padding is therefore adjusted only when the banner's
        // height actually changes, not on every pass.
        RxView.globalLayouts(binding.adViewContainer)
                .compose(bindToLifecycle())
                .map(v -> binding.adViewContainer.getHeight())
                .distinctUntilChanged()
                .doOnNext(adViewHeight -> ViewUtils.adjustRecyclerViewPaddingForAd(binding.recyclerView, adViewHeight))
                .subscribe(RxObservers.ignore());
    }

    @Override
    public void onResume() {
        super.onResume();
        MenuUtils.observeMenuStatus(binding.toolbar)
                .compose(bindToLifecycle())
                .filter(it -> it)
                .doOnNext(isMenuShown -> TrackingUtils.trackScreen(Screens.menu()))
                .subscribe(RxObservers.ignore());
    }

    public void showAd(boolean show) {
        if (show) {
            binding.adViewContainer.setVisibility(View.VISIBLE);
            AdViewUtils.addStickyBanner(binding.adViewContainer);
        } else {
            binding.adViewContainer.setVisibility(View.GONE);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // The old hint is compared before super stores the new one, so the banner reloads only
        // when the fragment turns visible. The adapter check skips calls made before onViewCreated
        // has set up the binding.
        if (getUserVisibleHint() != isVisibleToUser && isVisibleToUser && adapter != null) {
            AdViewUtils.reloadStickyBanner(binding.adViewContainer);
        }
        super.setUserVisibleHint(isVisibleToUser);
    }

    //TRACKING METHODS

    @Override
    public void trackScreen() {
        super.trackScreen();
        TrackingUtils.trackScreen(Screens.milestone());
    }

    //MENU METHODS

    private void setUpMenu() {
        binding.toolbar.inflateMenu(R.menu.main);
        Menu menu = binding.toolbar.getMenu();
        MenuUtils.prepareMainMenu(getContext(), menu);
        // The listener reads presenter only when a click happens, so it can be set before the
        // presenter exists. The presenter's return value marks the click as handled.
        binding.toolbar.setOnMenuItemClickListener(item -> presenter.onMenuItemClicked(item.getItemId()));
    }

    protected void setItems(List<MilestoneEntry> items) {
        // An empty list shows the empty view and hides the timeline; the adapter is updated either
        // way.
        binding.emptyView.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
        binding.timeline.setVisibility(!items.isEmpty() ? View.VISIBLE : View.GONE);
        adapter.setItems(items);
    }
}
