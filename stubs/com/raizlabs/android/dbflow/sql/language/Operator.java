// Stand-in for DBFlow 4.x (com.github.Raizlabs.DBFlow, not served): only what the app's tables call; not the original code.
// No database is opened: nothing is stored, queries find nothing.
package com.raizlabs.android.dbflow.sql.language;

public class Operator<T> implements SQLOperator {
    private final String column;
    private final T value;

    public Operator(String column, T value) {
        this.column = column;
        this.value = value;
    }

    public T value() {
        return value;
    }

    @Override
    public String getQuery() {
        return column + "=?";
    }
}
