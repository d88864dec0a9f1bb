/*
 * Feeds GuideFragment from the app's data component. Both streams are delivered on the main thread
 * and bound to the fragment's lifecycle. Guide modules are unwrapped into their entry lists for
 * setGuide. Each sponsoring value is reduced to its stickyBanner flag, which shows or hides the
 * banner.
 */
package de.sydatia.babyapp.ui.guide;

import de.sydatia.babyapp.app.App;
import de.sydatia.babyapp.model.api.EntriesModule;
import de.sydatia.babyapp.model.api.Sponsoring;
import de.sydatia.babyapp.utils.RxObservers;

import rx.android.schedulers.AndroidSchedulers;

class GuidePresenter {

    private GuideFragment view;

    GuidePresenter(final GuideFragment view) {
        this.view = view;

        App.component().data().guide()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(this::setGuide)
                .compose(view.bindToLifecycle())
                .subscribe(RxObservers.log());

        App.component().data().sponsor()
                .observeOn(AndroidSchedulers.mainThread())
                .compose(view.bindToLifecycle())
                .map(Sponsoring::stickyBanner)
                .doOnNext(view::showAdBanner)
                .subscribe(RxObservers.log("showBanner"));
    }

    /**
     * Only the entries list reaches the fragment. The rest of the module is not used here.
     */
    final void setGuide(final EntriesModule guide) {
        view.setGuide(guide.entries());
    }
}
