/*
 * Maps ChildrenInfo objects to and from rows of the SQLite table `ChildrenInfo` through DBFlow's
 * ModelAdapter contract. It provides column properties for queries and binds model fields into
 * insert, update and delete statements. It also reads cursor rows back into models and holds the
 * SQL text that those binds must match position by position. Each write acts on the parent row
 * first, then cascades over the model's service list. Booleans are stored as INTEGER 0 or 1.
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

public final class ChildrenInfo_Table extends ModelAdapter<ChildrenInfo> {
  /**
   * Primary Key
   */
  public static final Property<String> childrenId = new Property<String>(ChildrenInfo.class, "childrenId");

  public static final Property<String> name = new Property<String>(ChildrenInfo.class, "name");

  public static final Property<String> stuId = new Property<String>(ChildrenInfo.class, "stuId");

  public static final Property<String> stuName = new Property<String>(ChildrenInfo.class, "stuName");

  public static final Property<String> fid = new Property<String>(ChildrenInfo.class, "fid");

  public static final Property<String> schId = new Property<String>(ChildrenInfo.class, "schId");

  public static final Property<String> schName = new Property<String>(ChildrenInfo.class, "schName");

  public static final Property<String> gradeId = new Property<String>(ChildrenInfo.class, "gradeId");

  public static final Property<String> gradeName = new Property<String>(ChildrenInfo.class, "gradeName");

  public static final Property<String> clazzId = new Property<String>(ChildrenInfo.class, "clazzId");

  public static final Property<String> clazzName = new Property<String>(ChildrenInfo.class, "clazzName");

  /**
   * This is typed Boolean for queries, but the column is INTEGER and holds 1 for true and 0 for
   * false.
   */
  public static final Property<Boolean> isChoose = new Property<Boolean>(ChildrenInfo.class, "isChoose");

  public static final Property<Boolean> isDefault = new Property<Boolean>(ChildrenInfo.class, "isDefault");

  /**
   * The definition goes to ModelAdapter, which uses it for the database operations that the super
   * calls below perform.
   */
  public ChildrenInfo_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<ChildrenInfo> getModelClass() {
    return ChildrenInfo.class;
  }

  @Override
  public final Property getProperty(String columnName) {
    // The column name is normalised to its backtick-quoted form, so for example both name and
    // `name` reach the "`name`" case.
    final String quoted = QueryBuilder.quoteIfNeeded(columnName);
    switch (quoted) {
      case "`childrenId`": {
        return childrenId;
      }
      case "`name`": {
        return name;
      }
      case "`stuId`": {
        return stuId;
      }
      case "`stuName`": {
        return stuName;
      }
      case "`fid`": {
        return fid;
      }
      case "`schId`": {
        return schId;
      }
      case "`schName`": {
        return schName;
      }
      case "`gradeId`": {
        return gradeId;
      }
      case "`gradeName`": {
        return gradeName;
      }
      case "`clazzId`": {
        return clazzId;
      }
      case "`clazzName`": {
        return clazzName;
      }
      case "`isChoose`": {
        return isChoose;
      }
      case "`isDefault`": {
        return isDefault;
      }
      // A column that does not belong to this table fails fast here instead of returning an
      // unrelated property.
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  /**
   * The order is the same as the column order in getCreationQuery and the insert statement.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{childrenId,name,stuId,stuName,fid,schId,schName,gradeId,gradeName,clazzId,clazzName,isChoose,isDefault};

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertValues(ContentValues contentValues, ChildrenInfo model) {
    contentValues.put("`childrenId`", model.getChildrenId());
    contentValues.put("`name`", model.getName());
    contentValues.put("`stuId`", model.getStuId());
    contentValues.put("`stuName`", model.getStuName());
    contentValues.put("`fid`", model.getFid());
    contentValues.put("`schId`", model.getSchId());
    contentValues.put("`schName`", model.getSchName());
    contentValues.put("`gradeId`", model.getGradeId());
    contentValues.put("`gradeName`", model.getGradeName());
    contentValues.put("`clazzId`", model.getClazzId());
    contentValues.put("`clazzName`", model.getClazzName());
    // Booleans go in as 1 or 0 so they match the INTEGER column type; for example, isChoose true
    // is stored as 1.
    contentValues.put("`isChoose`", model.isChoose() ? 1 : 0);
    contentValues.put("`isDefault`", model.isDefault() ? 1 : 0);
  }

  /**
   * The start offset shifts every placeholder, so with start 0 childrenId binds to 1 and isDefault
   * to 13, matching getCompiledStatementQuery. The order of these binds must follow that query's
   * column list.
   */
  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, ChildrenInfo model,
      int start) {
    statement.bindStringOrNull(1 + start, model.getChildrenId());
    statement.bindStringOrNull(2 + start, model.getName());
    statement.bindStringOrNull(3 + start, model.getStuId());
    statement.bindStringOrNull(4 + start, model.getStuName());
    statement.bindStringOrNull(5 + start, model.getFid());
    statement.bindStringOrNull(6 + start, model.getSchId());
    statement.bindStringOrNull(7 + start, model.getSchName());
    statement.bindStringOrNull(8 + start, model.getGradeId());
    statement.bindStringOrNull(9 + start, model.getGradeName());
    statement.bindStringOrNull(10 + start, model.getClazzId());
    statement.bindStringOrNull(11 + start, model.getClazzName());
    // Booleans are stored as 1L or 0L in the INTEGER columns.
    statement.bindLong(12 + start, model.isChoose() ? 1L : 0L );
    statement.bindLong(13 + start, model.isDefault() ? 1L : 0L );
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, ChildrenInfo model) {
    // Positions 1 to 13 fill the SET list of getUpdateStatementQuery in column order.
    statement.bindStringOrNull(1, model.getChildrenId());
    statement.bindStringOrNull(2, model.getName());
    statement.bindStringOrNull(3, model.getStuId());
    statement.bindStringOrNull(4, model.getStuName());
    statement.bindStringOrNull(5, model.getFid());
    statement.bindStringOrNull(6, model.getSchId());
    statement.bindStringOrNull(7, model.getSchName());
    statement.bindStringOrNull(8, model.getGradeId());
    statement.bindStringOrNull(9, model.getGradeName());
    statement.bindStringOrNull(10, model.getClazzId());
    statement.bindStringOrNull(11, model.getClazzName());
    statement.bindLong(12, model.isChoose() ? 1L : 0L);
    statement.bindLong(13, model.isDefault() ? 1L : 0L);
    // The WHERE placeholder gets the same id as position 1, so the update targets the row whose
    // key equals the model's current childrenId.
    statement.bindStringOrNull(14, model.getChildrenId());
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, ChildrenInfo model) {
    // This fills the single placeholder of getDeleteStatementQuery.
    statement.bindStringOrNull(1, model.getChildrenId());
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, ChildrenInfo model) {
    // getStringOrDefault falls back to a default when the column is missing from the cursor or
    // holds NULL.
    model.setChildrenId(cursor.getStringOrDefault("childrenId"));
    model.setName(cursor.getStringOrDefault("name"));
    model.setStuId(cursor.getStringOrDefault("stuId"));
    model.setStuName(cursor.getStringOrDefault("stuName"));
    model.setFid(cursor.getStringOrDefault("fid"));
    model.setSchId(cursor.getStringOrDefault("schId"));
    model.setSchName(cursor.getStringOrDefault("schName"));
    model.setGradeId(cursor.getStringOrDefault("gradeId"));
    model.setGradeName(cursor.getStringOrDefault("gradeName"));
    model.setClazzId(cursor.getStringOrDefault("clazzId"));
    model.setClazzName(cursor.getStringOrDefault("clazzName"));
    // getColumnIndex returns -1 when the cursor lacks the column; that case and a NULL value both
    // leave isChoose false.
    int index_IsChoose = cursor.getColumnIndex("isChoose");
    if(index_IsChoose != -1 && !cursor.isNull(index_IsChoose)) {
      model.setChoose(cursor.getBoolean(index_IsChoose));
    } else {
      model.setChoose(false);
    }
    // The same rule as for isChoose applies: a missing column or a NULL value sets isDefault to
    // false.
    int index_IsDefault = cursor.getColumnIndex("isDefault");
    if(index_IsDefault != -1 && !cursor.isNull(index_IsDefault)) {
      model.setDefault(cursor.getBoolean(index_IsDefault));
    } else {
      model.setDefault(false);
    }
    // subclass eager extensions
    model.getService();
  }

  @Override
  public final boolean exists(ChildrenInfo model, DatabaseWrapper wrapper) {
    // A COUNT query restricted to the model's key reports whether a row with that childrenId
    // already exists.
    return SQLite.selectCountOf()
    .from(ChildrenInfo.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(ChildrenInfo model) {
    // The clause holds one condition, childrenId equal to the model's value, which identifies the
    // row for exists.
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(childrenId.eq(model.getChildrenId()));
    return clause;
  }

  @Override
  public final String getCreationQuery() {
    // IF NOT EXISTS makes repeated creation harmless, and childrenId as PRIMARY KEY keeps one row
    // per child id.
    return "CREATE TABLE IF NOT EXISTS `ChildrenInfo`(`childrenId` TEXT, `name` TEXT, `stuId` TEXT, `stuName` TEXT, `fid` TEXT, `schId` TEXT, `schName` TEXT, `gradeId` TEXT, `gradeName` TEXT, `clazzId` TEXT, `clazzName` TEXT, `isChoose` INTEGER, `isDefault` INTEGER, PRIMARY KEY(`childrenId`))";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `ChildrenInfo` WHERE `childrenId`=?";
  }

  @Override
  public final String getTableName() {
    // The name is returned already backtick-quoted, like the names in the SQL strings here.
    return "`ChildrenInfo`";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `ChildrenInfo` SET `childrenId`=?,`name`=?,`stuId`=?,`stuName`=?,`fid`=?,`schId`=?,`schName`=?,`gradeId`=?,`gradeName`=?,`clazzId`=?,`clazzName`=?,`isChoose`=?,`isDefault`=? WHERE `childrenId`=?";
  }

  @Override
  public final ChildrenInfo newInstance() {
    return new ChildrenInfo();
  }

  /**
   * The parent row is deleted first, then every service item is deleted. The result reflects only
   * the parent delete, and the items' results are ignored.
   */
  @Override
  public final boolean delete(ChildrenInfo model) {
    boolean success = super.delete(model);
    if (model.getService() != null) {
      for (ChildrenServiceInfo itemService : model.getService())	{
        itemService.delete();
      }
    }
    // The service list is cleared whether or not the parent delete succeeded.
    model.setService(null);
    return success;
  }

  /**
   * Like delete(model), but the parent and every service item use the given wrapper, so all of
   * them run on the same connection.
   */
  @Override
  public final boolean delete(ChildrenInfo model, DatabaseWrapper wrapper) {
    boolean success = super.delete(model,wrapper);
    if (model.getService() != null) {
      for(ChildrenServiceInfo itemService : model.getService())	{
        itemService.delete(wrapper);
      }
    }
    model.setService(null);
    return success;
  }

  /**
   * Saves the parent row, then each service item. The returned flag covers only the parent, so a
   * failed item save goes unreported.
   */
  @Override
  public final boolean save(ChildrenInfo model) {
    boolean success = super.save(model);
    if (model.getService() != null) {
      for (ChildrenServiceInfo itemService : model.getService()) {
        itemService.save();
      }
    }
    return success;
  }

  /**
   * The returned value comes from the parent insert alone, and the service items are inserted
   * afterwards without affecting it.
   */
  @Override
  public final long insert(ChildrenInfo model) {
    long def = super.insert(model);
    if (model.getService() != null) {
      for (ChildrenServiceInfo itemService : model.getService()) {
        itemService.insert();
      }
    }
    return def;
  }

  /**
   * Updates the parent row, then each service item. Only the parent's outcome is returned.
   */
  @Override
  public final boolean update(ChildrenInfo model) {
    boolean success = super.update(model);
    if (model.getService() != null) {
      for (ChildrenServiceInfo itemService : model.getService()) {
        itemService.update();
      }
    }
    return success;
  }

  /**
   * Like save(model), but the parent and its service items all go through the supplied wrapper.
   */
  @Override
  public final boolean save(ChildrenInfo model, DatabaseWrapper wrapper) {
    boolean success = super.save(model,wrapper);
    if (model.getService() != null) {
      for (ChildrenServiceInfo itemService : model.getService()) {
        itemService.save(wrapper);
      }
    }
    return success;
  }

  /**
   * Like insert(model), but on the supplied wrapper. The value returned is still the parent's.
   */
  @Override
  public final long insert(ChildrenInfo model, DatabaseWrapper wrapper) {
    long def = super.insert(model,wrapper);
    if (model.getService() != null) {
      for (ChildrenServiceInfo itemService : model.getService()) {
        itemService.insert(wrapper);
      }
    }
    return def;
  }

  /**
   * Like update(model), but on the supplied wrapper for the parent and each service item.
   */
  @Override
  public final boolean update(ChildrenInfo model, DatabaseWrapper wrapper) {
    boolean success = super.update(model,wrapper);
    if (model.getService() != null) {
      for (ChildrenServiceInfo itemService : model.getService()) {
        itemService.update(wrapper);
      }
    }
    return success;
  }

  /**
   * The thirteen placeholders follow the column order that bindToInsertStatement binds with start
   * 0.
   */
  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `ChildrenInfo`(`childrenId`,`name`,`stuId`,`stuName`,`fid`,`schId`,`schName`,`gradeId`,`gradeName`,`clazzId`,`clazzName`,`isChoose`,`isDefault`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }
}
