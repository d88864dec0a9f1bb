/*
 * Hosts the bottom bar and keeps one fragment per tab in a single container. onCreate wires each
 * tab view to showTab and opens the tab named by the launch intent's Args. It then subscribes, for
 * the life of the activity, to the stored new-articles count and to the first sponsor button.
 * showTab sets currentTab, which trackCurrentScreen reads, so a tab must have been shown before
 * any tracking call. Fragments are found by the enum constant's name, and that name links
 * createFragment, showTab and trackCurrentScreen.
 */
package de.sydatia.babyapp.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import de.sydatia.babyapp.app.App;
import de.sydatia.babyapp.app.tracking.TrackingEvents;
import de.sydatia.babyapp.app.tracking.TrackingUtils;
import de.sydatia.babyapp.databinding.MainActivityBinding;
import de.sydatia.babyapp.model.api.Sponsoring;
import de.sydatia.babyapp.ui.base.BaseActivity;
import de.sydatia.babyapp.ui.base.BaseFragment;
import de.sydatia.babyapp.ui.community.CommunityFragment;
import de.sydatia.babyapp.ui.development.DevelopmentFragment;
import de.sydatia.babyapp.ui.guide.GuideFragment;
import de.sydatia.babyapp.ui.milestones.timeline.MilestonesFragment;
import de.sydatia.babyapp.ui.sponsor.SponsorFragment;
import de.sydatia.babyapp.ui.widget_feeding.FeedingWidgetViewManager;
import de.sydatia.babyapp.utils.Arguments;
import de.sydatia.babyapp.utils.RxObservers;

import rx.android.schedulers.AndroidSchedulers;

/**
 * The main screen: one fragment per bottom bar tab in the fragment container.
 */
public class MainActivity extends BaseActivity {

    /**
     * The concrete value class is AutoValue_MainActivity_Args, which newIntent builds.
     */
    public static abstract class Args extends Arguments {
        abstract StartTab startTab();

        /**
         * Each constant's name() is also the tag of its fragment, so renaming a constant changes
         * how showTab and trackCurrentScreen find that fragment.
         */
        public enum StartTab {
            DEVELOPMENT,
            MILESTONES,
            COMMUNITY,
            MAGAZINE,
            ADVERTISEMENT
        }
    }

    /**
     * Without a tab argument, the development tab is opened.
     */
    public static Intent newIntent(Context context) {
        return newIntent(context, Args.StartTab.DEVELOPMENT);
    }

    /**
     * A main screen already running is closed with the screens above it and built afresh on the
     * given tab, so it shows the profile as it is now (a saved birthday moves the life month).
     */
    public static Intent newIntent(Context context, Args.StartTab startTab) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // The Args travel as one Parcelable under the key used by Arguments, and onCreate reads
        // them back with Args.fromBundle.
        intent.putExtras(new AutoValue_MainActivity_Args(startTab).toBundle());
        return intent;
    }

    private MainActivityBinding binding;
    private Args.StartTab currentTab;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = MainActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        bindTab(binding.bottomBarDevelopment, Args.StartTab.DEVELOPMENT);
        bindTab(binding.bottomBarMilestones, Args.StartTab.MILESTONES);
        bindTab(binding.bottomBarCommunity, Args.StartTab.COMMUNITY);
        bindTab(binding.bottomBarMagazine, Args.StartTab.MAGAZINE);
        bindTab(binding.bottomBarAdvertisement, Args.StartTab.ADVERTISEMENT);
        // Precondition: the intent carries Args, as one built by newIntent does. This call also
        // sets currentTab before onResume tracks it.
        showTab(((Args) Args.fromBundle(getIntent().getExtras())).startTab());

        // bindToLifecycle ends this subscription when the activity goes, and observeOn moves the
        // view updates to the main thread. Example: a count of 3 shows the badge with "3", while 0
        // or null hides it and clears its text.
        App.component().prefs().developmentNewArticlesBadge().asObservable()
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(count -> {
                    boolean show = count != null && count > 0;
                    binding.developmentBadge.setVisibility(show ? View.VISIBLE : View.GONE);
                    binding.developmentBadge.setText(show ? String.valueOf(count) : "");
                })
                .subscribe(RxObservers.log());

        // take(1) uses only the first sponsor button, so later sponsor values do not change the
        // bar while this activity lives.
        App.component().data().sponsor()
                .map(Sponsoring::button)
                .take(1)
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(this::showSponsorButton)
                .subscribe(RxObservers.log());

        FeedingWidgetViewManager.bind(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reports the visible tab's screen every time the activity returns to the foreground, not
        // only when a tab is clicked.
        trackCurrentScreen();
    }

    private void bindTab(View tabView, Args.StartTab tab) {
        tabView.setOnClickListener(view -> {
            // showTab runs first so that currentTab already names the clicked tab when it is
            // tracked.
            showTab(tab);
            trackCurrentScreen();
        });
    }

    /**
     * The sponsor's tab shows only when the content says so, with the sponsor's image.
     */
    private void showSponsorButton(Sponsoring.Button button) {
        // A null src hides the tab even when show() is true. Each time the image is loaded, an
        // impression is tracked.
        if (button.show() && button.src() != null) {
            binding.bottomBarAdvertisement.setVisibility(View.VISIBLE);
            App.component().picasso().load(button.src()).into(binding.bottomBarAdvertisementImage);
            TrackingUtils.trackEvent(TrackingEvents.sponsorButtonImpression());
        } else {
            binding.bottomBarAdvertisement.setVisibility(View.GONE);
        }
    }

    /**
     * Each tab keeps its fragment (added once, then hidden and shown), so a tab comes back as it
     * was left. Showing the development tab clears its badge of new articles.
     */
    private void showTab(Args.StartTab tab) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Walks every tab so that exactly one fragment ends up visible. The chosen tab's fragment
        // is added on first use or else shown, and every other fragment already added is hidden.
        // Tabs that were never opened have no fragment to hide.
        for (Args.StartTab other : Args.StartTab.values()) {
            Fragment fragment = fragmentManager.findFragmentByTag(other.name());
            if (other == tab) {
                if (fragment == null) {
                    transaction.add(binding.fragmentContainer.getId(), createFragment(tab), tab.name());
                } else {
                    transaction.show(fragment);
                }
            } else if (fragment != null) {
                transaction.hide(fragment);
            }
        }
        // commitNow applies the transaction at once, so trackCurrentScreen can find the new
        // fragment by its tag right after this call.
        transaction.commitNow();
        currentTab = tab;

        binding.bottomBarDevelopment.setSelected(tab == Args.StartTab.DEVELOPMENT);
        binding.bottomBarMilestones.setSelected(tab == Args.StartTab.MILESTONES);
        binding.bottomBarCommunity.setSelected(tab == Args.StartTab.COMMUNITY);
        binding.bottomBarMagazine.setSelected(tab == Args.StartTab.MAGAZINE);
        binding.bottomBarAdvertisement.setSelected(tab == Args.StartTab.ADVERTISEMENT);
        if (tab == Args.StartTab.DEVELOPMENT) {
            // Setting the count to 0 also hides the badge, through the subscription made in
            // onCreate.
            App.component().prefs().developmentNewArticlesBadge().set(0);
        }
    }

    private void trackCurrentScreen() {
        // Only BaseFragment subclasses report a screen; any other fragment is skipped.
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(currentTab.name());
        if (fragment instanceof BaseFragment) {
            ((BaseFragment) fragment).trackScreen();
        }
    }

    private static Fragment createFragment(Args.StartTab tab) {
        switch (tab) {
            case MILESTONES:
                return new MilestonesFragment();
            case COMMUNITY:
                return new CommunityFragment();
            case MAGAZINE:
                return new GuideFragment();
            case ADVERTISEMENT:
                return new SponsorFragment();
            // DEVELOPMENT falls through to this default branch.
            default:
                return new DevelopmentFragment();
        }
    }
}
