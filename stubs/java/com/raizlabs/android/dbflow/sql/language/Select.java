// Stand-in for DBFlow 3.x's Select: SELECT of the given properties (all columns when none).
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.sql.language.property.IProperty;

public class Select {

    private final IProperty[] properties;

    public Select(IProperty... properties) {
        this.properties = properties;
    }

    public <T> From<T> from(Class<T> table) {
        return new From<>(this, table);
    }

    String getQuery() {
        return "SELECT " + (properties.length == 0 ? "*" : join(properties));
    }

    static String join(IProperty[] properties) {
        StringBuilder sql = new StringBuilder();
        for (IProperty property : properties) {
            sql.append(sql.length() == 0 ? "" : ",").append(property.getQuery());
        }
        return sql.toString();
    }
}
