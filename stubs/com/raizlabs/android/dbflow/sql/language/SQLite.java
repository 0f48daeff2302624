// Stand-in for DBFlow 4.x (com.github.Raizlabs.DBFlow, not served): only what the app's tables call; not the original code.
// No database is opened: nothing is stored, queries find nothing.
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

import java.util.ArrayList;
import java.util.List;

public class SQLite {

    public static Select select(IProperty... properties) {
        return new Select();
    }

    public static Select selectCountOf(IProperty... properties) {
        return new Select();
    }

    public static class Select {
        public <T> From<T> from(Class<T> table) {
            return new From<>();
        }
    }

    public static class From<T> {
        public Where<T> where(SQLOperator... conditions) {
            return new Where<>();
        }
    }

    public static class Where<T> {
        public List<T> queryList() {
            return new ArrayList<>();
        }

        public boolean hasData(DatabaseWrapper wrapper) {
            return false;
        }
    }
}
