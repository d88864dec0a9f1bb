/*
 * Holds the bottle-feeding form state: amount, date and time live in relays seeded with 0 and the
 * current date and time, and the note is a shared stream of trimmed text. Clicking a field opens a
 * picker whose result is pushed into that field's relay. Subscriptions made in bindToRelays write
 * each relay value back into the field's label, so labels always follow the relays. The getters
 * expose the streams to a consumer, onSavedClicked gives the save taps, and reset pushes fresh
 * defaults and clears the note.
 */
package de.sydatia.babyapp.ui.widget_feeding;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.text.format.DateFormat;

import com.jakewharton.rxbinding.view.RxView;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.jakewharton.rxrelay.BehaviorRelay;

import de.sydatia.babyapp.R;
import de.sydatia.babyapp.databinding.FeedingWidgetBottleBinding;
import de.sydatia.babyapp.utils.RxObservers;

import java.util.concurrent.TimeUnit;

import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalTime;
import org.threeten.bp.format.DateTimeFormatter;
import org.threeten.bp.format.FormatStyle;

import rx.Observable;

class FeedingWidgetBottleViewHelper {

    private FeedingWidgetActivity activity;
    private FeedingWidgetBottleBinding binding;

    /**
     * A BehaviorRelay hands its latest value to each new subscriber, so labels are filled at once
     * and the pickers can read the current value.
     */
    private BehaviorRelay<Integer> amountRelay = BehaviorRelay.create(0);
    /**
     * The date and time defaults are taken when the helper is built; reset reads the clock again.
     */
    private BehaviorRelay<LocalDate> dateRelay = BehaviorRelay.create(LocalDate.now());
    private BehaviorRelay<LocalTime> timeRelay = BehaviorRelay.create(LocalTime.now());
    private rx.Observable<String> noteObservable;

    FeedingWidgetBottleViewHelper(FeedingWidgetActivity activity, FeedingWidgetBottleBinding binding) {
        this.activity = activity;
        this.binding = binding;

        init();
        bindToRelays();
    }

    private void init() {
        // replay(1) with autoConnect starts the text stream on the first subscriber and gives
        // later subscribers the latest trimmed note.
        noteObservable = RxTextView.textChanges(binding.note)
                .map(it -> it.toString().trim())
                .replay(1)
                .autoConnect();

        binding.amount.setOnClickListener((v) -> {
            FeedingInputUtils.showAmountPicker(activity, binding.amount)
                    .doOnNext(amountRelay.asAction())
                    .subscribe(RxObservers.ignore());
        });

        binding.date.setOnClickListener((v) -> {
            // This returns at once because the behavior relay always holds a value.
            LocalDate date = dateRelay.toBlocking().first();
            // The dialog counts months from 0 while LocalDate counts from 1, so March is 2 in the
            // dialog and 3 in LocalDate, hence the +1 and -1.
            DatePickerDialog dialog = new DatePickerDialog(activity, (view, year, monthOfYear, dayOfMonth) -> {
                dateRelay.call(LocalDate.of(year, monthOfYear + 1, dayOfMonth));
            }, date.getYear(), date.getMonthValue() - 1, date.getDayOfMonth());
            dialog.show();
        });

        binding.time.setOnClickListener((v) -> {
            LocalTime time = timeRelay.toBlocking().first();
            TimePickerDialog dialog = new TimePickerDialog(activity, (view, hourOfDay, minute) -> {
                timeRelay.call(LocalTime.of(hourOfDay, minute));
            }, time.getHour(), time.getMinute(), DateFormat.is24HourFormat(activity));
            dialog.show();
        });
    }

    private void bindToRelays() {

        // The first value, 0, is also formatted and shown right away because the relay replays it
        // on subscribe.
        amountRelay.doOnNext(amount -> binding.amount.setText(activity.getString(R.string.feeding_widget_history_amount_format, amount)))
                .subscribe(RxObservers.ignore());

        dateRelay.doOnNext(date -> binding.date.setText(DateTimeFormatter.ofLocalizedDate(FormatStyle.SHORT).format(date)))
                .subscribe(RxObservers.ignore());

        timeRelay.doOnNext(time -> binding.time.setText(DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT).format(time)))
                .subscribe(RxObservers.ignore());
    }

    Observable<Integer> getAmountObservable() {
        return amountRelay;
    }

    Observable<LocalDate> getDateObservable() {
        return dateRelay;
    }

    Observable<LocalTime> getTimeObservable() {
        return timeRelay;
    }

    Observable<String> getNoteObservable() {
        return noteObservable;
    }

    Observable<Void> onSavedClicked() {
        // throttleFirst drops further taps within 500 ms of one that passed, so a quick double tap
        // yields one click; each call makes a new click stream.
        return RxView.clicks(binding.saveBtn).throttleFirst(500, TimeUnit.MILLISECONDS);
    }

    /**
     * Pushing through the relays updates the labels via the bindToRelays subscriptions, and
     * clearing the text sends an empty note down the note stream.
     */
    void reset() {
        amountRelay.call(0);
        dateRelay.call(LocalDate.now());
        timeRelay.call(LocalTime.now());
        binding.note.setText("");
    }
}
