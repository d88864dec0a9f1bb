// Stand-in for DBFlow 3.x's From: SELECT ... FROM a model's table.
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.sql.language.property.IProperty;

import java.util.List;

public class From<T> {

    final Select select;
    final Class<T> table;

    From(Select select, Class<T> table) {
        this.select = select;
        this.table = table;
    }

    public Where<T> where(SQLCondition... conditions) {
        return new Where<>(this, conditions);
    }

    public Where<T> orderBy(IProperty property, boolean ascending) {
        return new Where<>(this).orderBy(property, ascending);
    }

    public List<T> queryList() {
        return new Where<>(this).queryList();
    }
}
