// Stand-in for DBFlow 3.x's Condition: one column compared with a value, which goes to SQLite as a
// bound parameter.
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.converter.TypeConverter;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;

import java.util.Collections;
import java.util.List;

public class Condition implements SQLCondition {

    private final IProperty column;
    private final String operation;
    private final Object[] values;

    public Condition(IProperty column, String operation, Object... values) {
        this.column = column;
        this.operation = operation;
        this.values = values;
    }

    /**
     * Values are stored as the adapters store them: enums by name, converted classes through the
     * registered TypeConverter. A null value matches NULL.
     */
    @SuppressWarnings("unchecked")
    public static Condition eq(IProperty column, Object value) {
        if (value == null) {
            return new Condition(column, " IS NULL");
        }
        TypeConverter converter = FlowManager.getTypeConverterForClass(value.getClass());
        if (converter != null) {
            value = converter.getDBValue(value);
        } else if (value instanceof Enum) {
            value = ((Enum<?>) value).name();
        }
        return new Condition(column, "=?", value);
    }

    @Override
    public void appendConditionToQuery(StringBuilder query, List<Object> args) {
        query.append(column.getQuery()).append(operation);
        Collections.addAll(args, values);
    }
}
