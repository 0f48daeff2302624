/*
 * Writes dbChildrenInfo objects to ObjectBox and keeps their service to-many list in step. put()
 * sends the String fields in three batches of up to four, then the two booleans, as one sequence
 * of native collect calls opened by PUT_FLAG_FIRST and closed by PUT_FLAG_COMPLETE. It then writes
 * the returned id back, attaches the store to the entity, and applies changes to the service list
 * against dbChildrenService. The Factory builds one cursor for each transaction.
 */
package com.bravalio.base_library.dbBox;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

public final class dbChildrenInfoCursor extends Cursor<dbChildrenInfo> {
    private static final dbChildrenInfo_.dbChildrenInfoIdGetter ID_GETTER = dbChildrenInfo_.__ID_GETTER;

    /**
     * Property ids are cached from dbChildrenInfo_ so put() works with plain ints.
     */
    private final static int __ID_schId = dbChildrenInfo_.schId.id;
    private final static int __ID_schName = dbChildrenInfo_.schName.id;
    private final static int __ID_gradeId = dbChildrenInfo_.gradeId.id;
    private final static int __ID_gradeName = dbChildrenInfo_.gradeName.id;
    private final static int __ID_faceUrl = dbChildrenInfo_.faceUrl.id;
    private final static int __ID_classId = dbChildrenInfo_.classId.id;
    private final static int __ID_className = dbChildrenInfo_.className.id;
    private final static int __ID_stuId = dbChildrenInfo_.stuId.id;
    private final static int __ID_name = dbChildrenInfo_.name.id;
    private final static int __ID_id = dbChildrenInfo_.id.id;
    private final static int __ID_parentId = dbChildrenInfo_.parentId.id;
    private final static int __ID_isChoose = dbChildrenInfo_.isChoose.id;
    private final static int __ID_isDefault = dbChildrenInfo_.isDefault.id;
    private final static int __ID_zwNo = dbChildrenInfo_.zwNo.id;

    public dbChildrenInfoCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, dbChildrenInfo_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(dbChildrenInfo entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its box.
     *
     * @return The ID of the object within its box.
     */
    @Override
    public final long put(dbChildrenInfo entity) {
        String schId = entity.getSchId();
        // A null String maps to id 0, which collect treats as an empty slot, so nulls are left out
        // of the stored object.
        int __id2 = schId != null ? __ID_schId : 0;
        String schName = entity.getSchName();
        int __id3 = schName != null ? __ID_schName : 0;
        String gradeId = entity.getGradeId();
        int __id4 = gradeId != null ? __ID_gradeId : 0;
        String gradeName = entity.getGradeName();
        int __id5 = gradeName != null ? __ID_gradeName : 0;

        // The first call carries PUT_FLAG_FIRST and key 0, because the key only counts on the call
        // that completes the object; the middle calls pass flag 0. The writes are split because
        // this collect variant takes four String slots, and the entity has eleven Strings to
        // write.
        collect400000(cursor, 0, PUT_FLAG_FIRST, __id2, schId, __id3, schName, __id4, gradeId, __id5, gradeName);

        String faceUrl = entity.getFaceUrl();
        int __id6 = faceUrl != null ? __ID_faceUrl : 0;
        String classId = entity.getClassId();
        int __id7 = classId != null ? __ID_classId : 0;
        String className = entity.getClassName();
        int __id8 = className != null ? __ID_className : 0;
        String stuId = entity.getStuId();
        int __id9 = stuId != null ? __ID_stuId : 0;

        collect400000(cursor, 0, 0, __id6, faceUrl, __id7, classId, __id8, className, __id9, stuId);

        String name = entity.getName();
        int __id10 = name != null ? __ID_name : 0;
        String id = entity.getId();
        int __id11 = id != null ? __ID_id : 0;
        String parentId = entity.getParentId();
        int __id12 = parentId != null ? __ID_parentId : 0;
        // zwNo is transient, so it is not written.
        collect400000(cursor, 0, 0, __id10, name, __id11, id, __id12, parentId, 0, null);

        // The final call carries the real tabId and PUT_FLAG_COMPLETE, which ends the sequence
        // begun with PUT_FLAG_FIRST and returns the stored id. Booleans travel as ints, so true is
        // written as 1 and false as 0.
        long tabId = collect004000(cursor, entity.getTabId(), PUT_FLAG_COMPLETE,
                __ID_isChoose, entity.isChoose() ? 1 : 0,
                __ID_isDefault, entity.isDefault() ? 1 : 0, 0, 0, 0, 0);
        // The id is set before the relation step because the ToMany changes are applied for this
        // entity, and a new entity only gets its id from the collect sequence.
        entity.setTabId(tabId);

        // Apply changes to ToMany relation properties and reset unchanged ToMany properties.
        attachEntity(entity);
        checkApplyToManyToDb(entity.getService(), dbChildrenService.class);
        return tabId;
    }

    /**
     * Gives the entity the cursor's store reference, which its relation fields use. put() calls
     * this before the ToMany step.
     */
    private void attachEntity(dbChildrenInfo entity) {
        entity.__boxStore = boxStoreForEntities;
    }

    /**
     * Internal companion class. Currently not of interest.
     */
    static final class Factory implements CursorFactory<dbChildrenInfo> {
        @Override
        public Cursor<dbChildrenInfo> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new dbChildrenInfoCursor(tx, cursor, boxStore);
        }
    }
}
