/*
 * Shows a small floating timer that counts up from a start time read from prefs.widgetTimer(),
 * refreshing once per second on the main thread and hiding itself when no positive start time is
 * stored. Tapping it opens FeedingWidgetActivity. While that activity is started, the view drops
 * both its prefs and ticker subscriptions and hides; when that activity stops, initTimer
 * subscribes again. The two CompositeSubscription fields are the shared state that
 * onAttachedToWindow, initTimer and the lifecycle handler clear and refill.
 */
package de.sydatia.babyapp.ui.widget_feeding;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.trello.rxlifecycle.android.ActivityEvent;
import com.trello.rxlifecycle.android.RxLifecycleAndroid;

import de.sydatia.babyapp.R;
import de.sydatia.babyapp.app.App;
import de.sydatia.babyapp.app.AppActivityLifeCycleProvider;
import de.sydatia.babyapp.databinding.FeedingWidgetViewBinding;
import de.sydatia.babyapp.model.prefs.Prefs;
import de.sydatia.babyapp.utils.RxObservers;
import de.sydatia.babyapp.utils.rx.RxAndroid;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.threeten.bp.Duration;

import rx.subscriptions.CompositeSubscription;

public class FeedingWidgetView extends FrameLayout {
    private FeedingWidgetViewBinding binding;

    @Inject
    Prefs prefs;

    /**
     * Holds the prefs subscription; it is cleared when FeedingWidgetActivity starts and refilled
     * by initTimer.
     */
    private CompositeSubscription prefsListener = new CompositeSubscription();
    /**
     * Holds the one-second ticker; it is cleared before each new start time is handled, so an old
     * ticker stops updating the text with a stale value.
     */
    private CompositeSubscription mainThreadTickerSubscription = new CompositeSubscription();

    public FeedingWidgetView(Context context) {
        super(context);
        init(context);
    }

    public FeedingWidgetView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public FeedingWidgetView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // Injection comes first so that prefs is set before initTimer reads it on attach.
        App.component().inject(this);

        LayoutInflater inflater = LayoutInflater.from(context);
        binding = FeedingWidgetViewBinding.inflate(inflater, this, true);

        // The wrapper takes over the inflated root's feedingWidget id and the child's id is reset,
        // so findViewById(R.id.feedingWidget) returns this view; FeedingWidgetViewManager relies
        // on that to avoid duplicates and to remove it.
        setId(binding.feedingWidget.getId());
        binding.feedingWidget.setId(0);

        // Shows zero minutes and zero seconds until the first timer update.
        binding.time.setText(getContext().getString(R.string.feeding_widget_timer, 0, 0));

        setOnClickListener(v -> {
            Intent intent = FeedingWidgetActivity.newIntent(getContext());
            getContext().startActivity(intent);
        });
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        initTimer();

        // bindView ends this subscription when the view is detached, so each attach starts a fresh
        // one.
        AppActivityLifeCycleProvider.activityLifeCycle()
                .compose(RxLifecycleAndroid.bindView(this))
                .doOnNext(event -> {
                    if (event.activity() instanceof FeedingWidgetActivity) {
                        if (event.event() == ActivityEvent.START) {
                            prefsListener.clear();
                            mainThreadTickerSubscription.clear();

                            // XXX: notwendig?
                            setVisibility(GONE);
                        } else if (event.event() == ActivityEvent.STOP) {
                            initTimer();
                        }
                    }
                })
                .subscribe(RxObservers.ignore());
    }

    private void initTimer() {
        prefsListener.add(prefs.widgetTimer().asObservable()
                .compose(RxLifecycleAndroid.bindView(this))
                .doOnNext(startTime -> {
                    mainThreadTickerSubscription.clear();

                    // A null or non-positive start time means no running timer; -1 makes
                    // updateTimer hide the view.
                    if (startTime != null && startTime > 0) {
                        // Updating at once avoids showing the old text for the first second before
                        // the interval fires.
                        updateTimer(startTime);

                        mainThreadTickerSubscription.add(RxAndroid.mainThreadInterval(1, TimeUnit.SECONDS)
                                .compose(RxLifecycleAndroid.bindView(this))
                                .doOnNext(it -> updateTimer(startTime))
                                .subscribe(RxObservers.ignore()));
                    } else {
                        updateTimer(-1);
                    }
                })
                .subscribe(RxObservers.log())
        );
    }

    private void updateTimer(long startTime) {
        if (startTime < 0) {
            // nur kein Timer zum starten
            setVisibility(GONE);
        } else {
            setVisibility(VISIBLE);
            // Integer division truncates to whole seconds: 125,400 ms elapsed gives 125 s, so
            // minutes is 2 and seconds is 5 before both go into the feeding_widget_timer string.
            Duration duration = Duration.ofSeconds((System.currentTimeMillis() - startTime) / 1000);
            long minutes = duration.toMinutes();
            long seconds = duration.minusMinutes(minutes).getSeconds();
            String timeText = getContext().getString(R.string.feeding_widget_timer, minutes, seconds);
            binding.time.setText(timeText);
        }
    }
}
