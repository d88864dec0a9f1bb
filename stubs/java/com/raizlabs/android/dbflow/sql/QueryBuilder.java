// Stand-in for DBFlow 3.x's QueryBuilder: only its quoting of column names.
package com.raizlabs.android.dbflow.sql;

public class QueryBuilder {

    /**
     * Puts a name in backticks unless it already is: "id" and "`id`" both give "`id`".
     */
    public static String quoteIfNeeded(String name) {
        return name == null || name.startsWith("`") ? name : "`" + name + "`";
    }
}
