// Stand-in for DBFlow 4.x (com.github.Raizlabs.DBFlow, not served): only what the app's tables call; not the original code.
// No database is opened: nothing is stored, queries find nothing.
package com.raizlabs.android.dbflow.config;

import com.raizlabs.android.dbflow.sql.QueryBuilder;

public class FlowManager {

    // The table of a model class is named after the class, quoted.
    public static String getTableName(Class<?> table) {
        return QueryBuilder.quoteIfNeeded(table.getSimpleName());
    }
}
