/*
 * Loads the articles for one month of the development view and hands them to the owning fragment.
 * The constructor starts the load at once, reading the month and its reference from the fragment's
 * arguments, so those arguments must be set before the presenter is built.
 */
package de.sydatia.babyapp.ui.development.month;

import android.os.Bundle;

import de.sydatia.babyapp.app.App;
import de.sydatia.babyapp.utils.DateUtils;
import de.sydatia.babyapp.utils.RxObservers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.threeten.bp.LocalDate;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

class DevelopmentMonthPresenter {

  private DevelopmentMonthFragment view;

  DevelopmentMonthPresenter(DevelopmentMonthFragment view, Bundle savedInstanceState) {
    this.view = view;

    loadData();
  }

  private void loadData() {
    DevelopmentMonthFragment.Args args = (DevelopmentMonthFragment.Args) DevelopmentMonthFragment.Args.fromBundle(view.getArguments());
    // The query runs on the IO scheduler, its result is held back half a second and delivered on
    // the main thread, and bindToLifecycle ties the chain to the fragment's lifecycle; a failure
    // shows an empty list.
    App.component().data().getArticlesForMonth(args.monthReference(), args.month())
        .subscribeOn(Schedulers.io())
        .delay(500, TimeUnit.MILLISECONDS)
        .observeOn(AndroidSchedulers.mainThread())
        .compose(view.bindToLifecycle())
        .doOnNext(articles -> {
          view.setItems(articles);
          // Only the month the child is currently in scrolls to today.
          if (DateUtils.getCurrentLifeMonth() == args.month()) {
            view.scrollToDate(LocalDate.now());
          }
        })
        .doOnError(throwable -> view.setItems(new ArrayList<>()))
        .doOnNext(articles -> Timber.d("Month %d: got %d articles", args.month(), articles.size()))
        .subscribe(RxObservers.ignore());
  }

}
