// Stand-in for DBFlow 3.x's DatabaseDefinition: one SQLite database (an SQLiteOpenHelper file named
// after the database) whose tables are created from the generated adapters' creation queries.
package com.raizlabs.android.dbflow.config;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.container.ModelContainerAdapter;
import com.raizlabs.android.dbflow.structure.database.AndroidDatabase;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.transaction.ITransaction;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class DatabaseDefinition {

    protected final Map<Class<?>, ModelAdapter> modelAdapters = new LinkedHashMap<>();
    protected final Map<Class<?>, ModelContainerAdapter> modelContainerAdapters = new LinkedHashMap<>();

    private SQLiteOpenHelper helper;
    private DatabaseWrapper database;

    public abstract Class<?> getAssociatedDatabaseClassFile();

    public abstract String getDatabaseName();

    public abstract int getDatabaseVersion();

    @SuppressWarnings("unchecked")
    public <T> ModelAdapter<T> getModelAdapterForTable(Class<T> table) {
        return modelAdapters.get(table);
    }

    @SuppressWarnings("unchecked")
    public <T> ModelContainerAdapter<T> getModelContainerAdapterForTable(Class<T> table) {
        return modelContainerAdapters.get(table);
    }

    public synchronized DatabaseWrapper getWritableDatabase() {
        if (database == null) {
            helper = new SQLiteOpenHelper(FlowManager.getContext(), getDatabaseName() + ".db", null, getDatabaseVersion()) {
                @Override
                public void onCreate(SQLiteDatabase db) {
                    for (ModelAdapter adapter : modelAdapters.values()) {
                        db.execSQL(adapter.getCreationQuery());
                    }
                }

                // Unlike DBFlow, whose helper also runs the migrations registered for each
                // version, this stub only reruns the creation queries on upgrade.
                @Override
                public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                    // The creation queries are CREATE TABLE IF NOT EXISTS: only new tables are made.
                    onCreate(db);
                }
            };
            database = new AndroidDatabase(helper.getWritableDatabase());
        }
        return database;
    }

    /**
     * Runs the transaction; it is committed when execute returns and rolled back when it throws.
     */
    public void executeTransaction(ITransaction transaction) {
        DatabaseWrapper db = getWritableDatabase();
        db.beginTransaction();
        try {
            transaction.execute(db);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    public synchronized void close() {
        if (helper != null) {
            helper.close();
        }
        helper = null;
        database = null;
    }
}
