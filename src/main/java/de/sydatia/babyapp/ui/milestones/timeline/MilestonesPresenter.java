/*
 * Loads the data for the milestone timeline and handles its user actions. On creation it
 * subscribes to all stored milestone entries and to the sponsoring data. Both are fetched on the
 * io scheduler and delivered on the main thread. The entries go to the fragment's setItems and the
 * sticky-banner flag goes to showAd.
 */
package de.sydatia.babyapp.ui.milestones.timeline;

import android.support.annotation.IdRes;

import com.raizlabs.android.dbflow.sql.language.SQLite;

import de.sydatia.babyapp.app.App;
import de.sydatia.babyapp.db.MilestoneEntry;
import de.sydatia.babyapp.model.api.Sponsoring;
import de.sydatia.babyapp.ui.milestones.create_chooser.CreateMilestoneChooserActivity;
import de.sydatia.babyapp.ui.views.MenuUtils;
import de.sydatia.babyapp.utils.RxDBFlow;
import de.sydatia.babyapp.utils.RxObservers;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

class MilestonesPresenter {

    private MilestonesFragment view;

    MilestonesPresenter(MilestonesFragment view) {
        this.view = view;
        init();
    }

    private void init() {
        // This query is bound to the fragment's lifecycle, so its results reach setItems only
        // while that binding holds.
        RxDBFlow.query(MilestoneEntry.class, () -> SQLite
                .select()
                .from(MilestoneEntry.class)
                .queryList())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(view.bindToLifecycle())
                .doOnNext(milestoneEntries -> view.setItems(milestoneEntries))
                .subscribe(RxObservers.log());

        App.component()
                .data()
                .sponsor()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(sponsoring -> view.showAd(sponsoring.stickyBanner()))
                .subscribe(RxObservers.log());
    }

    boolean onMenuItemClicked(@IdRes int id) {
        MenuUtils.onMainMenuItemClicked(view.getContext(), id);
        // Always reports the menu click as handled.
        return true;
    }

    void onCreateMilestoneClicked() {
        view.startActivity(CreateMilestoneChooserActivity.newIntent(view.getContext()));
    }
}
