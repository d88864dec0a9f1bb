// Stand-in for DBFlow 3.x's ModelContainer: a model's values by column name, instead of in fields.
package com.raizlabs.android.dbflow.structure.container;

public interface ModelContainer<T, D> {

    Object getValue(String key);

    String getStringValue(String key);

    int getIntValue(String key);

    long getLngValue(String key);

    void put(String key, Object value);

    /**
     * Leaves the key without a value: read back as null, or 0 for numbers.
     */
    void putDefault(String key);
}
