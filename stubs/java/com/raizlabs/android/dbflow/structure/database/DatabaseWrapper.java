// Stand-in for DBFlow 3.x's DatabaseWrapper: the database handle queries and savers run on.
package com.raizlabs.android.dbflow.structure.database;

import android.content.ContentValues;
import android.database.Cursor;

public interface DatabaseWrapper {

    void beginTransaction();

    void setTransactionSuccessful();

    void endTransaction();

    DatabaseStatement compileStatement(String sql);

    Cursor rawQuery(String sql, String[] selectionArgs);

    int update(String table, ContentValues values, String whereClause, String[] whereArgs);

    int delete(String table, String whereClause, String[] whereArgs);
}
