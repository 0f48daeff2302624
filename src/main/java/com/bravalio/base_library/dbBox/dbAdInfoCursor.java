/*
 * Writes dbAdInfo objects into an ObjectBox store. put() passes tabId and the three time strings
 * to the native side in a single collect call, then writes the returned id back onto the object.
 * getId reads the id through the id getter shared with dbAdInfo_, and the nested Factory lets
 * dbAdInfo_ create a new cursor for each transaction.
 */
package com.bravalio.base_library.dbBox;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

public final class dbAdInfoCursor extends Cursor<dbAdInfo> {
    private static final dbAdInfo_.dbAdInfoIdGetter ID_GETTER = dbAdInfo_.__ID_GETTER;

    /**
     * Property ids are read once from dbAdInfo_, so put() uses plain ints; they equal model ids 2
     * to 4.
     */
    private final static int __ID_ad4Time = dbAdInfo_.ad4Time.id;
    private final static int __ID_ad6Time = dbAdInfo_.ad6Time.id;
    private final static int __ID_ad8Time = dbAdInfo_.ad8Time.id;

    public dbAdInfoCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, dbAdInfo_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(dbAdInfo entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its box.
     *
     * @return The ID of the object within its box.
     */
    @Override
    public final long put(dbAdInfo entity) {
        String ad4Time = entity.getAd4Time();
        // A null String gets property id 0, which tells collect to skip that slot, so a null field
        // is not stored.
        int __id2 = ad4Time != null ? __ID_ad4Time : 0;
        String ad6Time = entity.getAd6Time();
        int __id3 = ad6Time != null ? __ID_ad6Time : 0;
        String ad8Time = entity.getAd8Time();
        int __id4 = ad8Time != null ? __ID_ad8Time : 0;

        // Three Strings fit in one call, so that call carries both the first and complete flags,
        // and the unused slots are passed as 0 or null. A tabId of 0 asks the store for a new id;
        // any other value overwrites the object stored under that id.
        long tabId = collect313311(cursor, entity.getTabId(), PUT_FLAG_FIRST | PUT_FLAG_COMPLETE,
                __id2, ad4Time, __id3, ad6Time, __id4, ad8Time, 0, null, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
        // Writing the id back means a later put of the same object updates it instead of inserting
        // a new one.
        entity.setTabId(tabId);

        return tabId;
    }

    /**
     * Internal companion class. Currently not of interest.
     */
    static final class Factory implements CursorFactory<dbAdInfo> {
        @Override
        public Cursor<dbAdInfo> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new dbAdInfoCursor(tx, cursor, boxStore);
        }
    }
}
