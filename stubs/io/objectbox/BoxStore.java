// Stand-in for ObjectBox (io.objectbox:objectbox-java 3.8.0): only the members this app calls; not the original code.
package io.objectbox;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.Closeable;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.AtomicMoveNotSupportedException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.Supplier;

/**
 * An in-memory database of the entities registered by MyObjectBox, one table of rows (property name to stored value,
 * keyed by id) per entity. Every write is applied under one lock, rolled back if it fails, and then saved to the
 * entity's file in the store directory, so a store opened later on the same directory sees the data.
 */
public class BoxStore implements Closeable {
    private static final int FILE_MAGIC = 0x4f425853; // "OBXS"
    private static final int FILE_VERSION = 1;

    // Transient: entities hold their store in __boxStore, and Gson, which parses server replies
    // into entities, skips transient fields instead of reading into java.io/java.util classes
    // (which the JVM, unlike Android, refuses).
    final transient Object lock = new Object();
    private final transient File directory;
    private final transient Map<Class<?>, EntityInfo<?>> infoByClass = new HashMap<>();
    private final transient Map<Class<?>, Box<?>> boxes = new HashMap<>();
    private final transient Map<String, Table> tables = new HashMap<>();
    private final transient AtomicLong cursorHandles = new AtomicLong();
    private transient volatile boolean closed;

    BoxStore(BoxStoreBuilder builder) {
        ModelBuilder.Model model = ModelBuilder.Model.parse(builder.model);
        for (EntityInfo<?> info : builder.entityInfoList) {
            checkAgainstModel(model, info);
            infoByClass.put(info.getEntityClass(), info);
        }
        directory = builder.directory;
        if (!directory.isDirectory() && !directory.mkdirs()) {
            throw new IllegalStateException("Could not create store directory " + directory.getAbsolutePath());
        }
        for (EntityInfo<?> info : builder.entityInfoList) {
            Table table = new Table(new File(directory, info.getDbName() + ".box"));
            if (table.file.isFile()) {
                load(table);
            }
            tables.put(info.getDbName(), table);
        }
    }

    private static void checkAgainstModel(ModelBuilder.Model model, EntityInfo<?> info) {
        String name = info.getDbName();
        Integer entityId = model.entityIds.get(name);
        if (entityId == null) {
            throw new IllegalStateException("Entity " + name + " is not in the model");
        }
        if (entityId != info.getEntityId()) {
            throw new IllegalStateException("Entity " + name + " has id " + info.getEntityId()
                    + " but the model says " + entityId);
        }
        Map<String, Integer> modelProperties = model.propertyIds.get(name);
        for (Property<?> property : info.getAllProperties()) {
            Integer propertyId = modelProperties.get(property.dbName);
            if (propertyId == null || propertyId != property.id) {
                throw new IllegalStateException("Property " + name + "." + property.dbName + " has id " + property.id
                        + " but the model says " + propertyId);
            }
        }
    }

    @SuppressWarnings("unchecked")
    public <T> Box<T> boxFor(Class<T> entityClass) {
        synchronized (lock) {
            checkOpen();
            Box<T> box = (Box<T>) boxes.get(entityClass);
            if (box == null) {
                EntityInfo<T> info = (EntityInfo<T>) infoByClass.get(entityClass);
                if (info == null) {
                    throw new IllegalArgumentException(entityClass + " is not a known entity of this store");
                }
                box = new Box<>(this, info);
                boxes.put(entityClass, box);
            }
            return box;
        }
    }

    /** Closes the store; all data is already saved. Later box operations throw IllegalStateException. */
    @Override
    public void close() {
        synchronized (lock) {
            closed = true;
        }
    }

    void checkOpen() {
        if (closed) {
            throw new IllegalStateException("Store is closed");
        }
    }

    Table table(EntityInfo<?> info) {
        return tables.get(info.getDbName());
    }

    <T> Cursor<T> newCursor(EntityInfo<T> info) {
        return info.getCursorFactory().createCursor(new Transaction(this), cursorHandles.incrementAndGet(), this);
    }

    /** Runs a write on one table under the lock; on failure the table is restored, on success it is saved. */
    <R> R write(Table table, Supplier<R> body) {
        synchronized (lock) {
            checkOpen();
            long lastId = table.lastId;
            TreeMap<Long, Map<String, Object>> rows = new TreeMap<>(table.rows);
            try {
                R result = body.get();
                save(table);
                return result;
            } catch (RuntimeException | Error e) {
                table.lastId = lastId;
                table.rows.clear();
                table.rows.putAll(rows);
                throw e;
            }
        }
    }

    /** Called by a cursor when a put completes: 0 assigns the next id, any other key is used as given. */
    long writeRow(EntityInfo<?> info, long key, Map<String, Object> row) {
        synchronized (lock) {
            Table table = table(info);
            if (key < 0) {
                throw new IllegalArgumentException("Invalid id " + key + " for " + info.getEntityName());
            }
            long id = key != 0 ? key : table.lastId + 1;
            table.lastId = Math.max(table.lastId, id);
            table.rows.put(id, row);
            return id;
        }
    }

    private void save(Table table) {
        File tmp = new File(table.file.getPath() + ".tmp");
        try (DataOutputStream out = new DataOutputStream(new BufferedOutputStream(new FileOutputStream(tmp)))) {
            out.writeInt(FILE_MAGIC);
            out.writeInt(FILE_VERSION);
            out.writeLong(table.lastId);
            out.writeInt(table.rows.size());
            for (Map.Entry<Long, Map<String, Object>> row : table.rows.entrySet()) {
                out.writeLong(row.getKey());
                out.writeInt(row.getValue().size());
                for (Map.Entry<String, Object> value : row.getValue().entrySet()) {
                    out.writeUTF(value.getKey());
                    Values.write(out, value.getValue());
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException("Could not write " + tmp, e);
        }
        try {
            try {
                Files.move(tmp.toPath(), table.file.toPath(), StandardCopyOption.REPLACE_EXISTING,
                        StandardCopyOption.ATOMIC_MOVE);
            } catch (AtomicMoveNotSupportedException e) {
                Files.move(tmp.toPath(), table.file.toPath(), StandardCopyOption.REPLACE_EXISTING);
            }
        } catch (IOException e) {
            throw new IllegalStateException("Could not replace " + table.file, e);
        }
    }

    private static void load(Table table) {
        try (DataInputStream in = new DataInputStream(new BufferedInputStream(new FileInputStream(table.file)))) {
            if (in.readInt() != FILE_MAGIC || in.readInt() != FILE_VERSION) {
                throw new IOException("Not a box file of this format");
            }
            table.lastId = in.readLong();
            int rowCount = in.readInt();
            for (int i = 0; i < rowCount; i++) {
                long id = in.readLong();
                int valueCount = in.readInt();
                Map<String, Object> row = new LinkedHashMap<>();
                for (int j = 0; j < valueCount; j++) {
                    String name = in.readUTF();
                    row.put(name, Values.read(in));
                }
                table.rows.put(id, row);
            }
        } catch (IOException e) {
            throw new IllegalStateException("Could not read " + table.file, e);
        }
    }

    /** The rows of one entity, by id in ascending order, and the highest id handed out so far. */
    static final class Table {
        final File file;
        final TreeMap<Long, Map<String, Object>> rows = new TreeMap<>();
        long lastId;

        Table(File file) {
            this.file = file;
        }
    }
}
