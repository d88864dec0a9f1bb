/*
 * One shared instance; each worker wraps a fresh AndroidSchedulers main-thread worker and hands it
 * delayed actions, unsubscription and its state. Only an action scheduled from the main thread
 * with no delay skips the queue. That action runs inline, inside the caller's own call stack.
 */
package de.sydatia.babyapp.utils.rx;

import android.os.Looper;

import java.util.concurrent.TimeUnit;

import rx.Scheduler;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.subscriptions.Subscriptions;

/**
 * Runs an action at once when it is scheduled on the main thread without delay, and posts it to
 * the main thread otherwise.
 */
public class MainThreadImmediateScheduler extends Scheduler {
    private static final MainThreadImmediateScheduler INSTANCE = new MainThreadImmediateScheduler();

    public static MainThreadImmediateScheduler getInstance() {
        return INSTANCE;
    }

    @Override
    public Worker createWorker() {
        Worker mainThread = AndroidSchedulers.mainThread().createWorker();
        return new Worker() {
            @Override
            public Subscription schedule(Action0 action) {
                // The unsubscribed check stops a disposed worker from running anything inline. The
                // returned Subscription is already unsubscribed because the action has finished by
                // then.
                if (Looper.myLooper() == Looper.getMainLooper() && !isUnsubscribed()) {
                    action.call();
                    return Subscriptions.unsubscribed();
                }
                return mainThread.schedule(action);
            }

            @Override
            public Subscription schedule(Action0 action, long delayTime, TimeUnit unit) {
                // Delayed actions always go through the main-thread queue, even when they are
                // scheduled from the main thread.
                return mainThread.schedule(action, delayTime, unit);
            }

            @Override
            public void unsubscribe() {
                mainThread.unsubscribe();
            }

            @Override
            public boolean isUnsubscribed() {
                return mainThread.isUnsubscribed();
            }
        };
    }
}
