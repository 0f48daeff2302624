/*
 * Cursor that writes dbUserLoginInfo objects into the store and reads their IDs, for use inside
 * one transaction. The nested Factory is the entry point: dbUserLoginInfo_ holds it as its cursor
 * factory and hands it a transaction and a native cursor handle. put reads each field, sends every
 * value in one collect call and then copies the returned ID back into the object. The property IDs
 * it sends come from the static fields of dbUserLoginInfo_.
 */
package com.bravalio.base_library.dbBox;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor class for {@link dbUserLoginInfo}.
 */
@SuppressWarnings("unused")
public final class dbUserLoginInfoCursor extends Cursor<dbUserLoginInfo> {

    /**
     * Creates one cursor bound to the given transaction and native cursor handle;
     * dbUserLoginInfo_.__CURSOR_FACTORY holds the single instance.
     */
    static final class Factory implements CursorFactory<dbUserLoginInfo> {
        @Override
        public Cursor<dbUserLoginInfo> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new dbUserLoginInfoCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }

    /**
     * Same getter object as dbUserLoginInfo_, so getId and the entity info read the ID the same
     * way, through entity.getId().
     */
    private static final dbUserLoginInfo_.dbUserLoginInfoIdGetter ID_GETTER = dbUserLoginInfo_.__ID_GETTER;

    /**
     * Property IDs declared in dbUserLoginInfo_ (2, 3 and 4), copied once so put does not look
     * them up on every call.
     */
    private final static int __ID_userLoginName = dbUserLoginInfo_.userLoginName.id;
    private final static int __ID_userLoginPwd = dbUserLoginInfo_.userLoginPwd.id;
    private final static int __ID_isUsed = dbUserLoginInfo_.isUsed.id;

    public dbUserLoginInfoCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, dbUserLoginInfo_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(dbUserLoginInfo entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its database.
     *
     * @return The ID of the object within its box.
     */
    @Override
    public long put(dbUserLoginInfo entity) {
        String userLoginName = entity.getUserLoginName();
        // A null string is paired with property ID 0, which leaves that slot out of the write; for
        // example, a null name gives __id1 = 0.
        int __id1 = userLoginName != null ? __ID_userLoginName : 0;
        String userLoginPwd = entity.getUserLoginPwd();
        int __id2 = userLoginPwd != null ? __ID_userLoginPwd : 0;

        // The flags mark this call as both the first and the complete write for the object. The
        // object's current ID is passed, so an existing object is updated. Unused slots carry ID
        // 0. isUsed goes into a numeric slot as 1 for true and 0 for false.
        long __assignedId = collect313311(cursor, entity.getId(), PUT_FLAG_FIRST | PUT_FLAG_COMPLETE,
                __id1, userLoginName, __id2, userLoginPwd,
                0, null, 0, null,
                __ID_isUsed, entity.isUsed() ? 1 : 0, 0, 0,
                0, 0, 0, 0,
                0, 0, 0, 0,
                0, 0, 0, 0);
        // Writing the assigned ID back means a later put of the same object updates it instead of
        // adding a new one.
        entity.setId(__assignedId);
        return __assignedId;
    }
}
