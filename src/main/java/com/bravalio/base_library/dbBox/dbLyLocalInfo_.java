/*
 * Describes how dbLyLocalInfo objects map onto ObjectBox storage: entity id 6 with three
 * properties, namely a long id, the string oneId and the boolean isAgreement. dbLyLocalInfoCursor
 * reads the property ids and the id getter from here. The EntityInfo getters return the static
 * fields unchanged.
 */
package com.bravalio.base_library.dbBox;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class dbLyLocalInfo_ implements EntityInfo<dbLyLocalInfo> {

    public static final String __DB_NAME = "dbLyLocalInfo";

    public static final int __ENTITY_ID = 6;

    public static final String __ENTITY_NAME = "dbLyLocalInfo";

    public static final Class<dbLyLocalInfo> __ENTITY_CLASS = dbLyLocalInfo.class;

    public static final CursorFactory<dbLyLocalInfo> __CURSOR_FACTORY = new dbLyLocalInfoCursor.Factory();

    @Internal
    static final dbLyLocalInfoIdGetter __ID_GETTER = new dbLyLocalInfoIdGetter();

    /**
     * Declared before the Property fields because static initialisation runs top to bottom and
     * each Property needs this instance.
     */
    public final static dbLyLocalInfo_ __INSTANCE = new dbLyLocalInfo_();

    /**
     * Here the id property is named id rather than tabId: ordinal 0, model id 1, marked as the id
     * by the true flag.
     */
    public final static Property<dbLyLocalInfo> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    public final static Property<dbLyLocalInfo> oneId = new Property<>(__INSTANCE, 1, 2, String.class, "oneId");

    public final static Property<dbLyLocalInfo> isAgreement = new Property<>(__INSTANCE, 2, 3, boolean.class, "isAgreement");

    /**
     * Kept in ordinal order 0 to 2 so positions in the array match each property's ordinal.
     */
    public final static Property<dbLyLocalInfo>[] __ALL_PROPERTIES = new Property[]{
        id,
        oneId,
        isAgreement
    };

    public final static Property<dbLyLocalInfo> __ID_PROPERTY = id;

    @Override
    public String getEntityName() { return __ENTITY_NAME; }

    @Override
    public Class<dbLyLocalInfo> getEntityClass() { return __ENTITY_CLASS; }

    @Override
    public String getDbName() { return __DB_NAME; }

    @Override
    public Property<dbLyLocalInfo>[] getAllProperties() { return __ALL_PROPERTIES; }

    @Override
    public Property<dbLyLocalInfo> getIdProperty() { return __ID_PROPERTY; }

    @Override
    public IdGetter<dbLyLocalInfo> getIdGetter() { return __ID_GETTER; }

    @Override
    public CursorFactory<dbLyLocalInfo> getCursorFactory() { return __CURSOR_FACTORY; }

    @Override
    public int getEntityId() { return __ENTITY_ID; }

    /**
     * Reads the long id field; 0 means the object has not been put yet.
     */
    @Internal
    static final class dbLyLocalInfoIdGetter implements IdGetter<dbLyLocalInfo> {
        @Override
        public long getId(dbLyLocalInfo object) {
            return object.getId();
        }
    }

}
