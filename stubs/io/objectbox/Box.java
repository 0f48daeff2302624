// Stand-in for ObjectBox (io.objectbox:objectbox-java 3.8.0): only the members this app calls; not the original code.
package io.objectbox;

import io.objectbox.annotation.apihint.Internal;
import io.objectbox.query.QueryBuilder;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

/**
 * The objects of one entity in a store. Puts go through the entity's generated cursor; reads build a fresh object
 * (no-arg constructor) and set its fields, named by the Property names, by reflection. A property with no stored
 * value (a null that was skipped on put) keeps the constructor's default.
 */
public class Box<T> {
    private final BoxStore store;
    private final EntityInfo<T> info;
    private final BoxStore.Table table;
    private final Constructor<T> constructor;
    private final Property<T>[] properties;
    private final Field[] fields;

    Box(BoxStore store, EntityInfo<T> info) {
        this.store = store;
        this.info = info;
        this.table = store.table(info);
        Class<T> entityClass = info.getEntityClass();
        try {
            constructor = entityClass.getDeclaredConstructor();
            constructor.setAccessible(true);
        } catch (NoSuchMethodException e) {
            throw new IllegalStateException("Entity " + entityClass.getName() + " needs a no-arg constructor", e);
        }
        properties = info.getAllProperties();
        fields = new Field[properties.length];
        for (int i = 0; i < properties.length; i++) {
            fields[i] = findField(entityClass, properties[i].name);
            fields[i].setAccessible(true);
        }
    }

    private static Field findField(Class<?> type, String name) {
        for (Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass()) {
            try {
                return c.getDeclaredField(name);
            } catch (NoSuchFieldException ignored) {
                // look in the superclass
            }
        }
        throw new IllegalStateException("Entity " + type.getName() + " has no field " + name);
    }

    /** Inserts the object (id 0: a new id is assigned and set on it) or replaces the one with its id. */
    public long put(T entity) {
        return store.write(table, () -> store.newCursor(info).put(entity));
    }

    /** Puts all objects at once: either all are stored or, on failure, none. */
    public void put(Collection<T> entities) {
        if (entities == null || entities.isEmpty()) {
            return;
        }
        store.write(table, () -> {
            Cursor<T> cursor = store.newCursor(info);
            for (T entity : entities) {
                cursor.put(entity);
            }
            return null;
        });
    }

    /** Returns a new object read from the row with this id, or null. */
    public T get(long id) {
        synchronized (store.lock) {
            store.checkOpen();
            Map<String, Object> row = table.rows.get(id);
            return row != null ? read(id, row) : null;
        }
    }

    public List<T> getAll() {
        return internalFind(row -> true, 0);
    }

    public long count() {
        synchronized (store.lock) {
            store.checkOpen();
            return table.rows.size();
        }
    }

    public boolean remove(long id) {
        return store.write(table, () -> table.rows.remove(id) != null);
    }

    public boolean remove(T entity) {
        return remove(info.getIdGetter().getId(entity));
    }

    public void remove(Collection<T> entities) {
        if (entities == null || entities.isEmpty()) {
            return;
        }
        store.write(table, () -> {
            for (T entity : entities) {
                table.rows.remove(info.getIdGetter().getId(entity));
            }
            return null;
        });
    }

    public void removeAll() {
        store.write(table, () -> {
            table.rows.clear();
            return null;
        });
    }

    public QueryBuilder<T> query() {
        return new QueryBuilder<>(this, info);
    }

    /** Used by Query: new objects for the rows that match, in id order; at most limit of them if limit > 0. */
    @Internal
    public List<T> internalFind(Predicate<Map<String, Object>> filter, int limit) {
        synchronized (store.lock) {
            store.checkOpen();
            List<T> result = new ArrayList<>();
            for (Map.Entry<Long, Map<String, Object>> row : table.rows.entrySet()) {
                if (filter.test(row.getValue())) {
                    result.add(read(row.getKey(), row.getValue()));
                    if (result.size() == limit) {
                        break;
                    }
                }
            }
            return result;
        }
    }

    private T read(long id, Map<String, Object> row) {
        try {
            T entity = constructor.newInstance();
            for (int i = 0; i < properties.length; i++) {
                Property<T> property = properties[i];
                Field field = fields[i];
                Object stored = property.isId ? Long.valueOf(id) : row.get(property.dbName);
                if (stored != null) {
                    field.set(entity, Values.toFieldType(field.getType(), stored));
                }
            }
            return entity;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Could not create " + info.getEntityName() + " object", e);
        }
    }
}
