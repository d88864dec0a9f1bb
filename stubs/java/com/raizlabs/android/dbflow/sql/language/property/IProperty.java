// Stand-in for DBFlow 3.x's IProperty: anything a query selects or orders by.
package com.raizlabs.android.dbflow.sql.language.property;

public interface IProperty {

    /**
     * How the property is written in SQL: a quoted column name or a function call.
     */
    String getQuery();
}
