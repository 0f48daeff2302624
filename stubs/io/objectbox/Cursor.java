// Stand-in for ObjectBox (io.objectbox:objectbox-java 3.8.0): only the members this app calls; not the original code.
package io.objectbox;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Base of the generated XxxCursor classes. Their put(entity) hands the property values to the collect methods in
 * one or more chunks (PUT_FLAG_FIRST on the first, PUT_FLAG_COMPLETE on the last); a value paired with property id
 * 0 is skipped. The completing call writes the collected row into the store and returns its id: a new id when the
 * given key is 0, else the key itself.
 */
public abstract class Cursor<T> {
    protected static final int PUT_FLAG_FIRST = 1;
    protected static final int PUT_FLAG_COMPLETE = 1 << 1;

    protected final Transaction tx;
    protected final long cursor;
    protected final EntityInfo<T> entityInfo;
    protected final BoxStore boxStoreForEntities;

    private final Map<Integer, Property<T>> propertiesById = new HashMap<>();
    private Map<String, Object> pendingRow;

    protected Cursor(Transaction tx, long cursor, EntityInfo<T> entityInfo, BoxStore boxStore) {
        if (tx == null) {
            throw new IllegalArgumentException("Transaction is null");
        }
        this.tx = tx;
        this.cursor = cursor;
        this.entityInfo = entityInfo;
        this.boxStoreForEntities = boxStore;
        for (Property<T> property : entityInfo.getAllProperties()) {
            propertiesById.put(property.id, property);
        }
    }

    public abstract long getId(T entity);

    public abstract long put(T entity);

    /** Plain lists are not relation-managed (no ToMany here), so there is nothing to apply. */
    protected <TARGET> void checkApplyToManyToDb(List<TARGET> orders, Class<TARGET> targetClass) {
    }

    protected long collect400000(long cursor, long keyIfComplete, int flags,
                                 int idStr1, String valueStr1, int idStr2, String valueStr2,
                                 int idStr3, String valueStr3, int idStr4, String valueStr4) {
        begin(cursor, flags);
        add(idStr1, valueStr1);
        add(idStr2, valueStr2);
        add(idStr3, valueStr3);
        add(idStr4, valueStr4);
        return end(keyIfComplete, flags);
    }

    protected long collect313311(long cursor, long keyIfComplete, int flags,
                                 int idStr1, String valueStr1, int idStr2, String valueStr2,
                                 int idStr3, String valueStr3, int idBytes1, byte[] valueBytes1,
                                 int idLong1, long valueLong1, int idLong2, long valueLong2,
                                 int idLong3, long valueLong3,
                                 int idInt1, int valueInt1, int idInt2, int valueInt2, int idInt3, int valueInt3,
                                 int idFloat1, float valueFloat1, int idDouble1, double valueDouble1) {
        begin(cursor, flags);
        add(idStr1, valueStr1);
        add(idStr2, valueStr2);
        add(idStr3, valueStr3);
        add(idBytes1, valueBytes1 != null ? valueBytes1.clone() : null);
        add(idLong1, valueLong1);
        add(idLong2, valueLong2);
        add(idLong3, valueLong3);
        add(idInt1, valueInt1);
        add(idInt2, valueInt2);
        add(idInt3, valueInt3);
        add(idFloat1, valueFloat1);
        add(idDouble1, valueDouble1);
        return end(keyIfComplete, flags);
    }

    protected long collect004000(long cursor, long keyIfComplete, int flags,
                                 int idLong1, long valueLong1, int idLong2, long valueLong2,
                                 int idLong3, long valueLong3, int idLong4, long valueLong4) {
        begin(cursor, flags);
        add(idLong1, valueLong1);
        add(idLong2, valueLong2);
        add(idLong3, valueLong3);
        add(idLong4, valueLong4);
        return end(keyIfComplete, flags);
    }

    private void begin(long handle, int flags) {
        if (handle != this.cursor) {
            throw new IllegalArgumentException("Cursor handle " + handle + " does not belong to this cursor");
        }
        if ((flags & PUT_FLAG_FIRST) != 0) {
            pendingRow = new LinkedHashMap<>();
        } else if (pendingRow == null) {
            throw new IllegalStateException("Put of " + entityInfo.getEntityName() + " was not started with PUT_FLAG_FIRST");
        }
    }

    private void add(int propertyId, Object raw) {
        if (propertyId == 0 || raw == null) {
            return;
        }
        Property<T> property = propertiesById.get(propertyId);
        if (property == null) {
            throw new IllegalArgumentException("Property id " + propertyId + " is not part of entity "
                    + entityInfo.getEntityName());
        }
        if (property.isId) {
            return; // the id is the row key, passed as keyIfComplete
        }
        pendingRow.put(property.dbName, Values.normalize(property, raw));
    }

    private long end(long keyIfComplete, int flags) {
        if ((flags & PUT_FLAG_COMPLETE) == 0) {
            return 0;
        }
        Map<String, Object> row = pendingRow;
        pendingRow = null;
        return tx.store.writeRow(entityInfo, keyIfComplete, row);
    }
}
