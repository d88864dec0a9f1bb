// Stand-in for DBFlow 3.x's ModelContainerAdapter: the base of the generated *_Container classes,
// which map a table's columns to and from a ModelContainer. The app stores models, not containers,
// so this only declares what they implement.
package com.raizlabs.android.dbflow.structure.container;

import android.content.ContentValues;
import android.database.Cursor;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.sql.language.ConditionGroup;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

import java.util.HashMap;
import java.util.Map;

public abstract class ModelContainerAdapter<T> {

    /**
     * Column name to the Java type of its container value.
     */
    protected final Map<String, Class> columnMap = new HashMap<>();

    public ModelContainerAdapter(DatabaseDefinition databaseDefinition) {
    }

    public abstract Class<T> getModelClass();

    public abstract String getTableName();

    public abstract void bindToInsertValues(ContentValues values, ModelContainer<T, ?> container);

    public abstract void bindToContentValues(ContentValues values, ModelContainer<T, ?> container);

    public abstract void bindToInsertStatement(DatabaseStatement statement, ModelContainer<T, ?> container, int start);

    public abstract void bindToStatement(DatabaseStatement statement, ModelContainer<T, ?> container);

    public abstract boolean exists(ModelContainer<T, ?> container, DatabaseWrapper wrapper);

    public abstract ConditionGroup getPrimaryConditionClause(ModelContainer<T, ?> container);

    public abstract T toModel(ModelContainer<T, ?> container);

    public abstract void loadFromCursor(Cursor cursor, ModelContainer<T, ?> container);

    public abstract ForeignKeyContainer<T> toForeignKeyContainer(T model);
}
