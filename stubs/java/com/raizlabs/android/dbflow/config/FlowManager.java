// Stand-in for DBFlow 3.x's FlowManager: init loads the generated database holder
// (com.raizlabs.android.dbflow.config.GeneratedDatabaseHolder, written in the app as the annotation
// processor would) and hands out databases, adapters and type converters.
package com.raizlabs.android.dbflow.config;

import android.content.Context;

import com.raizlabs.android.dbflow.converter.TypeConverter;
import com.raizlabs.android.dbflow.structure.ModelAdapter;

public final class FlowManager {

    private static final String GENERATED_HOLDER = "com.raizlabs.android.dbflow.config.GeneratedDatabaseHolder";

    private static FlowConfig config;
    private static DatabaseHolder holder;

    private FlowManager() {
    }

    /**
     * A second init (a new Application) closes the databases of the first and starts afresh.
     */
    public static synchronized void init(FlowConfig flowConfig) {
        if (holder != null) {
            for (DatabaseDefinition definition : holder.getDatabaseDefinitions()) {
                definition.close();
            }
        }
        config = flowConfig;
        try {
            holder = (DatabaseHolder) Class.forName(GENERATED_HOLDER).newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot load " + GENERATED_HOLDER, e);
        }
    }

    private static synchronized DatabaseHolder holder() {
        if (holder == null) {
            throw new IllegalStateException("FlowManager.init was not called");
        }
        return holder;
    }

    public static synchronized Context getContext() {
        holder();
        return config.getContext();
    }

    public static DatabaseDefinition getDatabase(Class<?> databaseClass) {
        DatabaseDefinition definition = holder().getDatabase(databaseClass);
        if (definition == null) {
            // DBFlow throws its InvalidDBConfiguration for an unregistered database; this stub
            // throws IllegalArgumentException instead.
            throw new IllegalArgumentException("No database " + databaseClass.getName());
        }
        return definition;
    }

    public static DatabaseDefinition getDatabaseForTable(Class<?> table) {
        DatabaseDefinition definition = holder().getDatabaseForTable(table);
        if (definition == null) {
            // For a table that no database holds, this stub throws IllegalArgumentException, where
            // DBFlow throws InvalidDBConfiguration.
            throw new IllegalArgumentException("No database holds table " + table.getName());
        }
        return definition;
    }

    public static <T> ModelAdapter<T> getModelAdapter(Class<T> table) {
        return getDatabaseForTable(table).getModelAdapterForTable(table);
    }

    public static TypeConverter getTypeConverterForClass(Class<?> clazz) {
        return holder().getTypeConverterForClass(clazz);
    }
}
