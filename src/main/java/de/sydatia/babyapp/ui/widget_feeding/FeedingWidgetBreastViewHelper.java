/*
 * Drives the breast-feeding part of the feeding widget by watching two stored preferences, the
 * timer start time and the timer type, and reflecting them in the timer text, the start/stop label
 * and the left/right selection. While a start time is set, a one-second main-thread interval
 * redraws the elapsed minutes and seconds. Each new start time clears the previous ticker first.
 * The main button hands off to the activity's presenter, while the left and right buttons write
 * the chosen side back to preferences, which then updates the selection through the same
 * observable.
 */
package de.sydatia.babyapp.ui.widget_feeding;

import android.view.View;

import de.sydatia.babyapp.R;
import de.sydatia.babyapp.app.App;
import de.sydatia.babyapp.databinding.FeedingWidgetBreastBinding;
import de.sydatia.babyapp.db.FeedingEntry;
import de.sydatia.babyapp.utils.RxObservers;
import de.sydatia.babyapp.utils.rx.RxAndroid;

import java.util.concurrent.TimeUnit;

import org.threeten.bp.Duration;

import rx.subscriptions.CompositeSubscription;

class FeedingWidgetBreastViewHelper {

    private FeedingWidgetActivity activity;
    private FeedingWidgetBreastBinding binding;
    private CompositeSubscription mainThreadTickerSubscription = new CompositeSubscription();

    FeedingWidgetBreastViewHelper(FeedingWidgetActivity activity, FeedingWidgetBreastBinding binding) {
        this.activity = activity;
        this.binding = binding;
        init();
    }

    private void init() {
        App.component().prefs().widgetTimer().asObservable()
                .compose(activity.bindToLifecycle())
                .doOnNext(startTime -> {
                    // Drops the ticker for any earlier start time, so only one interval runs and
                    // it always measures from the current value.
                    mainThreadTickerSubscription.clear();

                    // A null or non-positive start time means no timer is running.
                    if (startTime != null && startTime > 0) {
                        // Draws at once so the text does not wait a full second for the first
                        // tick.
                        updateTimer(startTime);
                        mainThreadTickerSubscription.add(RxAndroid.mainThreadInterval(1, TimeUnit.SECONDS)
                                .compose(activity.bindToLifecycle())
                                .doOnNext(it -> updateTimer(startTime))
                                .subscribe(RxObservers.ignore()));
                    } else {
                        // Any negative value selects the reset branch of updateTimer.
                        updateTimer(-1);
                    }
                })
                .subscribe(RxObservers.log());
        binding.btn.setOnClickListener(view -> activity.getPresenter().onBreastFeedingButtonClicked());
        binding.left.setOnClickListener(view -> App.component().prefs().widgetTimerType().set(FeedingEntry.Type.BREAST_LEFT));
        binding.right.setOnClickListener(view -> App.component().prefs().widgetTimerType().set(FeedingEntry.Type.BREAST_RIGHT));
        App.component().prefs().widgetTimerType().asObservable()
                .compose(activity.bindToLifecycle())
                .doOnNext(type -> {
                    // Other types leave the current selection untouched.
                    if (type == FeedingEntry.Type.BREAST_LEFT) {
                        binding.left.setSelected(true);
                        binding.right.setSelected(false);
                    } else if (type == FeedingEntry.Type.BREAST_RIGHT) {
                        binding.left.setSelected(false);
                        binding.right.setSelected(true);
                    }
                })
                .subscribe(RxObservers.report());
    }

    private void updateTimer(long startTime) {
        // Shows zero minutes and seconds with the start label.
        if (startTime < 0) {
            binding.timer.setText(activity.getString(R.string.feeding_widget_timer, 0, 0));
            binding.buttonText.setText(R.string.feeding_widget_start);
        } else {
            binding.buttonText.setText(R.string.feeding_widget_stop);
            // Elapsed milliseconds are truncated to whole seconds, e.g. 125,500 ms gives 125 s, so
            // 2 minutes and 5 seconds.
            Duration timeInSeconds = Duration.ofSeconds((System.currentTimeMillis() - startTime) / 1000);
            long mins = timeInSeconds.toMinutes();
            // Seconds left over after removing whole minutes.
            long secs = timeInSeconds.minusMinutes(mins).getSeconds();
            String timeText = activity.getString(R.string.feeding_widget_timer, mins, secs);
            binding.timer.setText(timeText);
        }
    }

}
