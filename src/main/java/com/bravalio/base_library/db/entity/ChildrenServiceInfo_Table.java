/*
 * Maps ChildrenServiceInfo objects to and from the `ChildrenServiceInfo` SQLite table through
 * DBFlow's ModelAdapter. The static Property constants name each column for query building.
 * ALL_COLUMN_PROPERTIES, the insert SQL, the ContentValues binding and the positional statement
 * binding all use the same nine-column order. serviceId is the primary key, and it drives exists,
 * the delete statement and the WHERE of the update. The childrenInfo reference is stored only as
 * its id in childrenInfo_childrenId, a foreign key into ChildrenInfo's table, and loading rebuilds
 * it as a ChildrenInfo holding just that id.
 */
package com.bravalio.base_library.db.entity;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

public final class ChildrenServiceInfo_Table extends ModelAdapter<ChildrenServiceInfo> {
  public static final Property<String> m_productName = new Property<String>(ChildrenServiceInfo.class, "m_productName");

  public static final Property<String> m_serialNumber = new Property<String>(ChildrenServiceInfo.class, "m_serialNumber");

  public static final Property<String> availableDate = new Property<String>(ChildrenServiceInfo.class, "availableDate");

  public static final Property<String> serviceId = new Property<String>(ChildrenServiceInfo.class, "serviceId");

  /**
   * The only numeric column; it is typed Integer so that a missing state can be stored and loaded
   * as NULL rather than 0.
   */
  public static final Property<Integer> state = new Property<Integer>(ChildrenServiceInfo.class, "state");

  public static final Property<String> studentName = new Property<String>(ChildrenServiceInfo.class, "studentName");

  public static final Property<String> childrenId = new Property<String>(ChildrenServiceInfo.class, "childrenId");

  public static final Property<String> childrenInfoJson = new Property<String>(ChildrenServiceInfo.class, "childrenInfoJson");

  /**
   * ForeignKey Containers
   */
  public static final Property<String> childrenInfo_childrenId = new Property<String>(ChildrenServiceInfo.class, "childrenInfo_childrenId");

  /**
   * This order must match the column order of the creation, insert and update queries.
   * getAllColumnProperties returns this same array instance, so every caller shares it.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{m_productName,m_serialNumber,availableDate,serviceId,state,studentName,childrenId,childrenInfoJson,childrenInfo_childrenId};

  public ChildrenServiceInfo_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<ChildrenServiceInfo> getModelClass() {
    return ChildrenServiceInfo.class;
  }

  @Override
  public final ChildrenServiceInfo newInstance() {
    return new ChildrenServiceInfo();
  }

  @Override
  public final Property getProperty(String columnName) {
    // quoteIfNeeded brings a bare name to its backtick form, so both state and `state` reach the
    // same case. Any name not in this table, including a column of another table, falls to the
    // default and throws.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`m_productName`": {
        return m_productName;
      }
      case "`m_serialNumber`": {
        return m_serialNumber;
      }
      case "`availableDate`": {
        return availableDate;
      }
      case "`serviceId`": {
        return serviceId;
      }
      case "`state`": {
        return state;
      }
      case "`studentName`": {
        return studentName;
      }
      case "`childrenId`": {
        return childrenId;
      }
      case "`childrenInfoJson`": {
        return childrenInfoJson;
      }
      case "`childrenInfo_childrenId`": {
        return childrenInfo_childrenId;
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
  public final void bindToInsertValues(ContentValues values, ChildrenServiceInfo model) {
    // Keys carry backticks to match the column names as written in getCreationQuery.
    values.put("`m_productName`", model.getM_productName());
    values.put("`m_serialNumber`", model.getM_serialNumber());
    values.put("`availableDate`", model.getAvailableDate());
    values.put("`serviceId`", model.getServiceId());
    values.put("`state`", model.getState());
    values.put("`studentName`", model.getStudentName());
    values.put("`childrenId`", model.getChildrenId());
    values.put("`childrenInfoJson`", model.getChildrenInfoJson());
    // Only the related object's id is persisted. A null childrenInfo writes an explicit NULL, so
    // the values always hold all nine columns.
    if (model.childrenInfo != null) {
      values.put("`childrenInfo_childrenId`", model.childrenInfo.getChildrenId());
    } else {
      values.putNull("`childrenInfo_childrenId`");
    }
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, ChildrenServiceInfo model,
      int start) {
    // start shifts every parameter index so these nine values can follow other bound values. With
    // start 0 they fill parameters 1 to 9 of getCompiledStatementQuery, in its column order.
    statement.bindStringOrNull(1 + start, model.getM_productName());
    statement.bindStringOrNull(2 + start, model.getM_serialNumber());
    statement.bindStringOrNull(3 + start, model.getAvailableDate());
    statement.bindStringOrNull(4 + start, model.getServiceId());
    // bindNumberOrNull binds NULL when getState returns null, in line with the nullable INTEGER
    // column.
    statement.bindNumberOrNull(5 + start, model.getState());
    statement.bindStringOrNull(6 + start, model.getStudentName());
    statement.bindStringOrNull(7 + start, model.getChildrenId());
    statement.bindStringOrNull(8 + start, model.getChildrenInfoJson());
    if (model.childrenInfo != null) {
      statement.bindStringOrNull(9 + start, model.childrenInfo.getChildrenId());
    } else {
      statement.bindNull(9 + start);
    }
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, ChildrenServiceInfo model) {
    // Parameters 1 to 9 follow the SET order of getUpdateStatementQuery, the same order the insert
    // binding uses but without an offset.
    statement.bindStringOrNull(1, model.getM_productName());
    statement.bindStringOrNull(2, model.getM_serialNumber());
    statement.bindStringOrNull(3, model.getAvailableDate());
    statement.bindStringOrNull(4, model.getServiceId());
    statement.bindNumberOrNull(5, model.getState());
    statement.bindStringOrNull(6, model.getStudentName());
    statement.bindStringOrNull(7, model.getChildrenId());
    statement.bindStringOrNull(8, model.getChildrenInfoJson());
    if (model.childrenInfo != null) {
      statement.bindStringOrNull(9, model.childrenInfo.getChildrenId());
    } else {
      statement.bindNull(9);
    }
    // Parameter 10 fills WHERE `serviceId`=?, read from the same getter as parameter 4. The
    // matched row is therefore the one whose key equals the model's current serviceId.
    statement.bindStringOrNull(10, model.getServiceId());
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, ChildrenServiceInfo model) {
    // Fills the single placeholder of getDeleteStatementQuery with the primary key.
    statement.bindStringOrNull(1, model.getServiceId());
  }

  @Override
  public final String getCreationQuery() {
    // The referenced table name comes from FlowManager when this runs. With NO ACTION, updating or
    // deleting a ChildrenInfo row makes no cascading change to rows here.
    return "CREATE TABLE IF NOT EXISTS `ChildrenServiceInfo`(`m_productName` TEXT, `m_serialNumber` TEXT, `availableDate` TEXT, `serviceId` TEXT, `state` INTEGER, `studentName` TEXT, `childrenId` TEXT, `childrenInfoJson` TEXT, `childrenInfo_childrenId` TEXT, PRIMARY KEY(`serviceId`), FOREIGN KEY(`childrenInfo_childrenId`) REFERENCES "
        + FlowManager.getTableName(ChildrenInfo.class) + "(`childrenId`) ON UPDATE NO ACTION ON DELETE NO ACTION);";
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, ChildrenServiceInfo model) {
    model.setM_productName(cursor.getStringOrDefault("m_productName"));
    model.setM_serialNumber(cursor.getStringOrDefault("m_serialNumber"));
    model.setAvailableDate(cursor.getStringOrDefault("availableDate"));
    model.setServiceId(cursor.getStringOrDefault("serviceId"));
    // The null default leaves state null when the column is NULL or absent, instead of turning it
    // into 0.
    model.setState(cursor.getIntOrDefault("state", null));
    model.setStudentName(cursor.getStringOrDefault("studentName"));
    model.setChildrenId(cursor.getStringOrDefault("childrenId"));
    model.setChildrenInfoJson(cursor.getStringOrDefault("childrenInfoJson"));
    // getColumnIndex gives -1 when the cursor's projection lacks this column. In that case, as
    // with a NULL value, childrenInfo is set to null rather than the read failing.
    int index_childrenInfo_childrenId = cursor.getColumnIndex("childrenInfo_childrenId");
    if(index_childrenInfo_childrenId != -1 && !cursor.isNull(index_childrenInfo_childrenId)) {
      // The ChildrenInfo built here carries only childrenId; its other fields keep whatever its
      // constructor gives them until loaded separately.
      model.childrenInfo = new ChildrenInfo();
      model.childrenInfo.setChildrenId(cursor.getString(index_childrenInfo_childrenId));
    }
    else {
      model.childrenInfo = null;
    }
  }

  @Override
  public final boolean exists(ChildrenServiceInfo model, DatabaseWrapper wrapper) {
    // Runs a COUNT query restricted by the primary-key clause. The result is true when a stored
    // row has the model's serviceId.
    return SQLite.selectCountOf()
    .from(ChildrenServiceInfo.class).where(getPrimaryConditionClause(model))
    .hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(ChildrenServiceInfo model) {
    OperatorGroup clause = OperatorGroup.clause();
    // serviceId alone forms the key clause, matching PRIMARY KEY(`serviceId`) in getCreationQuery.
    clause.and(serviceId.eq(model.getServiceId()));
    return clause;
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `ChildrenServiceInfo`(`m_productName`,`m_serialNumber`,`availableDate`,`serviceId`,`state`,`studentName`,`childrenId`,`childrenInfoJson`,`childrenInfo_childrenId`) VALUES (?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `ChildrenServiceInfo` WHERE `serviceId`=?";
  }

  @Override
  public final String getTableName() {
    // Returned already quoted, the same form the SQL strings in this class embed.
    return "`ChildrenServiceInfo`";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `ChildrenServiceInfo` SET `m_productName`=?,`m_serialNumber`=?,`availableDate`=?,`serviceId`=?,`state`=?,`studentName`=?,`childrenId`=?,`childrenInfoJson`=?,`childrenInfo_childrenId`=? WHERE `serviceId`=?";
  }
}
