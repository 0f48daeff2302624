/*
 * Describes the DbLocalInfo entity to ObjectBox: its name, numeric entity id, six properties, the
 * tabId id property, the id reader and the cursor factory. DbLocalInfoCursor reads each property's
 * id from the fields here, and this class builds that cursor's Factory, so they depend on each
 * other through static fields.
 */
package com.bravalio.base_library.dbBox;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class DbLocalInfo_ implements EntityInfo<DbLocalInfo> {
  public static final String __DB_NAME = "DbLocalInfo";
  public static final int __ENTITY_ID = 8;
  public static final String __ENTITY_NAME = "DbLocalInfo";
  public static final Class<DbLocalInfo> __ENTITY_CLASS = DbLocalInfo.class;
  public static final CursorFactory<DbLocalInfo> __CURSOR_FACTORY = new DbLocalInfoCursor.Factory();
  static final DbLocalInfoIdGetter __ID_GETTER = new DbLocalInfoIdGetter();
  /**
   * Has to precede the Property fields, which each take __INSTANCE and would get null if static
   * initialisation reached them first.
   */
  public static final DbLocalInfo_ __INSTANCE = new DbLocalInfo_();

  /**
   * Arguments are list position, property id, Java type and name; true marks tabId as the id
   * property, stored under the same name.
   */
  public static final Property<DbLocalInfo> tabId = new Property<>(__INSTANCE, 0, 1, long.class, "tabId", true, "tabId");
  public static final Property<DbLocalInfo> discountDialogShowTime = new Property<>(__INSTANCE, 1, 2, String.class, "discountDialogShowTime");
  public static final Property<DbLocalInfo> orderPromotShowtime = new Property<>(__INSTANCE, 2, 3, String.class, "orderPromotShowtime");
  public static final Property<DbLocalInfo> consumeDialogTime = new Property<>(__INSTANCE, 3, 4, String.class, "consumeDialogTime");
  /**
   * Both int properties are written into the long slots of the cursor's collect call.
   */
  public static final Property<DbLocalInfo> freeTimes = new Property<>(__INSTANCE, 4, 5, int.class, "freeTimes");
  public static final Property<DbLocalInfo> freeTimesCount = new Property<>(__INSTANCE, 5, 6, int.class, "freeTimesCount");
  /**
   * Order follows the position arguments 0 through 5.
   */
  public static final Property<DbLocalInfo>[] __ALL_PROPERTIES = new Property[]{
      tabId,
      discountDialogShowTime,
      orderPromotShowtime,
      consumeDialogTime,
      freeTimes,
      freeTimesCount
  };
  /**
   * The id property here is tabId, so code working with this entity reads and sets its id through
   * tabId.
   */
  public static final Property<DbLocalInfo> __ID_PROPERTY = tabId;

  static final class DbLocalInfoIdGetter implements IdGetter<DbLocalInfo> {
    @Override
    public long getId(DbLocalInfo entity) {
      // Returns the value DbLocalInfoCursor.put stores after each write.
      return entity.getTabId();
    }
  }

  @Override
  public String getEntityName() {
    return __ENTITY_NAME;
  }

  @Override
  public Class<DbLocalInfo> getEntityClass() {
    return __ENTITY_CLASS;
  }

  @Override
  public String getDbName() {
    return __DB_NAME;
  }

  @Override
  public Property<DbLocalInfo>[] getAllProperties() {
    return __ALL_PROPERTIES;
  }

  @Override
  public Property<DbLocalInfo> getIdProperty() {
    return __ID_PROPERTY;
  }

  @Override
  public IdGetter<DbLocalInfo> getIdGetter() {
    return __ID_GETTER;
  }

  @Override
  public CursorFactory<DbLocalInfo> getCursorFactory() {
    return __CURSOR_FACTORY;
  }

  @Override
  public int getEntityId() {
    return __ENTITY_ID;
  }
}
