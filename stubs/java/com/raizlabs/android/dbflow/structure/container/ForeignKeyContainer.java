// Stand-in for DBFlow 3.x's ForeignKeyContainer: a ModelContainer in a map, holding the primary key
// of a referenced row.
package com.raizlabs.android.dbflow.structure.container;

import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Holds column values in a map by key; it ignores the table class, which DBFlow's container keeps
 * to find the table's adapter.
 */
public class ForeignKeyContainer<T> implements ModelContainer<T, Map<String, Object>> {

    private final Map<String, Object> data = new LinkedHashMap<>();

    public ForeignKeyContainer(Class<T> table) {
    }

    public void put(BaseProperty property, Object value) {
        put(property.getCursorKey(), value);
    }

    @Override
    public void put(String key, Object value) {
        data.put(key, value);
    }

    @Override
    public void putDefault(String key) {
        data.remove(key);
    }

    @Override
    public Object getValue(String key) {
        return data.get(key);
    }

    @Override
    public String getStringValue(String key) {
        Object value = data.get(key);
        return value instanceof Enum ? ((Enum<?>) value).name() : value == null ? null : value.toString();
    }

    @Override
    public int getIntValue(String key) {
        Object value = data.get(key);
        return value instanceof Number ? ((Number) value).intValue() : 0;
    }

    @Override
    public long getLngValue(String key) {
        Object value = data.get(key);
        return value instanceof Number ? ((Number) value).longValue() : 0;
    }
}
