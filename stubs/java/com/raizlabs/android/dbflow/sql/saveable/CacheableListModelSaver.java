// Stand-in for DBFlow 3.x's CacheableListModelSaver: what a generated adapter hands out for saving
// lists of models; the app saves models one by one, so it only holds the model saver.
package com.raizlabs.android.dbflow.sql.saveable;

import com.raizlabs.android.dbflow.structure.ModelAdapter;

public class CacheableListModelSaver<T, A extends ModelAdapter<T>> {

    protected final ModelSaver<T, A> modelSaver;

    public CacheableListModelSaver(ModelSaver<T, A> modelSaver) {
        this.modelSaver = modelSaver;
    }
}
