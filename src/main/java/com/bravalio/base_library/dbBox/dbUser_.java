/*
 * Describes the dbUser entity to ObjectBox: entity ID 1, 42 properties with ordinals 0 to 41,
 * tabId as the object ID, an ID getter and a dbUserCursor factory. Every Property receives
 * __INSTANCE, so __INSTANCE has to be declared before all of them; __ALL_PROPERTIES comes after
 * them for the same reason. Ordinals follow declaration order, but property IDs do not. For
 * example phone has ordinal 1 and property ID 30, and name has ordinal 2 and ID 41. Across the 42
 * fields, each property ID from 1 to 42 is used exactly once. The getters return these static
 * values without building anything, so queries and cursors all share one description.
 */
package com.bravalio.base_library.dbBox;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "dbUser". Can be used for QueryBuilder and for referencing DB names.
 */
public final class dbUser_ implements EntityInfo<dbUser> {

    public static final String __DB_NAME = "dbUser";

    /**
     * Entity ID 1; dbUserLoginInfo_ uses 2.
     */
    public static final int __ENTITY_ID = 1;

    public static final String __ENTITY_NAME = "dbUser";

    public static final Class<dbUser> __ENTITY_CLASS = dbUser.class;

    /**
     * Shared factory from dbUserCursor; the store calls it through getCursorFactory whenever it
     * needs a cursor.
     */
    public static final CursorFactory<dbUser> __CURSOR_FACTORY = new dbUserCursor.Factory();

    @Internal
    static final dbUserIdGetter __ID_GETTER = new dbUserIdGetter();

    /**
     * Created before the Property fields below, because each one receives it in its constructor
     * and would otherwise get null.
     */
    public final static dbUser_ __INSTANCE = new dbUser_();

    /**
     * The true flag marks tabId, a long with ordinal 0 and property ID 1, as the object ID.
     */
    public final static Property<dbUser> tabId = new Property<>(__INSTANCE, 0, 1, long.class, "tabId", true, "tabId");

    /**
     * Ordinal 1 and property ID 30: the ordinal is the position in __ALL_PROPERTIES, and the ID is
     * a separate number that does not have to match it.
     */
    public final static Property<dbUser> phone = new Property<>(__INSTANCE, 1, 30, String.class, "phone"
);

    /**
     * Ordinal 2 takes property ID 41 and uid below takes 42, the two highest IDs, while their
     * ordinals sit near the start.
     */
    public final static Property<dbUser> name = new Property<>(__INSTANCE, 2, 41, String.class, "name"
);

    public final static Property<dbUser> uid = new Property<>(__INSTANCE, 3, 42, String.class, "uid"
);

    /**
     * One of three boolean properties, with available and app; all the others except tabId are
     * Strings.
     */
    public final static Property<dbUser> isDefault = new Property<>(__INSTANCE, 4, 38, boolean.class, "isDefault"
);

    /**
     * From code onward, IDs run from 2 upward with the ordinals, apart from the IDs already used
     * by phone, name, uid and isDefault.
     */
    public final static Property<dbUser> code = new Property<>(__INSTANCE, 5, 2, String.class, "code"
);

    public final static Property<dbUser> available = new Property<>(__INSTANCE, 6, 3, boolean.class, "available"
);

    public final static Property<dbUser> remark = new Property<>(__INSTANCE, 7, 4, String.class, "remark"
);

    public final static Property<dbUser> login = new Property<>(__INSTANCE, 8, 5, String.class, "login"
);

    public final static Property<dbUser> type = new Property<>(__INSTANCE, 9, 6, String.class, "type"
);

    public final static Property<dbUser> schId = new Property<>(__INSTANCE, 10, 7, String.class, "schId"
);

    public final static Property<dbUser> score = new Property<>(__INSTANCE, 11, 8, String.class, "score"
);

    public final static Property<dbUser> serialVersionUID = new Property<>(__INSTANCE, 12, 9, String.class, "serialVersionUID"
);

    public final static Property<dbUser> password = new Property<>(__INSTANCE, 13, 10, String.class, "password"
);

    public final static Property<dbUser> loginTime = new Property<>(__INSTANCE, 14, 11, String.class, "loginTime"
);

    public final static Property<dbUser> messageType = new Property<>(__INSTANCE, 15, 12, String.class, "messageType"
);

    public final static Property<dbUser> yid = new Property<>(__INSTANCE, 16, 13, String.class, "yid"
);

    public final static Property<dbUser> serviceStatus = new Property<>(__INSTANCE, 17, 14, String.class, "serviceStatus"
);

    /**
     * A String property, separate from tabId; getIdProperty and the ID getter both use tabId,
     * never this field.
     */
    public final static Property<dbUser> id = new Property<>(__INSTANCE, 18, 15, String.class, "id"
);

    public final static Property<dbUser> state = new Property<>(__INSTANCE, 19, 16, String.class, "state"
);

    public final static Property<dbUser> addr = new Property<>(__INSTANCE, 20, 17, String.class, "addr"
);

    public final static Property<dbUser> email = new Property<>(__INSTANCE, 21, 18, String.class, "email"
);

    public final static Property<dbUser> app = new Property<>(__INSTANCE, 22, 19, boolean.class, "app"
);

    public final static Property<dbUser> deviceType = new Property<>(__INSTANCE, 23, 20, String.class, "deviceType"
);

    public final static Property<dbUser> gradeName = new Property<>(__INSTANCE, 24, 21, String.class, "gradeName"
);

    public final static Property<dbUser> gradeId = new Property<>(__INSTANCE, 25, 22, String.class, "gradeId"
);

    public final static Property<dbUser> stuId = new Property<>(__INSTANCE, 26, 23, String.class, "stuId"
);

    public final static Property<dbUser> sex = new Property<>(__INSTANCE, 27, 24, String.class, "sex"
);

    public final static Property<dbUser> avatar = new Property<>(__INSTANCE, 28, 25, String.class, "avatar"
);

    public final static Property<dbUser> serviceName = new Property<>(__INSTANCE, 29, 26, String.class, "serviceName"
);

    public final static Property<dbUser> message = new Property<>(__INSTANCE, 30, 27, String.class, "message"
);

    public final static Property<dbUser> childId = new Property<>(__INSTANCE, 31, 28, String.class, "childId"
);

    public final static Property<dbUser> pinyin = new Property<>(__INSTANCE, 32, 29, String.class, "pinyin"
);

    /**
     * Property ID 31 follows pinyin's 29 because ID 30 is already used by phone.
     */
    public final static Property<dbUser> clazzId = new Property<>(__INSTANCE, 33, 31, String.class, "clazzId"
);

    public final static Property<dbUser> schName = new Property<>(__INSTANCE, 34, 32, String.class, "schName"
);

    public final static Property<dbUser> installationId = new Property<>(__INSTANCE, 35, 33, String.class, "installationId"
);

    public final static Property<dbUser> stuname = new Property<>(__INSTANCE, 36, 34, String.class, "stuname"
);

    public final static Property<dbUser> gateway = new Property<>(__INSTANCE, 37, 35, String.class, "gateway"
);

    public final static Property<dbUser> clazzName = new Property<>(__INSTANCE, 38, 36, String.class, "clazzName"
);

    public final static Property<dbUser> username = new Property<>(__INSTANCE, 39, 37, String.class, "username"
);

    /**
     * Property ID 39 follows username's 37 because isDefault already uses 38.
     */
    public final static Property<dbUser> isBzr = new Property<>(__INSTANCE, 40, 39, String.class, "isBzr"
);

    public final static Property<dbUser> permissionList = new Property<>(__INSTANCE, 41, 40, String.class, "permissionList"
);

    /**
     * Array order follows the ordinals 0 to 41, so a property's ordinal is also its index here.
     */
    public final static Property<dbUser>[] __ALL_PROPERTIES = new Property[]{
            tabId,
            phone,
            name,
            uid,
            isDefault,
            code,
            available,
            remark,
            login,
            type,
            schId,
            score,
            serialVersionUID,
            password,
            loginTime,
            messageType,
            yid,
            serviceStatus,
            id,
            state,
            addr,
            email,
            app,
            deviceType,
            gradeName,
            gradeId,
            stuId,
            sex,
            avatar,
            serviceName,
            message,
            childId,
            pinyin,
            clazzId,
            schName,
            installationId,
            stuname,
            gateway,
            clazzName,
            username,
            isBzr,
            permissionList
    };

    /**
     * tabId, the long marked as ID above, is the property that holds each object's ID.
     */
    public final static Property<dbUser> __ID_PROPERTY = tabId;

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public Class<dbUser> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Property<dbUser>[] getAllProperties() {
        // Returns the shared static array itself, not a copy, so any change made by a caller is
        // seen by every user of this class.
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<dbUser> getIdProperty() {
        return __ID_PROPERTY;
    }
    
    @Override
    public IdGetter<dbUser> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<dbUser> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    /**
     * Reads the object ID from getTabId(), matching __ID_PROPERTY.
     */
    @Internal
    static final class dbUserIdGetter implements IdGetter<dbUser> {
        @Override
        public long getId(dbUser object) {
            return object.getTabId();
        }
    }

}
