/*
 * Provides Observable transformers: one turns an error into completion once an item has passed,
 * and the other buffers items and forwards only the newest of each buffer.
 */
package de.sydatia.babyapp.utils.rx;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import rx.Observable;

public class RxUtils {

    public static <T> Observable.Transformer<T, T> ignoreErrorAfterOnNext() {
        return it -> {
            // Once any item has passed, a later error becomes completion; an error before the
            // first item still propagates.
            AtomicBoolean hasOnNext = new AtomicBoolean(false);
            return it
                    .doOnNext(t -> hasOnNext.set(true))
                    .onErrorResumeNext(throwable -> hasOnNext.get() ?
                            Observable.empty() : Observable.error(throwable));
        };
    }

    public static <T> Observable.Transformer<T, T> bufferAndTakeNewest(long timespan, TimeUnit unit, int count) {
        return it -> it
                .buffer(timespan, unit, count)
                .flatMap(ts -> ts.size() == 0 ? Observable.empty() : Observable.just(ts.get(ts.size() - 1)));
    }

}
