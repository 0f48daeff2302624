/*
 * Maps UserInfo objects to and from the `UserInfo` SQLite table through DBFlow's ModelAdapter.
 * Fourteen columns keep one fixed order across ALL_COLUMN_PROPERTIES, the insert and update SQL
 * and every binding method, and loadFromCursor reads them back by name. userId is the primary key
 * used by exists, delete and the update's WHERE clause. state and message are read and written
 * through the model's fields directly while the rest go through accessors, and isDefault is stored
 * as INTEGER 0 or 1.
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

public final class UserInfo_Table extends ModelAdapter<UserInfo> {
  /**
   * Because the column properties are static, query code can build conditions such as
   * userId.eq(...) without an adapter instance. Here state is a text column.
   */
  public static final Property<String> state = new Property<String>(UserInfo.class, "state");

  public static final Property<String> message = new Property<String>(UserInfo.class, "message");

  public static final Property<String> userId = new Property<String>(UserInfo.class, "userId");

  public static final Property<String> userName = new Property<String>(UserInfo.class, "userName");

  public static final Property<String> phone = new Property<String>(UserInfo.class, "phone");

  public static final Property<String> schId = new Property<String>(UserInfo.class, "schId");

  public static final Property<String> schName = new Property<String>(UserInfo.class, "schName");

  public static final Property<String> email = new Property<String>(UserInfo.class, "email");

  public static final Property<String> addr = new Property<String>(UserInfo.class, "addr");

  public static final Property<String> avatar = new Property<String>(UserInfo.class, "avatar");

  public static final Property<String> password = new Property<String>(UserInfo.class, "password");

  /**
   * Typed Boolean for queries, but the table column is INTEGER and the bindings write 1 or 0.
   */
  public static final Property<Boolean> isDefault = new Property<Boolean>(UserInfo.class, "isDefault");

  public static final Property<String> isBzr = new Property<String>(UserInfo.class, "isBzr");

  public static final Property<String> permissionList = new Property<String>(UserInfo.class, "permissionList");

  /**
   * This order must match getCreationQuery, getCompiledStatementQuery and getUpdateStatementQuery,
   * since the binders rely on positions. The same array instance is handed out by
   * getAllColumnProperties.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{state,message,userId,userName,phone,schId,schName,email,addr,avatar,password,isDefault,isBzr,permissionList};

  public UserInfo_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<UserInfo> getModelClass() {
    return UserInfo.class;
  }

  @Override
  public final UserInfo newInstance() {
    return new UserInfo();
  }

  @Override
  public final Property getProperty(String columnName) {
    // Quoting first lets bare and backticked names both match a case. Any name outside these
    // fourteen throws instead of returning null.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`state`": {
        return state;
      }
      case "`message`": {
        return message;
      }
      case "`userId`": {
        return userId;
      }
      case "`userName`": {
        return userName;
      }
      case "`phone`": {
        return phone;
      }
      case "`schId`": {
        return schId;
      }
      case "`schName`": {
        return schName;
      }
      case "`email`": {
        return email;
      }
      case "`addr`": {
        return addr;
      }
      case "`avatar`": {
        return avatar;
      }
      case "`password`": {
        return password;
      }
      case "`isDefault`": {
        return isDefault;
      }
      case "`isBzr`": {
        return isBzr;
      }
      case "`permissionList`": {
        return permissionList;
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
  public final void bindToInsertValues(ContentValues values, UserInfo model) {
    // state and message are taken from the model's fields rather than getters, and loadFromCursor
    // writes them back the same way.
    values.put("`state`", model.state);
    values.put("`message`", model.message);
    values.put("`userId`", model.getUserId());
    values.put("`userName`", model.getUserName());
    values.put("`phone`", model.getPhone());
    values.put("`schId`", model.getSchId());
    values.put("`schName`", model.getSchName());
    values.put("`email`", model.getEmail());
    values.put("`addr`", model.getAddr());
    values.put("`avatar`", model.getAvatar());
    values.put("`password`", model.getPassword());
    // true is stored as 1 and false as 0, fitting the INTEGER column.
    values.put("`isDefault`", model.isDefault() ? 1 : 0);
    values.put("`isBzr`", model.getIsBzr());
    values.put("`permissionList`", model.getPermissionList());
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, UserInfo model,
      int start) {
    // start offsets all fourteen parameter indexes. With start 0 they fill parameters 1 to 14 of
    // getCompiledStatementQuery in its column order.
    statement.bindStringOrNull(1 + start, model.state);
    statement.bindStringOrNull(2 + start, model.message);
    statement.bindStringOrNull(3 + start, model.getUserId());
    statement.bindStringOrNull(4 + start, model.getUserName());
    statement.bindStringOrNull(5 + start, model.getPhone());
    statement.bindStringOrNull(6 + start, model.getSchId());
    statement.bindStringOrNull(7 + start, model.getSchName());
    statement.bindStringOrNull(8 + start, model.getEmail());
    statement.bindStringOrNull(9 + start, model.getAddr());
    statement.bindStringOrNull(10 + start, model.getAvatar());
    statement.bindStringOrNull(11 + start, model.getPassword());
    // bindLong is used instead of an OrNull variant, so an insert always writes 0 or 1 here and
    // never NULL.
    statement.bindLong(12 + start, model.isDefault() ? 1L : 0L);
    statement.bindStringOrNull(13 + start, model.getIsBzr());
    statement.bindStringOrNull(14 + start, model.getPermissionList());
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, UserInfo model) {
    // Parameters 1 to 14 follow the SET order of getUpdateStatementQuery.
    statement.bindStringOrNull(1, model.state);
    statement.bindStringOrNull(2, model.message);
    statement.bindStringOrNull(3, model.getUserId());
    statement.bindStringOrNull(4, model.getUserName());
    statement.bindStringOrNull(5, model.getPhone());
    statement.bindStringOrNull(6, model.getSchId());
    statement.bindStringOrNull(7, model.getSchName());
    statement.bindStringOrNull(8, model.getEmail());
    statement.bindStringOrNull(9, model.getAddr());
    statement.bindStringOrNull(10, model.getAvatar());
    statement.bindStringOrNull(11, model.getPassword());
    statement.bindLong(12, model.isDefault() ? 1L : 0L);
    statement.bindStringOrNull(13, model.getIsBzr());
    statement.bindStringOrNull(14, model.getPermissionList());
    // Parameter 15 fills WHERE `userId`=?, using the same getter as parameter 3. The row updated
    // is the one whose key equals the model's current userId.
    statement.bindStringOrNull(15, model.getUserId());
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, UserInfo model) {
    // Binds the primary key to the only placeholder of getDeleteStatementQuery.
    statement.bindStringOrNull(1, model.getUserId());
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, UserInfo model) {
    // Assigned straight to the fields, mirroring how the insert and update bindings read them.
    model.state = cursor.getStringOrDefault("state");
    model.message = cursor.getStringOrDefault("message");
    model.setUserId(cursor.getStringOrDefault("userId"));
    model.setUserName(cursor.getStringOrDefault("userName"));
    model.setPhone(cursor.getStringOrDefault("phone"));
    model.setSchId(cursor.getStringOrDefault("schId"));
    model.setSchName(cursor.getStringOrDefault("schName"));
    model.setEmail(cursor.getStringOrDefault("email"));
    model.setAddr(cursor.getStringOrDefault("addr"));
    model.setAvatar(cursor.getStringOrDefault("avatar"));
    model.setPassword(cursor.getStringOrDefault("password"));
    // A column missing from the projection (-1) and a NULL value both load as false. As a result,
    // isDefault is always set after a load.
    int index_isDefault = cursor.getColumnIndex("isDefault");
    if(index_isDefault != -1 && !cursor.isNull(index_isDefault)) {
      model.setDefault(cursor.getBoolean(index_isDefault));
    } else {
      model.setDefault(false);
    }
    model.setIsBzr(cursor.getStringOrDefault("isBzr"));
    model.setPermissionList(cursor.getStringOrDefault("permissionList"));
  }

  @Override
  public final boolean exists(UserInfo model, DatabaseWrapper wrapper) {
    // Counts rows matching the userId clause. The result is true when that key is already stored.
    return SQLite.selectCountOf()
    .from(UserInfo.class).where(getPrimaryConditionClause(model))
    .hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(UserInfo model) {
    OperatorGroup clause = OperatorGroup.clause();
    // userId alone forms the key clause, matching PRIMARY KEY(`userId`) in getCreationQuery.
    clause.and(userId.eq(model.getUserId()));
    return clause;
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `UserInfo`(`state`,`message`,`userId`,`userName`,`phone`,`schId`,`schName`,`email`,`addr`,`avatar`,`password`,`isDefault`,`isBzr`,`permissionList`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    // Unlike ChildrenServiceInfo, this table declares no foreign keys. isDefault is the only
    // INTEGER column, and all others are TEXT.
    return "CREATE TABLE IF NOT EXISTS `UserInfo`(`state` TEXT, `message` TEXT, `userId` TEXT, `userName` TEXT, `phone` TEXT, `schId` TEXT, `schName` TEXT, `email` TEXT, `addr` TEXT, `avatar` TEXT, `password` TEXT, `isDefault` INTEGER, `isBzr` TEXT, `permissionList` TEXT, PRIMARY KEY(`userId`))";
  }

  @Override
  public final String getDeleteStatementQuery() {
    // The single placeholder is filled by bindToDeleteStatement with getUserId.
    return "DELETE FROM `UserInfo` WHERE `userId`=?";
  }

  @Override
  public final String getTableName() {
    return "`UserInfo`";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `UserInfo` SET `state`=?,`message`=?,`userId`=?,`userName`=?,`phone`=?,`schId`=?,`schName`=?,`email`=?,`addr`=?,`avatar`=?,`password`=?,`isDefault`=?,`isBzr`=?,`permissionList`=? WHERE `userId`=?";
  }
}
