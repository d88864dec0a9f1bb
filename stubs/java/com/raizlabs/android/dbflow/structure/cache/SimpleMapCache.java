// Stand-in for DBFlow 3.x's SimpleMapCache: a ModelCache in a map that drops the least recently
// used model beyond its size.
package com.raizlabs.android.dbflow.structure.cache;

import java.util.LinkedHashMap;
import java.util.Map;

public class SimpleMapCache<T> extends ModelCache<T, Map<Object, T>> {

    public SimpleMapCache(final int size) {
        super(new LinkedHashMap<Object, T>(16, 0.75f, true) {
            @Override
            protected boolean removeEldestEntry(Map.Entry<Object, T> eldest) {
                return size() > size;
            }
        });
    }

    @Override
    public synchronized void addModel(Object id, T model) {
        cache.put(id, model);
    }

    @Override
    public synchronized T removeModel(Object id) {
        return cache.remove(id);
    }

    @Override
    public synchronized T get(Object id) {
        return cache.get(id);
    }
}
