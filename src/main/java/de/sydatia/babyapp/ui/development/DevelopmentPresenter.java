/*
 * Feeds DevelopmentFragment from app-wide data. The constructor opens three subscriptions, each
 * observed on the main thread and bound to the fragment's lifecycle. Life-month entries of the
 * baby stream go to setMonths, the baby name and profile image go to setTitle, and the sponsor's
 * sticky-banner flag goes to showAdBanner. Menu clicks and the milestone button are forwarded to
 * navigation.
 */
package de.sydatia.babyapp.ui.development;

import android.support.annotation.IdRes;
import android.support.v4.util.Pair;

import de.sydatia.babyapp.app.App;
import de.sydatia.babyapp.model.api.BabyStream;
import de.sydatia.babyapp.model.api.Sponsoring;
import de.sydatia.babyapp.ui.milestones.create_chooser.CreateMilestoneChooserActivity;
import de.sydatia.babyapp.ui.views.MenuUtils;
import de.sydatia.babyapp.utils.RxObservers;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

class DevelopmentPresenter {

    private DevelopmentFragment view;

    DevelopmentPresenter(DevelopmentFragment view) {
        this.view = view;

        App.component()
                .data()
                .babyStream()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(this::setStream)
                .compose(view.bindToLifecycle())
                .subscribe(RxObservers.log());

        // combineLatest emits only after both preferences have produced a value. After that it
        // emits whenever either one changes, pairing the latest value of each.
        Observable.combineLatest(
                App.component().prefs().babyName().asObservable(),
                App.component().prefs().profileImage().asObservable(),
                (name, image) -> new Pair<>(name, image))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(view.bindToLifecycle())
                .doOnNext(nameAndImage -> view.setTitle(nameAndImage.first, nameAndImage.second))
                .subscribe(RxObservers.log());
        App.component()
                .data()
                .sponsor()
                .observeOn(AndroidSchedulers.mainThread())
                .compose(view.bindToLifecycle())
                .map(Sponsoring::stickyBanner)
                .doOnNext(view::showAdBanner)
                .subscribe(RxObservers.log("showBanner"));
    }

    final void setStream(BabyStream babyStream) {
        view.setMonths(babyStream.lifeMonths().entries());
    }

    /**
     * Returning true marks every menu click as handled, whatever the id.
     */
    boolean onMenuItemClicked(@IdRes int id) {
        MenuUtils.onMainMenuItemClicked(view.getContext(), id);
        return true;
    }

    void onCreateMilestoneClicked() {
        view.startActivity(CreateMilestoneChooserActivity.newIntent(view.getContext()));
    }
}
