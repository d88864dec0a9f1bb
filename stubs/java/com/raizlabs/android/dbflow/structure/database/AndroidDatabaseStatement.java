// Stand-in for DBFlow 3.x's AndroidDatabaseStatement: DatabaseStatement over android's SQLiteStatement.
package com.raizlabs.android.dbflow.structure.database;

import android.database.sqlite.SQLiteStatement;

/**
 * Forwards each bind and execute to the SQLiteStatement; it lacks DBFlow's bindDouble, bindBlob
 * and executeUpdateDelete.
 */
public class AndroidDatabaseStatement implements DatabaseStatement {

    private final SQLiteStatement statement;

    public AndroidDatabaseStatement(SQLiteStatement statement) {
        this.statement = statement;
    }

    @Override
    public void bindLong(int index, long value) {
        statement.bindLong(index, value);
    }

    @Override
    public void bindNull(int index) {
        statement.bindNull(index);
    }

    @Override
    public void bindString(int index, String value) {
        statement.bindString(index, value);
    }

    @Override
    public long executeInsert() {
        return statement.executeInsert();
    }

    @Override
    public long simpleQueryForLong() {
        return statement.simpleQueryForLong();
    }

    @Override
    public void close() {
        statement.close();
    }
}
