// Stand-in for DBFlow 3.x's BaseProperty: a column of a table.
package com.raizlabs.android.dbflow.sql.language.property;

import com.raizlabs.android.dbflow.sql.QueryBuilder;

public class BaseProperty implements IProperty {

    private final String columnName;

    public BaseProperty(Class<?> table, String columnName) {
        this.columnName = columnName;
    }

    /**
     * The unquoted column name, as a cursor and ContentValues know it.
     */
    public String getCursorKey() {
        return columnName;
    }

    @Override
    public String getQuery() {
        return QueryBuilder.quoteIfNeeded(columnName);
    }
}
