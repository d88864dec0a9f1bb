// Stand-in for DBFlow 3.x's DatabaseStatement: a compiled statement the generated adapters bind.
package com.raizlabs.android.dbflow.structure.database;

public interface DatabaseStatement {

    void bindLong(int index, long value);

    void bindNull(int index);

    void bindString(int index, String value);

    long executeInsert();

    long simpleQueryForLong();

    void close();
}
