package de.sydatia.babyapp.utils;

import rx.Observer;
import timber.log.Timber;

/**
 * Observers for subscriptions whose values are handled in the chain itself.
 */
public final class RxObservers {

    private RxObservers() {
    }

    /** Ignores values and errors. */
    public static <T> Observer<T> ignore() {
        return new Observer<T>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(T t) {
            }
        };
    }

    /** Logs errors. */
    public static <T> Observer<T> log() {
        return log(null);
    }

    /** Logs errors with the given message. */
    public static <T> Observer<T> log(String message) {
        return new Observer<T>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                Timber.e(e, message);
            }

            @Override
            public void onNext(T t) {
            }
        };
    }

    /** Errors here are faults of the app, not of the network or the user: logged as such. */
    public static <T> Observer<T> report() {
        return new Observer<T>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                Timber.wtf(e);
            }

            @Override
            public void onNext(T t) {
            }
        };
    }
}
