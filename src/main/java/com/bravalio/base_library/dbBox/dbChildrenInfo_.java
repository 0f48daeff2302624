/*
 * Describes how dbChildrenInfo objects map onto ObjectBox storage: entity id 3, fifteen properties
 * with tabId as the long id, and a to-many link to dbChildrenService objects. The static Property
 * fields can be used to build queries and to look up model property ids. The EntityInfo getters
 * only return the static fields. The box reads ids through the nested getter and opens cursors
 * through __CURSOR_FACTORY.
 */
package com.bravalio.base_library.dbBox;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;
import io.objectbox.internal.ToManyGetter;
import io.objectbox.relation.RelationInfo;

import java.util.List;

public final class dbChildrenInfo_ implements EntityInfo<dbChildrenInfo> {

    public static final String __DB_NAME = "dbChildrenInfo";

    public static final int __ENTITY_ID = 3;

    public static final String __ENTITY_NAME = "dbChildrenInfo";

    public static final Class<dbChildrenInfo> __ENTITY_CLASS = dbChildrenInfo.class;

    public static final CursorFactory<dbChildrenInfo> __CURSOR_FACTORY = new dbChildrenInfoCursor.Factory();

    @Internal
    static final dbChildrenInfoIdGetter __ID_GETTER = new dbChildrenInfoIdGetter();

    /**
     * Must stay declared above the Property fields. Static fields initialise in textual order, so
     * moving it lower would hand each Property a null entity.
     */
    public final static dbChildrenInfo_ __INSTANCE = new dbChildrenInfo_();

    /**
     * Each Property takes the entity, its ordinal in __ALL_PROPERTIES (0 here), its model property
     * id (1 here), its Java type and its name. The extra true and dbName mark tabId as the id
     * property. Changing an ordinal or an id would point the property at a different stored slot.
     */
    public final static Property<dbChildrenInfo> tabId = new Property<>(__INSTANCE, 0, 1, long.class, "tabId", true, "tabId");

    public final static Property<dbChildrenInfo> schId = new Property<>(__INSTANCE, 1, 2, String.class, "schId");

    public final static Property<dbChildrenInfo> schName = new Property<>(__INSTANCE, 2, 3, String.class, "schName");

    public final static Property<dbChildrenInfo> gradeId = new Property<>(__INSTANCE, 3, 4, String.class, "gradeId");

    public final static Property<dbChildrenInfo> gradeName = new Property<>(__INSTANCE, 4, 5, String.class, "gradeName");

    public final static Property<dbChildrenInfo> faceUrl = new Property<>(__INSTANCE, 5, 6, String.class, "faceUrl");

    public final static Property<dbChildrenInfo> classId = new Property<>(__INSTANCE, 6, 7, String.class, "classId");

    public final static Property<dbChildrenInfo> className = new Property<>(__INSTANCE, 7, 8, String.class, "className");

    public final static Property<dbChildrenInfo> stuId = new Property<>(__INSTANCE, 8, 9, String.class, "stuId");

    public final static Property<dbChildrenInfo> name = new Property<>(__INSTANCE, 9, 10, String.class, "name");

    public final static Property<dbChildrenInfo> id = new Property<>(__INSTANCE, 10, 11, String.class, "id");

    public final static Property<dbChildrenInfo> parentId = new Property<>(__INSTANCE, 11, 12, String.class, "parentId");

    public final static Property<dbChildrenInfo> isChoose = new Property<>(__INSTANCE, 12, 13, boolean.class, "isChoose");

    public final static Property<dbChildrenInfo> isDefault = new Property<>(__INSTANCE, 13, 14, boolean.class, "isDefault");

    public final static Property<dbChildrenInfo> zwNo = new Property<>(__INSTANCE, 14, 15, String.class, "zwNo");

    /**
     * Entries must appear in ordinal order, 0 to 14, because getAllProperties hands this array out
     * as the entity's full property list.
     */
    public final static Property<dbChildrenInfo>[] __ALL_PROPERTIES = new Property[]{
        tabId,
        schId,
        schName,
        gradeId,
        gradeName,
        faceUrl,
        classId,
        className,
        stuId,
        name,
        id,
        parentId,
        isChoose,
        isDefault,
        zwNo
    };

    /**
     * Same object as tabId, so getIdProperty and the id getter both refer to the tabId value.
     */
    public final static Property<dbChildrenInfo> __ID_PROPERTY = tabId;

    // One-to-many relation: dbChildrenInfo.service
    public final static RelationInfo<dbChildrenInfo, dbChildrenService> service = new RelationInfo<>(__INSTANCE,
    dbChildrenService_.__INSTANCE, new ToManyGetter<dbChildrenInfo, dbChildrenService>() {
        // Gives ObjectBox the entity's own service list, so it can read and store the linked
        // dbChildrenService objects; dbChildrenService_.__INSTANCE describes the target side of
        // the link.
        @Override
        public List<dbChildrenService> getToMany(dbChildrenInfo entity) {
            return entity.getService();
        }
    }, 1);

    @Override
    public String getEntityName() { return __ENTITY_NAME; }

    @Override
    public Class<dbChildrenInfo> getEntityClass() { return __ENTITY_CLASS; }

    @Override
    public String getDbName() { return __DB_NAME; }

    @Override
    public Property<dbChildrenInfo>[] getAllProperties() { return __ALL_PROPERTIES; }

    @Override
    public Property<dbChildrenInfo> getIdProperty() { return __ID_PROPERTY; }

    @Override
    public IdGetter<dbChildrenInfo> getIdGetter() { return __ID_GETTER; }

    @Override
    public CursorFactory<dbChildrenInfo> getCursorFactory() { return __CURSOR_FACTORY; }

    @Override
    public int getEntityId() { return __ENTITY_ID; }

    /**
     * Returns tabId; ObjectBox treats 0 as an object that has not yet been stored.
     */
    @Internal
    static final class dbChildrenInfoIdGetter implements IdGetter<dbChildrenInfo> {
        @Override
        public long getId(dbChildrenInfo object) {
            return object.getTabId();
        }
    }

}
