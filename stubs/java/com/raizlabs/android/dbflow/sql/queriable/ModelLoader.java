// Stand-in for DBFlow 3.x's ModelLoader: runs a query and turns the cursor into models through the
// model's generated adapter.
package com.raizlabs.android.dbflow.sql.queriable;

import android.database.Cursor;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

public abstract class ModelLoader<T, R> {

    private final Class<T> modelClass;

    protected ModelLoader(Class<T> modelClass) {
        this.modelClass = modelClass;
    }

    public R load(DatabaseWrapper wrapper, String query, String[] args) {
        Cursor cursor = wrapper.rawQuery(query, args);
        try {
            return convertToData(FlowManager.getModelAdapter(modelClass), cursor);
        } finally {
            cursor.close();
        }
    }

    protected abstract R convertToData(ModelAdapter<T> adapter, Cursor cursor);

    /**
     * The model of the cursor's current row.
     */
    protected T loadRow(ModelAdapter<T> adapter, Cursor cursor) {
        T model = adapter.newInstance();
        adapter.loadFromCursor(cursor, model);
        return model;
    }
}
