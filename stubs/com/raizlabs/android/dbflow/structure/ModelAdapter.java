// Stand-in for DBFlow 4.x (com.github.Raizlabs.DBFlow, not served): only what the app's tables call; not the original code.
// No database is opened: nothing is stored, queries find nothing.
package com.raizlabs.android.dbflow.structure;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

public abstract class ModelAdapter<T> {
    private final DatabaseDefinition databaseDefinition;

    public ModelAdapter(DatabaseDefinition databaseDefinition) {
        this.databaseDefinition = databaseDefinition;
    }

    public abstract Class<T> getModelClass();

    public abstract String getTableName();

    public abstract T newInstance();

    public abstract Property getProperty(String columnName);

    public abstract IProperty[] getAllColumnProperties();

    public abstract void bindToInsertValues(ContentValues values, T model);

    public abstract void bindToInsertStatement(DatabaseStatement statement, T model, int start);

    public abstract void bindToUpdateStatement(DatabaseStatement statement, T model);

    public abstract void bindToDeleteStatement(DatabaseStatement statement, T model);

    public abstract void loadFromCursor(FlowCursor cursor, T model);

    public abstract boolean exists(T model, DatabaseWrapper wrapper);

    public abstract OperatorGroup getPrimaryConditionClause(T model);

    public abstract String getCreationQuery();

    public abstract String getCompiledStatementQuery();

    public abstract String getUpdateStatementQuery();

    public abstract String getDeleteStatementQuery();

    /**
     * Nothing is written here: save, update and delete all return false, unlike DBFlow, whose
     * adapter passes the model to its model saver and reports success.
     */
    public boolean save(T model) {
        return false;
    }

    public boolean save(T model, DatabaseWrapper wrapper) {
        return false;
    }

    /**
     * Always -1, the failure value; DBFlow inserts the row and returns its id.
     */
    public long insert(T model) {
        return -1;
    }

    public long insert(T model, DatabaseWrapper wrapper) {
        return -1;
    }

    public boolean update(T model) {
        return false;
    }

    public boolean update(T model, DatabaseWrapper wrapper) {
        return false;
    }

    public boolean delete(T model) {
        return false;
    }

    public boolean delete(T model, DatabaseWrapper wrapper) {
        return false;
    }
}
