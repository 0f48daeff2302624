/*
 * ObjectBox cursor that writes DbLocalInfo entities, whose id field is tabId rather than tId. put
 * passes three nullable strings and two int counters through one native collect call, then writes
 * the returned id back to tabId. The property ids come from DbLocalInfo_, whose Factory field
 * creates these cursors for ObjectBox.
 */
package com.bravalio.base_library.dbBox;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

public final class DbLocalInfoCursor extends Cursor<DbLocalInfo> {
  private final static DbLocalInfo_.DbLocalInfoIdGetter ID_GETTER = DbLocalInfo_.__ID_GETTER;

  private final static int __ID_discountDialogShowTime = DbLocalInfo_.discountDialogShowTime.id;
  private final static int __ID_orderPromotShowtime = DbLocalInfo_.orderPromotShowtime.id;
  private final static int __ID_consumeDialogTime = DbLocalInfo_.consumeDialogTime.id;
  private final static int __ID_freeTimes = DbLocalInfo_.freeTimes.id;
  private final static int __ID_freeTimesCount = DbLocalInfo_.freeTimesCount.id;

  public DbLocalInfoCursor(Transaction tx, long cursor, BoxStore boxStore) {
    super(tx, cursor, DbLocalInfo_.__INSTANCE, boxStore);
  }

  @Override
  public long getId(DbLocalInfo entity) {
    return ID_GETTER.getId(entity);
  }

  @Override
  public long put(DbLocalInfo entity) {
    String discountDialogShowTime = entity.getDiscountDialogShowTime();
    // A null string keeps property id 0, which tells the store to skip that slot; each of the
    // three strings is checked the same way.
    int __id1 = discountDialogShowTime != null ? __ID_discountDialogShowTime : 0;
    String orderPromotShowtime = entity.getOrderPromotShowtime();
    int __id2 = orderPromotShowtime != null ? __ID_orderPromotShowtime : 0;
    String consumeDialogTime = entity.getConsumeDialogTime();
    // The strings fill three of the four string slots in the collect call and the fourth stays
    // empty; freeTimes and freeTimesCount are always written, so 0 is stored rather than dropped.
    int __id3 = consumeDialogTime != null ? __ID_consumeDialogTime : 0;

    // flags 3: first and complete put
    long __assignedId = collect313311(cursor, entity.getTabId(), 3,
        __id1, discountDialogShowTime, __id2, orderPromotShowtime, __id3, consumeDialogTime, 0, null,
        __ID_freeTimes, entity.getFreeTimes(), __ID_freeTimesCount, entity.getFreeTimesCount(), 0, 0L,
        0, 0, 0, 0, 0, 0, 0, 0.0F, 0, 0.0);
    // With tabId 0 the store assigns a new id; storing it on the entity makes later puts update
    // the same record.
    entity.setTabId(__assignedId);
    return __assignedId;
  }

  static final class Factory implements CursorFactory<DbLocalInfo> {
    @Override
    public Cursor<DbLocalInfo> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
      return new DbLocalInfoCursor(tx, cursor, boxStore);
    }
  }
}
