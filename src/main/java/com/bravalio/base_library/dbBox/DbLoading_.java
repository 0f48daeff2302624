/*
 * Describes the DbLoading entity to ObjectBox: its name, numeric entity id, five properties, id
 * property, id reader and cursor factory. DbLoadingCursor takes its property ids from the Property
 * fields here, while this class instantiates that cursor's Factory.
 */
package com.bravalio.base_library.dbBox;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class DbLoading_ implements EntityInfo<DbLoading> {
  public static final String __DB_NAME = "DbLoading";
  public static final int __ENTITY_ID = 11;
  public static final String __ENTITY_NAME = "DbLoading";
  public static final Class<DbLoading> __ENTITY_CLASS = DbLoading.class;
  public static final CursorFactory<DbLoading> __CURSOR_FACTORY = new DbLoadingCursor.Factory();
  static final DbLoadingIdGetter __ID_GETTER = new DbLoadingIdGetter();
  /**
   * Declared before the Property fields because each of them receives __INSTANCE and static fields
   * initialise top to bottom.
   */
  public static final DbLoading_ __INSTANCE = new DbLoading_();

  /**
   * Arguments are list position, property id, Java type and name; true marks tId as the id
   * property, stored under the same name.
   */
  public static final Property<DbLoading> tId = new Property<>(__INSTANCE, 0, 1, long.class, "tId", true, "tId");
  /**
   * The two int properties map to the long value slots in the cursor's collect call.
   */
  public static final Property<DbLoading> freeTimes = new Property<>(__INSTANCE, 1, 2, int.class, "freeTimes");
  public static final Property<DbLoading> freeTimesCount = new Property<>(__INSTANCE, 2, 3, int.class, "freeTimesCount");
  public static final Property<DbLoading> childId = new Property<>(__INSTANCE, 3, 4, String.class, "childId");
  public static final Property<DbLoading> time = new Property<>(__INSTANCE, 4, 5, String.class, "time");
  /**
   * Order follows each property's position argument, 0 through 4.
   */
  public static final Property<DbLoading>[] __ALL_PROPERTIES = new Property[]{
      tId,
      freeTimes,
      freeTimesCount,
      childId,
      time
  };
  public static final Property<DbLoading> __ID_PROPERTY = tId;

  static final class DbLoadingIdGetter implements IdGetter<DbLoading> {
    @Override
    public long getId(DbLoading entity) {
      // Reads the id that DbLoadingCursor.put writes back.
      return entity.getTId();
    }
  }

  @Override
  public String getEntityName() {
    return __ENTITY_NAME;
  }

  @Override
  public Class<DbLoading> getEntityClass() {
    return __ENTITY_CLASS;
  }

  @Override
  public String getDbName() {
    return __DB_NAME;
  }

  @Override
  public Property<DbLoading>[] getAllProperties() {
    return __ALL_PROPERTIES;
  }

  @Override
  public Property<DbLoading> getIdProperty() {
    return __ID_PROPERTY;
  }

  @Override
  public IdGetter<DbLoading> getIdGetter() {
    return __ID_GETTER;
  }

  @Override
  public CursorFactory<DbLoading> getCursorFactory() {
    return __CURSOR_FACTORY;
  }

  @Override
  public int getEntityId() {
    return __ENTITY_ID;
  }
}
