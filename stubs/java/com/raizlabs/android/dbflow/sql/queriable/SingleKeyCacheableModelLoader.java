// Stand-in for DBFlow 3.x's SingleKeyCacheableModelLoader: a SingleModelLoader that gives back the
// cached model of a row (by the adapter's one caching column), refreshed from the row.
package com.raizlabs.android.dbflow.sql.queriable;

import android.database.Cursor;

import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.cache.ModelCache;

import java.util.Objects;

public class SingleKeyCacheableModelLoader<T> extends SingleModelLoader<T> {

    public SingleKeyCacheableModelLoader(Class<T> modelClass) {
        super(modelClass);
    }

    @Override
    protected T loadRow(ModelAdapter<T> adapter, Cursor cursor) {
        return loadCachedRow(adapter, cursor);
    }

    /**
     * A cached model whose own id no longer is the row's (a model saved again as a new row) is
     * replaced by a new one.
     */
    static <T> T loadCachedRow(ModelAdapter<T> adapter, Cursor cursor) {
        Object id = adapter.getCachingColumnValueFromCursor(cursor);
        ModelCache<T, ?> cache = adapter.getModelCache();
        T model = cache.get(id);
        if (model == null || !Objects.equals(id, adapter.getCachingId(model))) {
            model = adapter.newInstance();
            cache.addModel(id, model);
        }
        adapter.loadFromCursor(cursor, model);
        return model;
    }
}
