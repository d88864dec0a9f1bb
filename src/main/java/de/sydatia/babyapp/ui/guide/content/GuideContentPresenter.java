/*
 * Loads the guide section named by the fragment's contentReference argument and passes its entries
 * to GuideContentFragment.setItems. The request waits 300 ms, runs on the io scheduler, delivers
 * on the main thread and is bound to the fragment's lifecycle.
 */
package de.sydatia.babyapp.ui.guide.content;

import de.sydatia.babyapp.app.App;
import de.sydatia.babyapp.model.api.Guide;
import de.sydatia.babyapp.utils.RxObservers;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

class GuideContentPresenter {

    private GuideContentFragment view;

    GuideContentPresenter(GuideContentFragment view) {
        this.view = view;

        loadData();
    }

    private void loadData() {
        // This needs the arguments set by GuideContentFragment.newInstance. Other arguments would
        // break the cast or the read.
        GuideContentFragment.Args args = (GuideContentFragment.Args) GuideContentFragment.Args.fromBundle(view.getArguments());

        App.component().data().guide(args.contentReference())
                .delay(300, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(view.bindToLifecycle())
                .doOnNext((Guide guide) -> view.setItems(guide.entries()))
                .doOnError(throwable -> view.setItems(new ArrayList<>()))
                .subscribe(RxObservers.log());
    }
}
