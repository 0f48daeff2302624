/*
 * Describes the dbAdInfo entity to ObjectBox through static constants: its name, entity id 7,
 * class, cursor factory, id getter and one Property per stored field. The EntityInfo methods only
 * return these constants. __INSTANCE is what MyObjectBox.builder() registers. The Property fields
 * can be used to build queries, and dbAdInfoCursor reads their id values.
 */
package com.bravalio.base_library.dbBox;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "dbAdInfo". Can be used for QueryBuilder and for referencing DB names.
 */
public final class dbAdInfo_ implements EntityInfo<dbAdInfo> {

    public static final String __ENTITY_NAME = "dbAdInfo";

    public static final String __DB_NAME = "dbAdInfo";

    public static final int __ENTITY_ID = 7;

    public static final Class<dbAdInfo> __ENTITY_CLASS = dbAdInfo.class;

    public static final CursorFactory<dbAdInfo> __CURSOR_FACTORY = new dbAdInfoCursor.Factory();

    static final dbAdInfoIdGetter __ID_GETTER = new dbAdInfoIdGetter();

    /**
     * This must come before the Property fields below, because static fields initialize in textual
     * order and each Property takes __INSTANCE as its entity. Moved below them, it would still be
     * null when they are built.
     */
    public final static dbAdInfo_ __INSTANCE = new dbAdInfo_();

    /**
     * The arguments are ordinal, model property id, Java type, field name, id flag and database
     * name. Ordinals 0 to 3 are positions in __ALL_PROPERTIES, while ids 1 to 4 must equal those
     * in MyObjectBox.
     */
    public final static Property<dbAdInfo> tabId =
            new Property<>(__INSTANCE, 0, 1, long.class, "tabId", true, "tabId");

    public final static Property<dbAdInfo> ad4Time =
            new Property<>(__INSTANCE, 1, 2, String.class, "ad4Time");

    public final static Property<dbAdInfo> ad6Time =
            new Property<>(__INSTANCE, 2, 3, String.class, "ad6Time");

    public final static Property<dbAdInfo> ad8Time =
            new Property<>(__INSTANCE, 3, 4, String.class, "ad8Time");

    /**
     * The array order must follow the ordinals: tabId at 0 through ad8Time at 3.
     */
    @SuppressWarnings("unchecked")
    public final static Property<dbAdInfo>[] __ALL_PROPERTIES = new Property[]{
            tabId,
            ad4Time,
            ad6Time,
            ad8Time
    };

    public final static Property<dbAdInfo> __ID_PROPERTY = tabId;

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public Class<dbAdInfo> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Property<dbAdInfo>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<dbAdInfo> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<dbAdInfo> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<dbAdInfo> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    /**
     * Reads the id directly from tabId, the same field that dbAdInfoCursor.put sends to the store
     * and then overwrites with the stored id.
     */
    static final class dbAdInfoIdGetter implements IdGetter<dbAdInfo> {
        @Override
        public long getId(dbAdInfo object) {
            return object.getTabId();
        }
    }

}
