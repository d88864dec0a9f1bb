// Stand-in for DBFlow 3.x's LongProperty: a long column.
package com.raizlabs.android.dbflow.sql.language.property;

public class LongProperty extends BaseProperty {

    public LongProperty(Class<?> table, String columnName) {
        super(table, columnName);
    }
}
