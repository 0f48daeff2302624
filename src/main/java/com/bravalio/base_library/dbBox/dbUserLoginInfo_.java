/*
 * Describes the dbUserLoginInfo entity to ObjectBox: its name, entity ID 2, four properties, which
 * property is the ID, how to read that ID and how to build cursors. Queries and
 * dbUserLoginInfoCursor both read the static fields here, for example the cursor caches each
 * Property's id. The static fields depend on each other in declaration order: __INSTANCE is
 * created before the Property fields that receive it, and __ALL_PROPERTIES is filled only after
 * those fields exist.
 */
package com.bravalio.base_library.dbBox;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "dbUserLoginInfo". Can be used for QueryBuilder and for referencing DB names.
 */
public final class dbUserLoginInfo_ implements EntityInfo<dbUserLoginInfo> {

    public static final String __DB_NAME = "dbUserLoginInfo";

    /**
     * Entity ID 2; dbUser_ uses 1, so the two entities in this package have different IDs.
     */
    public static final int __ENTITY_ID = 2;

    public static final String __ENTITY_NAME = "dbUserLoginInfo";

    public static final Class<dbUserLoginInfo> __ENTITY_CLASS = dbUserLoginInfo.class;

    /**
     * One shared factory; each cursor it makes also reads this class's static fields.
     */
    public static final CursorFactory<dbUserLoginInfo> __CURSOR_FACTORY = new dbUserLoginInfoCursor.Factory();

    @Internal
    static final dbUserLoginInfoIdGetter __ID_GETTER = new dbUserLoginInfoIdGetter();

    /**
     * Must stay above the Property fields, since each one receives it in its constructor and would
     * get null if this line moved below them.
     */
    public final static dbUserLoginInfo_ __INSTANCE = new dbUserLoginInfo_();

    /**
     * Arguments are the entity info, ordinal 0, property ID 1, the Java type and the name. The
     * true flag marks this property as the object ID.
     */
    public final static Property<dbUserLoginInfo> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    public final static Property<dbUserLoginInfo> userLoginName = new Property<>(__INSTANCE, 1, 2, String.class, "userLoginName"
);

    public final static Property<dbUserLoginInfo> userLoginPwd = new Property<>(__INSTANCE, 2, 3, String.class, "userLoginPwd"
);

    public final static Property<dbUserLoginInfo> isUsed = new Property<>(__INSTANCE, 3, 4, boolean.class, "isUsed"
);

    /**
     * Array order follows the ordinals 0 to 3 given to each Property.
     */
    public final static Property<dbUserLoginInfo>[] __ALL_PROPERTIES = new Property[]{
            id,
            userLoginName,
            userLoginPwd,
            isUsed
    };

    /**
     * Tells the store that the long id property holds each object's ID.
     */
    public final static Property<dbUserLoginInfo> __ID_PROPERTY = id;

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public Class<dbUserLoginInfo> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Property<dbUserLoginInfo>[] getAllProperties() {
        // Returns the shared static array itself, not a copy, so any change made by a caller is
        // seen by every user of this class.
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<dbUserLoginInfo> getIdProperty() {
        return __ID_PROPERTY;
    }
    
    @Override
    public IdGetter<dbUserLoginInfo> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<dbUserLoginInfo> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    /**
     * Reads the ID through getId(); dbUserLoginInfoCursor uses this same instance for getId.
     */
    @Internal
    static final class dbUserLoginInfoIdGetter implements IdGetter<dbUserLoginInfo> {
        @Override
        public long getId(dbUserLoginInfo object) {
            return object.getId();
        }
    }

}
