// Stand-in for DBFlow 3.x's SingleModelLoader: the first row of a query as a model, or null.
package com.raizlabs.android.dbflow.sql.queriable;

import android.database.Cursor;

import com.raizlabs.android.dbflow.structure.ModelAdapter;

public class SingleModelLoader<T> extends ModelLoader<T, T> {

    public SingleModelLoader(Class<T> modelClass) {
        super(modelClass);
    }

    @Override
    protected T convertToData(ModelAdapter<T> adapter, Cursor cursor) {
        return cursor.moveToFirst() ? loadRow(adapter, cursor) : null;
    }
}
