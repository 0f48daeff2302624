/*
 * ObjectBox cursor that writes DbExpired entities into the store, placing each value under the
 * property id that DbExpired_ declares. put flattens the entity into one native collect call and
 * writes the id the store returns back onto the entity. Factory is the object DbExpired_ hands
 * ObjectBox for opening these cursors within a transaction.
 */
package com.bravalio.base_library.dbBox;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

import java.util.Date;

public final class DbExpiredCursor extends Cursor<DbExpired> {
  private final static DbExpired_.DbExpiredIdGetter ID_GETTER = DbExpired_.__ID_GETTER;

  private final static int __ID_childId = DbExpired_.childId.id;
  private final static int __ID_availableDate = DbExpired_.availableDate.id;
  private final static int __ID_showTime = DbExpired_.showTime.id;

  public DbExpiredCursor(Transaction tx, long cursor, BoxStore boxStore) {
    super(tx, cursor, DbExpired_.__INSTANCE, boxStore);
  }

  @Override
  public long getId(DbExpired entity) {
    return ID_GETTER.getId(entity);
  }

  @Override
  public long put(DbExpired entity) {
    String childId = entity.getChildId();
    // A property id of 0 marks a slot as unused, so a null string is left out of the write instead
    // of being stored.
    int __id1 = childId != null ? __ID_childId : 0;
    String availableDate = entity.getAvailableDate();
    int __id2 = availableDate != null ? __ID_availableDate : 0;
    Date showTime = entity.getShowTime();
    // showTime goes into a long slot as epoch milliseconds from Date.getTime(); when it is null
    // both its id and value are 0.
    int __id3 = showTime != null ? __ID_showTime : 0;

    // flags 3: first and complete put
    long __assignedId = collect313311(cursor, entity.getTId(), 3,
        __id1, childId, __id2, availableDate, 0, null, 0, null,
        __id3, __id3 != 0 ? showTime.getTime() : 0L, 0, 0L, 0, 0L,
        0, 0, 0, 0, 0, 0, 0, 0.0F, 0, 0.0);
    // The store returns the entity's id, assigning a new one when tId was 0, and setting it back
    // here makes a later put of the same object update that row.
    entity.setTId(__assignedId);
    return __assignedId;
  }

  static final class Factory implements CursorFactory<DbExpired> {
    @Override
    public Cursor<DbExpired> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
      return new DbExpiredCursor(tx, cursor, boxStore);
    }
  }
}
