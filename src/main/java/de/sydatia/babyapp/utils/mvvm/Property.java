/*
 * Holds one value in a BehaviorRelay, so each subscriber to observe gets the latest value and then
 * every later change.
 */
package de.sydatia.babyapp.utils.mvvm;

import com.jakewharton.rxrelay.BehaviorRelay;

import rx.Observable;

/**
 * A type storing a value and making changes observable.
 */
public class Property<T> {
    private BehaviorRelay<T> relay = BehaviorRelay.create();

    public Property() {
    }

    public Property(T defaultValue) {
        set(defaultValue);
    }

    public Observable<T> observe() {
        return relay;
    }

    public T get() {
        return relay.getValue();
    }

    public void set(T item) {
        // Compares by reference, not equals, so an equal but distinct object is still emitted.
        if (!relay.hasValue() || item != get()) {
            relay.call(item);
        }
    }

}
