/*
 * Shows guide categories as tabs over a ViewPager, one content page per LinkReference, with a
 * sticky ad banner below. GuidePresenter is created once the adapter is attached. It pushes
 * category lists into setGuide and the banner flag into showAdBanner. Page changes trigger screen
 * tracking and a banner reload. Each layout pass publishes the banner container's height through a
 * static relay, so other screens can observe it via adViewSize().
 */
package de.sydatia.babyapp.ui.guide;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jakewharton.rxbinding.support.v4.view.RxViewPager;
import com.jakewharton.rxbinding.view.RxView;
import com.jakewharton.rxrelay.BehaviorRelay;

import de.sydatia.babyapp.app.tracking.Screens;
import de.sydatia.babyapp.app.tracking.TrackingUtils;
import de.sydatia.babyapp.databinding.GuideFragmentBinding;
import de.sydatia.babyapp.databinding.GuideTabbarCustomViewBinding;
import de.sydatia.babyapp.model.api.LinkReference;
import de.sydatia.babyapp.ui.base.BaseFragment;
import de.sydatia.babyapp.ui.guide.content.GuideContentFragment;
import de.sydatia.babyapp.utils.AdViewUtils;
import de.sydatia.babyapp.utils.RxObservers;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

public class GuideFragment extends BaseFragment {

    /**
     * This is static, so it is shared by every instance. The relay keeps the latest height for new
     * subscribers, and adViewSize() drops repeated equal heights.
     */
    private static BehaviorRelay<Integer> adViewSize = BehaviorRelay.create();
    /**
     * The adapter reads this list directly, so it is changed in place and never reassigned.
     */
    private List<LinkReference> guideContent = new ArrayList<>();
    private GuidePresenter presenter;
    private Adapter adapter;
    private GuideFragmentBinding binding;

    @Nullable
    @Override
    public View onCreateView(final LayoutInflater inflater,
                             @Nullable final ViewGroup container,
                             @Nullable final Bundle savedInstanceState) {
        binding = GuideFragmentBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The adapter must exist before the presenter is created below, because setGuide calls
        // notifyDataSetChanged on it.
        adapter = new Adapter(getChildFragmentManager());
        binding.viewPager.setAdapter(adapter);

        // Only the newest selection is kept if tracking falls behind.
        RxViewPager.pageSelections(binding.viewPager)
                .onBackpressureLatest()
                .doOnNext(integer -> trackScreen())
                .subscribe(RxObservers.ignore());

        // Tabs are rebuilt from the adapter whenever its data changes. That is why setGuide
        // reapplies custom tab views after notifying.
        binding.tabLayout.setupWithViewPager(binding.viewPager);

        presenter = new GuidePresenter(this);

        // When the container is GONE, this reports a height of 0.
        RxView.globalLayouts(binding.adViewContainer)
                .compose(bindToLifecycle())
                .doOnNext(aVoid -> adViewSize.call(binding.adViewContainer.getHeight()))
                .subscribe(RxObservers.ignore());

        RxViewPager.pageSelections(binding.viewPager)
                .doOnNext(integer -> AdViewUtils.reloadStickyBanner(binding.adViewContainer))
                .subscribe(RxObservers.ignore());
    }

    public void setGuide(final List<LinkReference> guide) {
        guideContent.clear();
        guideContent.addAll(guide);
        adapter.notifyDataSetChanged();
        // This must run after notifyDataSetChanged, because rebuilding the tabs discards earlier
        // custom views.
        updateTabLayoutViews();
        trackScreen();
    }

    public void showAdBanner(final boolean showBanner) {
        if (showBanner) {
            binding.adViewContainer.setVisibility(View.VISIBLE);
            AdViewUtils.addStickyBanner(binding.adViewContainer);
        } else {
            binding.adViewContainer.setVisibility(View.GONE);
        }
    }

    public static Observable<Integer> adViewSize() {
        return adViewSize.distinctUntilChanged();
    }

    private void updateTabLayoutViews() {
        final int count = binding.tabLayout.getTabCount();
        for (int i = 0; i < count; i++) {
            final TabLayout.Tab tab = binding.tabLayout.getTabAt(i);
            if (tab != null) {
                final GuideTabbarCustomViewBinding tabBinding
                        = GuideTabbarCustomViewBinding.inflate(LayoutInflater.from(getContext()));
                // The tab count comes from the adapter, which uses guideContent.size(), so index i
                // is always inside the list.
                tabBinding.title.setText(guideContent.get(i).text());
                tab.setCustomView(tabBinding.getRoot());
            }
        }
        // After every new list, the first category is selected again.
        final TabLayout.Tab tab = binding.tabLayout.getTabAt(0);
        if (tab != null) {
            tab.select();
        }
    }

    @Override
    public void setUserVisibleHint(final boolean isVisibleToUser) {
        // The banner is reloaded only when the fragment changes from hidden to visible. binding is
        // still null before onCreateView.
        if (getUserVisibleHint() != isVisibleToUser) {
            if (isVisibleToUser && binding != null) {
                AdViewUtils.reloadStickyBanner(binding.adViewContainer);
            }
        }
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void trackScreen() {
        super.trackScreen();
        if (binding != null) {
            final int position = binding.viewPager.getCurrentItem();
            // This skips tracking while the list is empty, or when the current page index is
            // beyond the list.
            if (guideContent.size() > position) {
                TrackingUtils.trackScreen(Screens.guideCategory(guideContent.get(position).text()));
            }
        }
    }

    /**
     * Each call to getItem creates a new content fragment for that position. The state adapter may
     * destroy pages that are off screen and save their state.
     */
    private class Adapter extends FragmentStatePagerAdapter {

        Adapter(final FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(final int position) {
            return GuideContentFragment.newInstance(guideContent.get(position));
        }

        @Override
        public int getCount() {
            return guideContent.size();
        }
    }
}
