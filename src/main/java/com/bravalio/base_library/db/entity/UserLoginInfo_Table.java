/*
 * Maps UserLoginInfo objects to and from a SQLite table keyed by login name, as a DBFlow
 * ModelAdapter. The three Property constants name the columns for query building. The bind methods
 * fill the positional placeholders of the SQL strings returned at the bottom, and loadFromCursor
 * copies a row back into a model. Insert, update, delete and exists all find a row by
 * userLoginName, so each bind method must keep its statement's column order.
 */
package com.bravalio.base_library.db.entity;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

public final class UserLoginInfo_Table extends ModelAdapter<UserLoginInfo> {


  public static final Property<String> userLoginName = new Property<String>(UserLoginInfo.class, "userLoginName");

  public static final Property<String> userLoginPwd = new Property<String>(UserLoginInfo.class, "userLoginPwd");

  public static final Property<Boolean> isUsed = new Property<Boolean>(UserLoginInfo.class, "isUsed");

  /**
   * The order here matches the column order of the insert and create statements.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{userLoginName,userLoginPwd,isUsed};

  @SuppressWarnings("unchecked")
  public UserLoginInfo_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<UserLoginInfo> getModelClass() {
    return UserLoginInfo.class;
  }

  @Override
  public final UserLoginInfo newInstance() {
    return new UserLoginInfo();
  }

  @Override
  public final Property getProperty(String name) {
    // Names are wrapped in backticks first, so both "isUsed" and "`isUsed`" reach the matching
    // case; any other name throws.
    name = QueryBuilder.quoteIfNeeded(name);
    switch (name) {
      case "`userLoginName`": {
        return userLoginName;
      }
      case "`userLoginPwd`": {
        return userLoginPwd;
      }
      case "`isUsed`": {
        return isUsed;
      }
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertValues(ContentValues values, UserLoginInfo model) {
    values.put("`userLoginName`", model.getUserLoginName());
    values.put("`userLoginPwd`", model.getUserLoginPwd());
    // SQLite has no boolean type, so the flag is stored as INTEGER 1 or 0.
    values.put("`isUsed`", model.isUsed() ? 1 : 0);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, UserLoginInfo model, int start) {
    statement.bindStringOrNull(1 + start, model.getUserLoginName());
    statement.bindStringOrNull(2 + start, model.getUserLoginPwd());
    statement.bindLong(3 + start, model.isUsed() ? 1 : 0);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, UserLoginInfo model) {
    statement.bindStringOrNull(1, model.getUserLoginName());
    statement.bindStringOrNull(2, model.getUserLoginPwd());
    statement.bindLong(3, model.isUsed() ? 1 : 0);
    // Placeholder 4 is the WHERE clause of the update query. Binding the same login name as
    // placeholder 1 means the update matches the row by its current key.
    statement.bindStringOrNull(4, model.getUserLoginName());
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, UserLoginInfo model) {
    // The single placeholder is the WHERE key of the delete query.
    statement.bindStringOrNull(1, model.getUserLoginName());
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, UserLoginInfo model) {
    model.setUserLoginName(cursor.getStringOrDefault("userLoginName"));
    model.setUserLoginPwd(cursor.getStringOrDefault("userLoginPwd"));
    // A missing column (index -1) or a NULL value leaves the flag false instead of failing.
    int index_isUsed = cursor.getColumnIndex("isUsed");
    if(index_isUsed != -1 && !cursor.isNull(index_isUsed)) {
      model.setUsed(cursor.getBoolean(index_isUsed));
    } else {
      model.setUsed(false);
    }
  }

  @Override
  public final boolean exists(UserLoginInfo model, DatabaseWrapper wrapper) {
    // Counts rows whose login name equals the model's, so hasData is true when the key is already
    // stored.
    return SQLite.selectCountOf()
    .from(UserLoginInfo.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(UserLoginInfo model) {
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(userLoginName.eq(model.getUserLoginName()));
    return clause;
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `UserLoginInfo`(`userLoginName`,`userLoginPwd`,`isUsed`) VALUES (?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    // The primary key on userLoginName allows only one row per login name.
    return "CREATE TABLE IF NOT EXISTS `UserLoginInfo`(`userLoginName` TEXT, `userLoginPwd` TEXT, `isUsed` INTEGER, PRIMARY KEY(`userLoginName`))";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `UserLoginInfo` WHERE `userLoginName`=?";
  }

  @Override
  public final String getTableName() {
    return "`UserLoginInfo`";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `UserLoginInfo` SET `userLoginName`=?,`userLoginPwd`=?,`isUsed`=? WHERE `userLoginName`=?";
  }
}
