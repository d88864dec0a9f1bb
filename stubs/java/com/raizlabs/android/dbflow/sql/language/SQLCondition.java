// Stand-in for DBFlow 3.x's SQLCondition: a piece of a WHERE clause.
package com.raizlabs.android.dbflow.sql.language;

import java.util.List;

public interface SQLCondition {

    /**
     * Appends the condition's SQL, with a '?' for each value, and adds the values to args.
     */
    void appendConditionToQuery(StringBuilder query, List<Object> args);
}
