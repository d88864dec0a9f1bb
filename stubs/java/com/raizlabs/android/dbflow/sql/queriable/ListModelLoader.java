// Stand-in for DBFlow 3.x's ListModelLoader: every row of a query as a model.
package com.raizlabs.android.dbflow.sql.queriable;

import android.database.Cursor;

import com.raizlabs.android.dbflow.structure.ModelAdapter;

import java.util.ArrayList;
import java.util.List;

public class ListModelLoader<T> extends ModelLoader<T, List<T>> {

    public ListModelLoader(Class<T> modelClass) {
        super(modelClass);
    }

    @Override
    protected List<T> convertToData(ModelAdapter<T> adapter, Cursor cursor) {
        List<T> models = new ArrayList<>(cursor.getCount());
        while (cursor.moveToNext()) {
            models.add(loadRow(adapter, cursor));
        }
        return models;
    }
}
