// Stand-in for DBFlow 3.x's ModelCache: loaded and saved models kept by their caching id.
package com.raizlabs.android.dbflow.structure.cache;

public abstract class ModelCache<T, C> {

    protected final C cache;

    public ModelCache(C cache) {
        this.cache = cache;
    }

    public abstract void addModel(Object id, T model);

    public abstract T removeModel(Object id);

    public abstract T get(Object id);
}
