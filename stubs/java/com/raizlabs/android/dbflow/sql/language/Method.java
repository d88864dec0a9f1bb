// Stand-in for DBFlow 3.x's Method: an SQL function as a selected property (only COUNT here).
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.sql.language.property.IProperty;

public class Method implements IProperty {

    private final String query;

    private Method(String query) {
        this.query = query;
    }

    public static Method count(IProperty... properties) {
        return new Method("COUNT(" + (properties.length == 0 ? "*" : Select.join(properties)) + ")");
    }

    @Override
    public String getQuery() {
        return query;
    }
}
