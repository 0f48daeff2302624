/*
 * Writes dbChildrenService objects into the ObjectBox store within a transaction. put hands the
 * six string properties to the native cursor in two chunks, each value keyed by a property id
 * cached from dbChildrenService_. It then writes the returned id back into the object's tabId. The
 * nested Factory lets dbChildrenService_.__CURSOR_FACTORY create these cursors for a transaction.
 */
package com.bravalio.base_library.dbBox;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor class for {@link dbChildrenService}.
 */
public final class dbChildrenServiceCursor extends Cursor<dbChildrenService> {
    private static final dbChildrenService_.dbChildrenServiceIdGetter ID_GETTER = dbChildrenService_.__ID_GETTER;


    /**
     * Model property ids are read once from dbChildrenService_, so put does not look them up on
     * every call.
     */
    private static final int __ID_m_productName = dbChildrenService_.m_productName.id;
    private static final int __ID_m_serialNumber = dbChildrenService_.m_serialNumber.id;
    private static final int __ID_id = dbChildrenService_.id.id;
    private static final int __ID_availableDate = dbChildrenService_.availableDate.id;
    private static final int __ID_childrenId = dbChildrenService_.childrenId.id;
    private static final int __ID_state = dbChildrenService_.state.id;


    public dbChildrenServiceCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, dbChildrenService_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(dbChildrenService entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its box.
     *
     * @return The Id of the object within its box.
     */
    @Override
    public long put(dbChildrenService entity) {

        String id = entity.getId();
        // A property id of 0 tells the collector to skip the slot, so a null value is left unset
        // rather than written.
        int __id = id != null ? __ID_id : 0;
        String productName = entity.getM_productName();
        int __id2 = productName != null ? __ID_m_productName : 0;
        String serialNumber = entity.getM_serialNumber();
        int __id3 = serialNumber != null ? __ID_m_serialNumber : 0;
        String availableDate = entity.getAvailableDate();
        int __id4 = availableDate != null ? __ID_availableDate : 0;

        // The first chunk carries up to four strings and is flagged PUT_FLAG_FIRST to open the
        // put. Its key argument is 0 because the real key is passed only with the completing
        // chunk.
        collect400000(cursor, 0, PUT_FLAG_FIRST,
                __id, id, __id2, productName, __id3, serialNumber, __id4, availableDate);

        String state = entity.getState();
        int __id5 = state != null ? __ID_state : 0;
        String childrenId = entity.getChildrenId();
        int __id6 = childrenId != null ? __ID_childrenId : 0;

        // The completing chunk carries the last two strings; every other slot gets id 0, so
        // nothing else is written. The key is the current tabId: 0 asks ObjectBox for a new id,
        // any other value overwrites that object, and the id actually used is returned.
        long tabId = collect313311(cursor, entity.getTabId(), PUT_FLAG_COMPLETE,
                __id5, state, __id6, childrenId, 0, null, 0, null,
                0, 0L, 0, 0L, 0, 0L,
                0, 0, 0, 0, 0, 0,
                0, 0.0F, 0, 0.0);
        // Storing the returned id makes a later put of the same object an update instead of a
        // second insert.
        entity.setTabId(tabId);
        return tabId;

    }

    @Internal
    static final class Factory implements CursorFactory<dbChildrenService> {
        @Override
        public Cursor<dbChildrenService> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new dbChildrenServiceCursor(tx, cursor, boxStore);
        }
    }
}
