// Stand-in for DBFlow 4.x (com.github.Raizlabs.DBFlow, not served): only what the app's tables call; not the original code.
// No database is opened: nothing is stored, queries find nothing.
package com.raizlabs.android.dbflow.structure.database;

public interface DatabaseStatement {
    void bindStringOrNull(int index, String value);

    void bindLong(int index, long value);

    void bindNumberOrNull(int index, Number value);

    void bindNull(int index);
}
