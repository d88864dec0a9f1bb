// Stand-in for DBFlow 3.x's DatabaseHolder: what the generated GeneratedDatabaseHolder registers
// (type converters, and each table's database definition).
package com.raizlabs.android.dbflow.config;

import com.raizlabs.android.dbflow.converter.TypeConverter;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public abstract class DatabaseHolder {

    protected final Map<Class<?>, TypeConverter> typeConverters = new HashMap<>();
    private final Map<Class<?>, DatabaseDefinition> databaseByClass = new HashMap<>();
    private final Map<Class<?>, DatabaseDefinition> databaseByTable = new HashMap<>();

    public TypeConverter getTypeConverterForClass(Class<?> clazz) {
        return typeConverters.get(clazz);
    }

    /**
     * DBFlow also indexes each definition by database name; this stub keys definitions only by
     * table and by database class.
     */
    public void putDatabaseForTable(Class<?> table, DatabaseDefinition databaseDefinition) {
        databaseByTable.put(table, databaseDefinition);
        databaseByClass.put(databaseDefinition.getAssociatedDatabaseClassFile(), databaseDefinition);
    }

    public DatabaseDefinition getDatabase(Class<?> databaseClass) {
        return databaseByClass.get(databaseClass);
    }

    public DatabaseDefinition getDatabaseForTable(Class<?> table) {
        return databaseByTable.get(table);
    }

    public Collection<DatabaseDefinition> getDatabaseDefinitions() {
        return databaseByClass.values();
    }
}
