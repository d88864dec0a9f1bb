/*
 * Memoizes one shared observable per key, so concurrent and later callers with the same key reuse
 * one subscription to the source and receive its last replayed items. repeat(key) resubscribes
 * that source and pushes the fresh items through the same replay, while an error removes the key
 * so the next createReplay call builds a new stream.
 */
package de.sydatia.babyapp.model;

import android.support.annotation.CheckResult;

import com.jakewharton.rxrelay.PublishRelay;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import rx.Observable;
import rx.functions.Func0;

class ObservableCache {
    private final Object LOCK = new Object();
    private Map<Object, Observable> observableCache = new ConcurrentHashMap<>();
    private Map<Object, PublishRelay<Object>> repeatRelays = new ConcurrentHashMap<>();

    @CheckResult
    public <T> Observable<T> createReplay(Object key, Func0<Observable<T>> callable) {
        // Replays only the newest item to each late subscriber.
        return createReplay(key, callable, 1);
    }

    @CheckResult
    public <T> Observable<T> createReplay(Object key, Func0<Observable<T>> callable, int replay) {

        // Unlocked fast path; the check is repeated under the lock so that two racing callers
        // cannot both build a stream for the same key.
        if (observableCache.containsKey(key)) {
            return observableCache.get(key);
        }

        // Holding the lock while calling callable means the source factory runs at most once per
        // key until that entry is removed.
        synchronized (LOCK) {
            if (observableCache.containsKey(key)) {
                return observableCache.get(key);
            }

            // Per-key trigger; each value pushed into it makes repeatWhen resubscribe to the
            // source.
            final PublishRelay<Object> repeatRelay = PublishRelay.create();

            Observable<T> observable = callable.call()
                // repeat(key) subscribes to the source again, and the new items reach the replay;
                // an error still ends the stream
                .repeatWhen(completed -> Observable.merge(completed.ignoreElements(), repeatRelay))
                // a failed stream is dropped so the next call creates it anew
                .doOnError(throwable -> {
                    observableCache.remove(key);
                    repeatRelays.remove(key);
                })
                .replay(replay)
                .autoConnect();

            // Both maps are filled before the lock is released, so a repeat issued right after
            // this method returns finds the relay.
            repeatRelays.put(key, repeatRelay);
            observableCache.put(key, observable);

            return observable;
        }
    }

    public void repeat(Object key) {
        // An unknown or failed key is ignored, so repeat never creates a stream by itself.
        if (repeatRelays.containsKey(key)) {
            repeatRelays.get(key).call(new Object());
        }
    }

    public Set<Object> keySet() {
        return observableCache.keySet();
    }
}
