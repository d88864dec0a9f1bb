// Stand-in for DBFlow 3.x's ModelSaver: writes a model's row through its generated adapter
// (inserts by the adapter's insert statement, updates by its content values, keyed by its primary
// condition), caches it and tells the FlowContentObservers of the table.
package com.raizlabs.android.dbflow.sql.saveable;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.runtime.FlowContentObserver;
import com.raizlabs.android.dbflow.sql.language.ConditionGroup;
import com.raizlabs.android.dbflow.sql.language.SQLCondition;
import com.raizlabs.android.dbflow.sql.language.Where;
import com.raizlabs.android.dbflow.structure.BaseModel;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

import java.util.ArrayList;
import java.util.List;

public class ModelSaver<T, A extends ModelAdapter<T>> {

    private final A modelAdapter;

    public ModelSaver(A modelAdapter) {
        this.modelAdapter = modelAdapter;
    }

    /**
     * Updates the row when it exists, else inserts one.
     */
    public void save(T model, DatabaseWrapper wrapper) {
        if (modelAdapter.exists(model, wrapper)) {
            updateRow(model, wrapper);
        } else {
            insertRow(model, wrapper);
        }
        notifyChange(model, BaseModel.Action.SAVE);
    }

    public void insert(T model, DatabaseWrapper wrapper) {
        insertRow(model, wrapper);
        notifyChange(model, BaseModel.Action.INSERT);
    }

    public void update(T model, DatabaseWrapper wrapper) {
        updateRow(model, wrapper);
        notifyChange(model, BaseModel.Action.UPDATE);
    }

    public void delete(T model, DatabaseWrapper wrapper) {
        List<Object> args = new ArrayList<>();
        String where = where(model, args);
        wrapper.delete(modelAdapter.getTableName(), where, Where.toStrings(args));
        notifyChange(model, BaseModel.Action.DELETE);
    }

    private void insertRow(T model, DatabaseWrapper wrapper) {
        DatabaseStatement statement = wrapper.compileStatement(modelAdapter.getInsertStatementQuery());
        try {
            modelAdapter.bindToInsertStatement(statement, model, 0);
            long id = statement.executeInsert();
            if (id != -1 && modelAdapter.getAutoIncrementingColumnName() != null) {
                modelAdapter.updateAutoIncrement(model, id);
            }
        } finally {
            statement.close();
        }
    }

    private void updateRow(T model, DatabaseWrapper wrapper) {
        ContentValues values = new ContentValues();
        modelAdapter.bindToContentValues(values, model);
        List<Object> args = new ArrayList<>();
        String where = where(model, args);
        wrapper.update(modelAdapter.getTableName(), values, where, Where.toStrings(args));
    }

    private String where(T model, List<Object> args) {
        StringBuilder where = new StringBuilder();
        modelAdapter.getPrimaryConditionClause(model).appendConditionToQuery(where, args);
        return where.toString();
    }

    /**
     * A written model is cached before the observers hear of it, so that a query they run gives
     * back this model and doesn't refresh an older one in its place.
     */
    private void notifyChange(T model, BaseModel.Action action) {
        if (action != BaseModel.Action.DELETE && modelAdapter.cachingEnabled()) {
            modelAdapter.getModelCache().addModel(modelAdapter.getCachingId(model), model);
        }
        ConditionGroup primaryKey = modelAdapter.getPrimaryConditionClause(model);
        FlowContentObserver.notifyModelChanged(modelAdapter.getModelClass(), action, new SQLCondition[]{primaryKey});
    }
}
