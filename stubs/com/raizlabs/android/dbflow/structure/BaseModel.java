// Stand-in for DBFlow 4.x (com.github.Raizlabs.DBFlow, not served): only what the app's tables call; not the original code.
// No database is opened: nothing is stored, queries find nothing.
package com.raizlabs.android.dbflow.structure;

import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

public class BaseModel {

    public boolean save() {
        return false;
    }

    public boolean save(DatabaseWrapper wrapper) {
        return false;
    }

    public long insert() {
        return -1;
    }

    public long insert(DatabaseWrapper wrapper) {
        return -1;
    }

    public boolean update() {
        return false;
    }

    public boolean update(DatabaseWrapper wrapper) {
        return false;
    }

    public boolean delete() {
        return false;
    }

    public boolean delete(DatabaseWrapper wrapper) {
        return false;
    }
}
