// Stand-in for DBFlow 3.x's Property: a typed column that makes conditions.
package com.raizlabs.android.dbflow.sql.language.property;

import com.raizlabs.android.dbflow.sql.language.Condition;

public class Property<T> extends BaseProperty {

    public Property(Class<?> table, String columnName) {
        super(table, columnName);
    }

    public Condition eq(T value) {
        return Condition.eq(this, value);
    }

    public Condition isNotNull() {
        return new Condition(this, " IS NOT NULL");
    }
}
