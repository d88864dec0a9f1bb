/*
 * Turns Android activity lifecycle callbacks into a stream of Event values, each pairing the
 * activity with its RxLifecycle ActivityEvent. The events go into one static PublishRelay that
 * other code subscribes to through activityLifeCycle(). Subscribers only receive events emitted
 * after they subscribe. Save-state callbacks publish nothing.
 */
package de.sydatia.babyapp.app;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.google.auto.value.AutoValue;
import com.jakewharton.rxrelay.PublishRelay;
import com.trello.rxlifecycle.android.ActivityEvent;

import rx.Observable;

public class AppActivityLifeCycleProvider implements Application.ActivityLifecycleCallbacks {
    @AutoValue
    public static abstract class Event {
        public static Event create(Activity owner, ActivityEvent event) {
            return new AutoValue_AppActivityLifeCycleProvider_Event(owner, event);
        }

        public abstract Activity activity();

        public abstract ActivityEvent event();
    }

    /**
     * Static, so every instance and every subscriber share the same stream.
     */
    private static PublishRelay<Event> lifeCycleEventRelay = PublishRelay.create();

    /**
     * Package-private, so only code in this package, such as App, can create and register it.
     */
    AppActivityLifeCycleProvider() {
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        lifeCycleEventRelay.call(Event.create(activity, ActivityEvent.CREATE));
    }

    @Override
    public void onActivityStarted(Activity activity) {
        lifeCycleEventRelay.call(Event.create(activity, ActivityEvent.START));
    }

    @Override
    public void onActivityResumed(Activity activity) {
        lifeCycleEventRelay.call(Event.create(activity, ActivityEvent.RESUME));
    }

    @Override
    public void onActivityPaused(Activity activity) {
        lifeCycleEventRelay.call(Event.create(activity, ActivityEvent.PAUSE));
    }

    @Override
    public void onActivityStopped(Activity activity) {
        lifeCycleEventRelay.call(Event.create(activity, ActivityEvent.STOP));
    }

    /**
     * ActivityEvent has no save-state value, so nothing is emitted here.
     */
    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        lifeCycleEventRelay.call(Event.create(activity, ActivityEvent.DESTROY));
    }

    /**
     * Typed as Observable so callers can subscribe but cannot push events into the relay.
     */
    public static Observable<Event> activityLifeCycle() {
        return lifeCycleEventRelay;
    }

}
