/*
 * ObjectBox cursor that writes DbLoading entities, using the property ids from DbLoading_. put
 * sends both nullable strings and both int counters in one native collect call, then stores the
 * returned id on the entity. Factory lets DbLoading_ supply this cursor to ObjectBox per
 * transaction.
 */
package com.bravalio.base_library.dbBox;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

public final class DbLoadingCursor extends Cursor<DbLoading> {
  private final static DbLoading_.DbLoadingIdGetter ID_GETTER = DbLoading_.__ID_GETTER;

  private final static int __ID_freeTimes = DbLoading_.freeTimes.id;
  private final static int __ID_freeTimesCount = DbLoading_.freeTimesCount.id;
  private final static int __ID_childId = DbLoading_.childId.id;
  private final static int __ID_time = DbLoading_.time.id;

  public DbLoadingCursor(Transaction tx, long cursor, BoxStore boxStore) {
    super(tx, cursor, DbLoading_.__INSTANCE, boxStore);
  }

  @Override
  public long getId(DbLoading entity) {
    return ID_GETTER.getId(entity);
  }

  @Override
  public long put(DbLoading entity) {
    String childId = entity.getChildId();
    // Property id 0 marks an unused slot, so a null childId or time is skipped rather than
    // written.
    int __id1 = childId != null ? __ID_childId : 0;
    String time = entity.getTime();
    // The two int counters always go out under their real ids, since primitives cannot be null; a
    // freeTimes of 0 is stored as 0, not omitted.
    int __id2 = time != null ? __ID_time : 0;

    // flags 3: first and complete put
    long __assignedId = collect313311(cursor, entity.getTId(), 3,
        __id1, childId, __id2, time, 0, null, 0, null,
        __ID_freeTimes, entity.getFreeTimes(), __ID_freeTimesCount, entity.getFreeTimesCount(), 0, 0L,
        0, 0, 0, 0, 0, 0, 0, 0.0F, 0, 0.0);
    // Writing the returned id back onto tId turns the next put of this object into an update.
    entity.setTId(__assignedId);
    return __assignedId;
  }

  static final class Factory implements CursorFactory<DbLoading> {
    @Override
    public Cursor<DbLoading> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
      return new DbLoadingCursor(tx, cursor, boxStore);
    }
  }
}
