// Stand-in for DBFlow 3.x's Where: the WHERE and ORDER BY of a query, and running it on SQLite
// (values as bound parameters), loading rows through the model's generated adapter.
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

import java.util.ArrayList;
import java.util.List;

public class Where<T> {

    private final From<T> from;
    private final ConditionGroup conditions = ConditionGroup.clause();
    private final StringBuilder orderBy = new StringBuilder();

    Where(From<T> from, SQLCondition... conditions) {
        this.from = from;
        for (SQLCondition condition : conditions) {
            this.conditions.and(condition);
        }
    }

    public Where<T> orderBy(IProperty property, boolean ascending) {
        orderBy.append(orderBy.length() == 0 ? " ORDER BY " : ",")
                .append(property.getQuery()).append(ascending ? " ASC" : " DESC");
        return this;
    }

    public List<T> queryList() {
        List<Object> args = new ArrayList<>();
        String sql = getQuery(args);
        // Values reach SQLite as bound text parameters, unlike DBFlow, which writes each value
        // into the SQL as an escaped literal.
        return adapter().getListModelLoader().load(database(), sql, toStrings(args));
    }

    public T querySingle() {
        List<Object> args = new ArrayList<>();
        String sql = getQuery(args) + " LIMIT 1";
        return adapter().getSingleModelLoader().load(database(), sql, toStrings(args));
    }

    public long count(DatabaseWrapper databaseWrapper) {
        List<Object> args = new ArrayList<>();
        DatabaseStatement statement = databaseWrapper.compileStatement(getQuery(args));
        try {
            for (int i = 0; i < args.size(); i++) {
                statement.bindString(i + 1, String.valueOf(args.get(i)));
            }
            return statement.simpleQueryForLong();
        } finally {
            statement.close();
        }
    }

    private String getQuery(List<Object> args) {
        StringBuilder sql = new StringBuilder(from.select.getQuery())
                .append(" FROM ").append(adapter().getTableName());
        if (!conditions.isEmpty()) {
            sql.append(" WHERE ");
            // The group always wraps the clause in parentheses, as in WHERE (`id`=?), while
            // DBFlow's Where writes its conditions without them.
            conditions.appendConditionToQuery(sql, args);
        }
        return sql.append(orderBy).toString();
    }

    private ModelAdapter<T> adapter() {
        return FlowManager.getModelAdapter(from.table);
    }

    private DatabaseWrapper database() {
        return FlowManager.getDatabaseForTable(from.table).getWritableDatabase();
    }

    /**
     * Bound as text; SQLite's column affinity compares them with INTEGER columns as numbers.
     */
    public static String[] toStrings(List<Object> args) {
        String[] strings = new String[args.size()];
        for (int i = 0; i < strings.length; i++) {
            strings[i] = String.valueOf(args.get(i));
        }
        return strings;
    }
}
