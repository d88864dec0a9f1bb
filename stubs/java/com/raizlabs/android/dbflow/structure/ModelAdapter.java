// Stand-in for DBFlow 3.x's ModelAdapter: the base of the generated *_Adapter classes. They describe
// the table (SQL, binding, cursor loading, caching); this runs save/insert/update/delete and loads
// through them.
package com.raizlabs.android.dbflow.structure;

import android.content.ContentValues;
import android.database.Cursor;

import com.raizlabs.android.dbflow.annotation.ConflictAction;
import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.sql.language.ConditionGroup;
import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.queriable.ListModelLoader;
import com.raizlabs.android.dbflow.sql.queriable.SingleModelLoader;
import com.raizlabs.android.dbflow.sql.saveable.CacheableListModelSaver;
import com.raizlabs.android.dbflow.sql.saveable.ModelSaver;
import com.raizlabs.android.dbflow.structure.cache.ModelCache;
import com.raizlabs.android.dbflow.structure.cache.SimpleMapCache;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

public abstract class ModelAdapter<T> {

    private final DatabaseDefinition databaseDefinition;
    private ModelSaver<T, ModelAdapter<T>> modelSaver;
    private ModelCache<T, ?> modelCache;
    private ListModelLoader<T> listModelLoader;
    private SingleModelLoader<T> singleModelLoader;

    public ModelAdapter(DatabaseDefinition databaseDefinition) {
        this.databaseDefinition = databaseDefinition;
    }

    public abstract Class<T> getModelClass();

    /**
     * The quoted table name.
     */
    public abstract String getTableName();

    public abstract T newInstance();

    public abstract IProperty[] getAllColumnProperties();

    public abstract BaseProperty getProperty(String columnName);

    public abstract String getCreationQuery();

    public abstract String getInsertStatementQuery();

    public abstract String getCompiledStatementQuery();

    public abstract void bindToInsertValues(ContentValues values, T model);

    public abstract void bindToContentValues(ContentValues values, T model);

    public abstract void bindToInsertStatement(DatabaseStatement statement, T model, int start);

    public abstract void bindToStatement(DatabaseStatement statement, T model);

    public abstract void loadFromCursor(Cursor cursor, T model);

    public abstract boolean exists(T model, DatabaseWrapper wrapper);

    public abstract ConditionGroup getPrimaryConditionClause(T model);

    public abstract ConflictAction getInsertOnConflictAction();

    public abstract SingleModelLoader<T> createSingleModelLoader();

    public abstract ListModelLoader<T> createListModelLoader();

    public abstract CacheableListModelSaver<T, ModelAdapter<T>> createListModelSaver();

    public abstract boolean cachingEnabled();

    public abstract int getCacheSize();

    public abstract Object getCachingColumnValueFromModel(T model);

    public abstract Object getCachingColumnValueFromCursor(Cursor cursor);

    public abstract Object getCachingId(T model);

    public abstract String[] createCachingColumns();

    public abstract void reloadRelationships(T model, Cursor cursor);

    /**
     * The column SQLite numbers on insert; null when the table has none.
     */
    public String getAutoIncrementingColumnName() {
        // This stub returns null here, and ModelSaver checks for it before it calls
        // updateAutoIncrement. DBFlow's ModelAdapter throws here unless the generated adapter
        // overrides the method.
        return null;
    }

    public Number getAutoIncrementingId(T model) {
        throw new UnsupportedOperationException(getTableName() + " has no autoincrementing column");
    }

    public void updateAutoIncrement(T model, Number id) {
    }

    public void save(T model) {
        getModelSaver().save(model, getDatabase());
    }

    public void save(T model, DatabaseWrapper wrapper) {
        getModelSaver().save(model, wrapper);
    }

    public void insert(T model) {
        getModelSaver().insert(model, getDatabase());
    }

    public void insert(T model, DatabaseWrapper wrapper) {
        getModelSaver().insert(model, wrapper);
    }

    public void update(T model) {
        getModelSaver().update(model, getDatabase());
    }

    public void update(T model, DatabaseWrapper wrapper) {
        getModelSaver().update(model, wrapper);
    }

    public void delete(T model) {
        getModelSaver().delete(model, getDatabase());
    }

    public void delete(T model, DatabaseWrapper wrapper) {
        getModelSaver().delete(model, wrapper);
    }

    public boolean exists(T model) {
        return exists(model, getDatabase());
    }

    private DatabaseWrapper getDatabase() {
        return databaseDefinition.getWritableDatabase();
    }

    public synchronized ModelSaver<T, ModelAdapter<T>> getModelSaver() {
        if (modelSaver == null) {
            modelSaver = new ModelSaver<>(this);
        }
        return modelSaver;
    }

    public synchronized ModelCache<T, ?> getModelCache() {
        if (modelCache == null) {
            modelCache = new SimpleMapCache<>(getCacheSize());
        }
        return modelCache;
    }

    public synchronized ListModelLoader<T> getListModelLoader() {
        if (listModelLoader == null) {
            listModelLoader = createListModelLoader();
        }
        return listModelLoader;
    }

    public synchronized SingleModelLoader<T> getSingleModelLoader() {
        if (singleModelLoader == null) {
            singleModelLoader = createSingleModelLoader();
        }
        return singleModelLoader;
    }
}
