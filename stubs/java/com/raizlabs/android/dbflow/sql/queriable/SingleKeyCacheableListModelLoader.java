// Stand-in for DBFlow 3.x's SingleKeyCacheableListModelLoader: a ListModelLoader that gives back the
// cached models of the rows (by the adapter's one caching column), refreshed from the rows.
package com.raizlabs.android.dbflow.sql.queriable;

import android.database.Cursor;

import com.raizlabs.android.dbflow.structure.ModelAdapter;

public class SingleKeyCacheableListModelLoader<T> extends ListModelLoader<T> {

    public SingleKeyCacheableListModelLoader(Class<T> modelClass) {
        super(modelClass);
    }

    @Override
    protected T loadRow(ModelAdapter<T> adapter, Cursor cursor) {
        return SingleKeyCacheableModelLoader.loadCachedRow(adapter, cursor);
    }
}
