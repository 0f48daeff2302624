/*
 * Writes dbLyLocalInfo objects into the ObjectBox store. Besides the id there is only one string
 * and one boolean, so put sends everything in a single native call and copies the returned id back
 * into the object's id field.
 */
package com.bravalio.base_library.dbBox;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor class for {@link dbLyLocalInfo}.
 */
public final class dbLyLocalInfoCursor extends Cursor<dbLyLocalInfo> {
    private static final dbLyLocalInfo_.dbLyLocalInfoIdGetter ID_GETTER = dbLyLocalInfo_.__ID_GETTER;


    private static final int __ID_oneId = dbLyLocalInfo_.oneId.id;
    private static final int __ID_isAgreement = dbLyLocalInfo_.isAgreement.id;


    public dbLyLocalInfoCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, dbLyLocalInfo_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(dbLyLocalInfo entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its box.
     *
     * @return The Id of the object within its box.
     */
    @Override
    public long put(dbLyLocalInfo entity) {

        String oneId = entity.getOneId();
        // Id 0 for a null oneId makes the collector leave that property unset.
        int __id = oneId != null ? __ID_oneId : 0;

        // Single call: first and final chunk at once
        long tabId = collect313311(cursor, entity.getId(), PUT_FLAG_FIRST | PUT_FLAG_COMPLETE,
                __id, oneId, 0, null, 0, null, 0, null,
                __ID_isAgreement, entity.isAgreement() ? 1L : 0L, 0, 0L, 0, 0L,
                0, 0, 0, 0, 0, 0,
                0, 0.0F, 0, 0.0);
        // The key came from getId, so 0 inserts a new object and the assigned id is stored back; a
        // later put then updates that object. isAgreement was sent as 1 or 0 in the first long
        // slot.
        entity.setId(tabId);
        return tabId;

    }

    @Internal
    static final class Factory implements CursorFactory<dbLyLocalInfo> {
        @Override
        public Cursor<dbLyLocalInfo> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new dbLyLocalInfoCursor(tx, cursor, boxStore);
        }
    }
}
