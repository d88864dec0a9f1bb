/*
 * Presenter for the feeding widget: it feeds the view the list of feeding entries, newest first,
 * and turns widget actions into saved entries. The breast-feeding button toggles a start time kept
 * in preferences. The first click stores it and closes the activity. The next click clears it and,
 * unless under two seconds passed, saves an entry with the elapsed duration and the chosen side.
 * The bottle section combines the helper's amount, date, time and note streams into a latest
 * entry, which is saved on each save click.
 */
package de.sydatia.babyapp.ui.widget_feeding;

import com.raizlabs.android.dbflow.sql.language.SQLite;

import de.sydatia.babyapp.app.App;
import de.sydatia.babyapp.app.tracking.TrackingEvents;
import de.sydatia.babyapp.app.tracking.TrackingUtils;
import de.sydatia.babyapp.db.FeedingEntry;
import de.sydatia.babyapp.db.FeedingEntry_Table;
import de.sydatia.babyapp.utils.RxDBFlow;
import de.sydatia.babyapp.utils.RxObservers;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.LocalTime;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

class FeedingWidgetPresenter {

    private FeedingWidgetActivity view;

    FeedingWidgetPresenter(FeedingWidgetActivity view) {
        this.view = view;
        init();
    }

    private void init() {
        // Orders by date/time with the ascending flag false, so newest first, and delivers on the
        // main thread because the view updates widgets.
        RxDBFlow.query(FeedingEntry.class, () -> SQLite.select()
                .from(FeedingEntry.class)
                .orderBy(FeedingEntry_Table.dateTime, false)
                .queryList())
                .compose(view.bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(feedingEntries -> view.setFeedingEntries(feedingEntries))
                .subscribe(RxObservers.log());
        initBottleView();
    }

    void onBreastFeedingButtonClicked() {
        Long startTime = App.component().prefs().widgetTimer().get();
        // No stored start time means this click starts the timer.
        if (startTime == null) {
            App.component().prefs().widgetTimer().set(System.currentTimeMillis());
            view.finish();
        } else {
            // Stopping within two seconds of the start discards the timer without saving an entry
            if (System.currentTimeMillis() - startTime < TimeUnit.SECONDS.toMillis(2)) {
                App.component().prefs().widgetTimer().delete();
            } else {
                // The timer is cleared before the entry is built.
                App.component().prefs().widgetTimer().delete();
                FeedingEntry entry = new FeedingEntry();
                entry.setAmount(-1);
                long durationInMs = System.currentTimeMillis() - startTime;
                // Truncates to whole seconds, e.g. 95,800 ms gives 95 s.
                long durationInSeconds = TimeUnit.MILLISECONDS.toSeconds(durationInMs);
                entry.setDuration(durationInSeconds);
                // The side is read at stop time, so switching sides during the timer changes the
                // saved type.
                entry.setType(App.component().prefs().widgetTimerType().get());
                entry.setDateTime(LocalDateTime.now());
                entry.save();

                TrackingUtils.trackEvent(TrackingEvents.widgetBreastFeeding(entry));
            }
        }
    }

    private void initBottleView() {
        FeedingWidgetBottleViewHelper helper = view.getBottleViewHelper();
        // combineLatest emits only after each of the four streams has emitted once. replay(1) with
        // autoConnect keeps the latest combined entry for later readers.
        Observable<FeedingEntry> bottleEntry = Observable.combineLatest(
                helper.getAmountObservable(),
                helper.getDateObservable(),
                helper.getTimeObservable(),
                helper.getNoteObservable(),
                (amount, localDate, localTime, note) -> {
                    FeedingEntry entry = new FeedingEntry();
                    entry.setType(FeedingEntry.Type.BOTTLE);
                    entry.setDateTime(LocalDateTime.of(localDate, localTime));
                    entry.setNote(note);
                    entry.setAmount(amount);
                    return entry;
                })
                .replay(1).autoConnect();

        // Connects right away so the replay buffer already holds the latest entry when save is
        // clicked.
        bottleEntry.subscribe(RxObservers.ignore());

        helper.onSavedClicked()
                .doOnNext(aVoid -> {
                    // Reads the cached latest entry, blocking until one exists.
                    FeedingEntry entry = bottleEntry.toBlocking().first();
                    // The replayed entry is reused, so clear its id before saving it again
                    entry.setId(0);
                    entry.save();
                    // Reset happens after saving, so the saved entry reflects the inputs at click
                    // time.
                    helper.reset();
                    TrackingUtils.trackEvent(TrackingEvents.widgetBottleFeeding(entry));
                })
                .subscribe(RxObservers.ignore());
    }

    void onRemovedFeedingEntry(FeedingEntry item) {
        // Deletes the given entry directly, without further checks here.
        item.delete();
    }
}
