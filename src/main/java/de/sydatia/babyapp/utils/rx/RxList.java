/*
 * Pairs each list element with its zero-based position, so the list [a, b] emits (0, a) and then
 * (1, b).
 */
package de.sydatia.babyapp.utils.rx;

import android.support.v4.util.Pair;

import java.util.List;

import rx.Observable;

public class RxList {
    public static <T> Observable<Pair<Integer, T>> toIndexedList(List<T> items) {
        return Observable.zip(
                Observable.range(0, items.size()),
                Observable.from(items),
                (index, item) -> new Pair<Integer, T>(index, item)
        );
    }
}
