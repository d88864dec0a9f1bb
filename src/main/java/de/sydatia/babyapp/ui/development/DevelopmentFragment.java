/*
 * Shows development content as one pager page per life month, with a numbered tab strip, a toolbar
 * menu, a sticky ad banner and a button for creating a milestone. The fragment builds the views
 * and then hands itself to a DevelopmentPresenter. The presenter pushes months, title and banner
 * visibility back through setMonths, setTitle and showAdBanner. The inner adapter reads the
 * fragment's months list, so each update refreshes the adapter and then restyles the tabs. Page
 * changes drive screen tracking and banner reloads, and the banner container's height is published
 * through a static relay.
 */
package de.sydatia.babyapp.ui.development;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.jakewharton.rxbinding.support.v4.view.RxViewPager;
import com.jakewharton.rxbinding.view.RxView;
import com.jakewharton.rxrelay.BehaviorRelay;

import de.sydatia.babyapp.R;
import de.sydatia.babyapp.app.App;
import de.sydatia.babyapp.app.tracking.Screens;
import de.sydatia.babyapp.app.tracking.TrackingUtils;
import de.sydatia.babyapp.databinding.DevelopmentFragmentBinding;
import de.sydatia.babyapp.databinding.DevelopmentTabbarCustomViewBinding;
import de.sydatia.babyapp.model.api.LinkReference;
import de.sydatia.babyapp.ui.base.BaseFragment;
import de.sydatia.babyapp.ui.development.month.DevelopmentMonthFragment;
import de.sydatia.babyapp.ui.views.MenuUtils;
import de.sydatia.babyapp.utils.AdViewUtils;
import de.sydatia.babyapp.utils.DateUtils;
import de.sydatia.babyapp.utils.RxObservers;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

public class DevelopmentFragment extends BaseFragment {

    /**
     * Shared by all instances; as a BehaviorRelay it replays the last published height to new
     * subscribers.
     */
    private static BehaviorRelay<Integer> adViewSize = BehaviorRelay.create();

    private Adapter adapter;
    private DevelopmentPresenter presenter;
    /**
     * Adapter reads this list directly, so setMonths refills it in place instead of replacing it.
     */
    private List<LinkReference> months = new ArrayList<>();
    private DevelopmentFragmentBinding binding;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        binding = DevelopmentFragmentBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Created before the presenter, whose stream calls setMonths, which notifies this adapter.
        adapter = new Adapter(getChildFragmentManager());
        binding.viewPager.setAdapter(adapter);

        // Each later page change reports the newly shown month through trackScreen.
        RxViewPager.pageSelections(binding.viewPager)
                .skip(1) // Ignore the initial item set
                .doOnNext(integer -> trackScreen())
                .subscribe(RxObservers.ignore());

        // Linking the tabs to the pager makes TabLayout rebuild its tabs when the adapter changes,
        // which updateTabLayoutViews depends on.
        binding.tabLayout.setupWithViewPager(binding.viewPager);

        setUpMenu();

        presenter = new DevelopmentPresenter(this);

        binding.fab.setOnClickListener(v -> presenter.onCreateMilestoneClicked());

        // Every layout pass publishes the container's current height; adViewSize() filters out
        // repeated values.
        RxView.globalLayouts(binding.adViewContainer)
                .compose(bindToLifecycle())
                .doOnNext(aVoid -> adViewSize.call(binding.adViewContainer.getHeight()))
                .subscribe(RxObservers.ignore());

        // Reload the sticky banner on every page selection
        RxViewPager.pageSelections(binding.viewPager)
                .doOnNext(integer -> AdViewUtils.reloadStickyBanner(binding.adViewContainer))
                .subscribe(RxObservers.ignore());

    }

    /**
     * Hiding only collapses the container and does not remove a banner that was already added.
     */
    public void showAdBanner(boolean show) {
        if (show) {
            binding.adViewContainer.setVisibility(View.VISIBLE);
            AdViewUtils.addStickyBanner(binding.adViewContainer);
        } else {
            binding.adViewContainer.setVisibility(View.GONE);
        }
    }

    private void setUpMenu() {
        binding.toolbar.inflateMenu(R.menu.main);
        final Menu menu = binding.toolbar.getMenu();
        MenuUtils.prepareMainMenu(getContext(), menu);
        // presenter is assigned only after this runs, which works because the lambda reads the
        // field when an item is clicked.
        binding.toolbar.setOnMenuItemClickListener(
                item -> presenter.onMenuItemClicked(item.getItemId()));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Subscribed again on every resume, and only true values (menu shown) pass the filter.
        MenuUtils.observeMenuStatus(binding.toolbar)
                .compose(bindToLifecycle())
                .filter(it -> it)
                .doOnNext(isMenuShown -> TrackingUtils.trackScreen(Screens.menu()))
                .subscribe(RxObservers.ignore());
    }

    @Override
    public void trackScreen() {
        super.trackScreen();
        // Guards against calls that arrive before onCreateView has set the binding. Pager indices
        // start at zero, so page 0 is reported as stream(1).
        if (binding != null) {
            int month = binding.viewPager.getCurrentItem();
            TrackingUtils.trackScreen(Screens.stream(month + 1));
        }
    }

    /**
     * The tabs can be restyled only after notifyDataSetChanged, because that rebuilds them and
     * would discard custom views set earlier.
     */
    public void setMonths(List<LinkReference> months) {
        this.months.clear();
        this.months.addAll(months);
        adapter.notifyDataSetChanged();
        updateTabLayoutViews();
    }

    public void setTitle(String title, String profileUri) {
        App.component()
                .picasso()
                .load(profileUri)
                .fit()
                .placeholder(R.drawable.placeholder_profilbild)
                .into(binding.profileImage);
        binding.title.setText(title);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Checked before super, so getUserVisibleHint() still returns the old value. The banner
        // reloads only on a change from hidden to visible, and only once a view exists.
        if (getUserVisibleHint() != isVisibleToUser && isVisibleToUser && binding != null) {
            AdViewUtils.reloadStickyBanner(binding.adViewContainer);
        }
        super.setUserVisibleHint(isVisibleToUser);
    }

    /**
     * Sets numbered custom views on all tabs, highlights the tab of the current life month and
     * selects it, falling back to the last tab if there are fewer tabs than life months.
     */
    private void updateTabLayoutViews() {
        int count = this.binding.tabLayout.getTabCount();
        long currentLifeMonth = DateUtils.getCurrentLifeMonth();
        for (int i = 0; i < count; i++) {
            TabLayout.Tab tab = this.binding.tabLayout.getTabAt(i);
            if (tab == null) {
                continue;
            }

            // This local binding shadows the field, which is why the tab layout is reached through
            // this.binding.
            DevelopmentTabbarCustomViewBinding binding =
                    DevelopmentTabbarCustomViewBinding.inflate(
                            LayoutInflater.from(getContext()));
            binding.title.setText(String.valueOf(i + 1));
            tab.setCustomView(binding.getRoot());

            // For example, a current life month of 3 highlights index 3, which is the tab labelled
            // 4.
            if (i == currentLifeMonth) {
                binding.title.setBackgroundResource(
                        R.drawable.development_tabbar_bg_current);
                binding.title.setTextColor(
                        ContextCompat.getColor(getContext(), R.color.colorPrimary));
            }
        }
        // For example, with 12 tabs and a current life month of 15, index 11 (the last tab) is
        // selected. The cast loses nothing because the value is below the tab count.
        int i = currentLifeMonth < this.binding.tabLayout.getTabCount()
                ? (int) currentLifeMonth
                : this.binding.tabLayout.getTabCount() - 1;
        TabLayout.Tab tab = this.binding.tabLayout.getTabAt(i);
        if (tab != null) {
            tab.select();
        }
    }

    public static Observable<Integer> adViewSize() {
        return adViewSize.distinctUntilChanged();
    }

    /////////////////////////////////
    // Private classes
    /////////////////////////////////
    private class Adapter extends FragmentStatePagerAdapter {

        Adapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Each page is built from its index and the matching entry of the months list.
            return DevelopmentMonthFragment.newInstance(position, months.get(position));
        }

        @Override
        public int getCount() {
            return months.size();
        }
    }
}
