/*
 * Describes the DbExpired entity to ObjectBox: its name, numeric entity id, four properties, which
 * property is the id, how to read that id and how to create cursors. DbExpiredCursor reads its
 * property ids from the Property fields here, and this class creates that cursor's Factory, so the
 * two classes refer to each other through static fields.
 */
package com.bravalio.base_library.dbBox;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

import java.util.Date;

public final class DbExpired_ implements EntityInfo<DbExpired> {
  public static final String __DB_NAME = "DbExpired";
  public static final int __ENTITY_ID = 9;
  public static final String __ENTITY_NAME = "DbExpired";
  public static final Class<DbExpired> __ENTITY_CLASS = DbExpired.class;
  public static final CursorFactory<DbExpired> __CURSOR_FACTORY = new DbExpiredCursor.Factory();
  static final DbExpiredIdGetter __ID_GETTER = new DbExpiredIdGetter();
  /**
   * Must stay above the Property fields: static fields initialise in source order and each
   * Property receives __INSTANCE, which would still be null if declared later.
   */
  public static final DbExpired_ __INSTANCE = new DbExpired_();

  /**
   * Arguments are position in the property list, property id, Java type and name; true marks the
   * id property, whose database name is also tId.
   */
  public static final Property<DbExpired> tId = new Property<>(__INSTANCE, 0, 1, long.class, "tId", true, "tId");
  public static final Property<DbExpired> childId = new Property<>(__INSTANCE, 1, 2, String.class, "childId");
  public static final Property<DbExpired> availableDate = new Property<>(__INSTANCE, 2, 3, String.class, "availableDate");
  /**
   * Declared as Date, but the cursor stores it as a long of milliseconds.
   */
  public static final Property<DbExpired> showTime = new Property<>(__INSTANCE, 3, 4, Date.class, "showTime");
  /**
   * Order matches each property's position argument, 0 through 3.
   */
  public static final Property<DbExpired>[] __ALL_PROPERTIES = new Property[]{
      tId,
      childId,
      availableDate,
      showTime
  };
  public static final Property<DbExpired> __ID_PROPERTY = tId;

  static final class DbExpiredIdGetter implements IdGetter<DbExpired> {
    @Override
    public long getId(DbExpired entity) {
      // Reads tId, the same field the cursor sets after each put.
      return entity.getTId();
    }
  }

  @Override
  public String getEntityName() {
    return __ENTITY_NAME;
  }

  @Override
  public Class<DbExpired> getEntityClass() {
    return __ENTITY_CLASS;
  }

  @Override
  public String getDbName() {
    return __DB_NAME;
  }

  @Override
  public Property<DbExpired>[] getAllProperties() {
    return __ALL_PROPERTIES;
  }

  @Override
  public Property<DbExpired> getIdProperty() {
    return __ID_PROPERTY;
  }

  @Override
  public IdGetter<DbExpired> getIdGetter() {
    return __ID_GETTER;
  }

  @Override
  public CursorFactory<DbExpired> getCursorFactory() {
    return __CURSOR_FACTORY;
  }

  @Override
  public int getEntityId() {
    return __ENTITY_ID;
  }
}
