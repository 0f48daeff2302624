// Stand-in for the school's server (local test replacement, not the real server): in-memory tables.
package schoolserver;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.Predicate;

/**
 * Tables are lists of JSON rows keyed by table name; every row has a string "id". Callers hold the
 * store's monitor (the server runs each handler under it), so the lists need no locking of their own.
 */
public final class Store {
    private final Map<String, List<JsonObject>> tables = new LinkedHashMap<>();
    private final Map<String, byte[]> files = new LinkedHashMap<>();
    private final AtomicLong seq = new AtomicLong(1000);

    /** The rows of a table (created empty on first use); the list is live. */
    public synchronized List<JsonObject> table(String name) {
        return tables.computeIfAbsent(name, k -> new ArrayList<>());
    }

    public String newId(String prefix) {
        return prefix + seq.incrementAndGet();
    }

    /** Adds a row; gives it a fresh id when it has none. Returns the row. */
    public synchronized JsonObject insert(String table, JsonObject row) {
        if (J.s(row, "id") == null || J.s(row, "id").isEmpty()) {
            row.addProperty("id", newId(table.substring(0, Math.min(2, table.length()))));
        }
        table(table).add(row);
        return row;
    }

    public synchronized JsonObject byId(String table, String id) {
        return first(table, r -> J.eq(r, "id", id));
    }

    public synchronized JsonObject first(String table, Predicate<JsonObject> p) {
        for (JsonObject r : table(table)) {
            if (p.test(r)) {
                return r;
            }
        }
        return null;
    }

    public synchronized List<JsonObject> where(String table, Predicate<JsonObject> p) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : table(table)) {
            if (p.test(r)) {
                out.add(r);
            }
        }
        return out;
    }

    /** Rows whose field equals the value. */
    public synchronized List<JsonObject> where(String table, String field, String value) {
        return where(table, r -> J.eq(r, field, value));
    }

    public synchronized boolean delete(String table, String id) {
        return table(table).removeIf(r -> J.eq(r, "id", id));
    }

    public synchronized int deleteWhere(String table, Predicate<JsonObject> p) {
        List<JsonObject> t = table(table);
        int before = t.size();
        t.removeIf(p);
        return before - t.size();
    }

    /** Sorted copy, newest first, by a timestamp field in "yyyy-MM-dd..." form. */
    static List<JsonObject> newestFirst(List<JsonObject> rows, String timeField) {
        List<JsonObject> out = new ArrayList<>(rows);
        out.sort(Comparator.comparing((JsonObject r) -> J.s(r, timeField, "")).reversed());
        return out;
    }

    static List<JsonObject> oldestFirst(List<JsonObject> rows, String timeField) {
        List<JsonObject> out = new ArrayList<>(rows);
        out.sort(Comparator.comparing((JsonObject r) -> J.s(r, timeField, "")));
        return out;
    }

    /** One page of a list; pageNo starts at 1. */
    static <T> List<T> page(List<T> rows, int pageNo, int pageSize) {
        if (pageSize <= 0) {
            return rows;
        }
        int from = Math.max(0, (pageNo - 1) * pageSize);
        if (from >= rows.size()) {
            return new ArrayList<>();
        }
        return new ArrayList<>(rows.subList(from, Math.min(rows.size(), from + pageSize)));
    }

    public synchronized void putFile(String key, byte[] data) {
        files.put(key, data);
    }

    public synchronized byte[] file(String key) {
        return files.get(key);
    }
}
