/*
 * Describes how dbChildrenService objects map onto ObjectBox storage: entity id 4, seven
 * properties, tabId as the long id and the rest strings. dbChildrenServiceCursor caches the
 * property ids declared here and reads ids through __ID_GETTER. dbChildrenInfo_ points its service
 * relation at __INSTANCE. The EntityInfo methods only return the static fields.
 */
package com.bravalio.base_library.dbBox;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class dbChildrenService_ implements EntityInfo<dbChildrenService> {

    public static final String __DB_NAME = "dbChildrenService";

    public static final int __ENTITY_ID = 4;

    public static final String __ENTITY_NAME = "dbChildrenService";

    public static final Class<dbChildrenService> __ENTITY_CLASS = dbChildrenService.class;

    public static final CursorFactory<dbChildrenService> __CURSOR_FACTORY = new dbChildrenServiceCursor.Factory();

    @Internal
    static final dbChildrenServiceIdGetter __ID_GETTER = new dbChildrenServiceIdGetter();

    /**
     * Must precede the Property fields below, which receive it during static initialisation in
     * textual order.
     */
    public final static dbChildrenService_ __INSTANCE = new dbChildrenService_();

    /**
     * Ordinal 0 and model id 1; the true flag and dbName make tabId the id property. The cursor
     * keys each string slot by these model ids, so m_productName, for example, is written under id
     * 3.
     */
    public final static Property<dbChildrenService> tabId = new Property<>(__INSTANCE, 0, 1, long.class, "tabId", true, "tabId");

    public final static Property<dbChildrenService> id = new Property<>(__INSTANCE, 1, 2, String.class, "id");

    public final static Property<dbChildrenService> m_productName = new Property<>(__INSTANCE, 2, 3, String.class, "m_productName");

    public final static Property<dbChildrenService> m_serialNumber = new Property<>(__INSTANCE, 3, 4, String.class, "m_serialNumber");

    public final static Property<dbChildrenService> availableDate = new Property<>(__INSTANCE, 4, 5, String.class, "availableDate");

    public final static Property<dbChildrenService> state = new Property<>(__INSTANCE, 5, 6, String.class, "state");

    public final static Property<dbChildrenService> childrenId = new Property<>(__INSTANCE, 6, 7, String.class, "childrenId");

    /**
     * Listed in ordinal order 0 to 6, matching each Property's second constructor argument.
     */
    public final static Property<dbChildrenService>[] __ALL_PROPERTIES = new Property[]{
        tabId,
        id,
        m_productName,
        m_serialNumber,
        availableDate,
        state,
        childrenId
    };

    public final static Property<dbChildrenService> __ID_PROPERTY = tabId;


    @Override
    public String getEntityName() { return __ENTITY_NAME; }

    @Override
    public Class<dbChildrenService> getEntityClass() { return __ENTITY_CLASS; }

    @Override
    public String getDbName() { return __DB_NAME; }

    @Override
    public Property<dbChildrenService>[] getAllProperties() { return __ALL_PROPERTIES; }

    @Override
    public Property<dbChildrenService> getIdProperty() { return __ID_PROPERTY; }

    @Override
    public IdGetter<dbChildrenService> getIdGetter() { return __ID_GETTER; }

    @Override
    public CursorFactory<dbChildrenService> getCursorFactory() { return __CURSOR_FACTORY; }

    @Override
    public int getEntityId() { return __ENTITY_ID; }

    /**
     * Shared by getIdGetter and the cursor's getId. It returns tabId, which stays 0 until
     * ObjectBox assigns an id on put.
     */
    @Internal
    static final class dbChildrenServiceIdGetter implements IdGetter<dbChildrenService> {
        @Override
        public long getId(dbChildrenService object) {
            return object.getTabId();
        }
    }

}
