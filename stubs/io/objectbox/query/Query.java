// Stand-in for ObjectBox (io.objectbox:objectbox-java 3.8.0): only the members this app calls; not the original code.
package io.objectbox.query;

import io.objectbox.Box;

import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

/**
 * A built query. Each run reads the box's current rows and returns new objects, in id order.
 */
public class Query<T> {
    private final Box<T> box;
    private final Predicate<Map<String, Object>> filter;

    Query(Box<T> box, Predicate<Map<String, Object>> filter) {
        this.box = box;
        this.filter = filter;
    }

    public List<T> find() {
        return box.internalFind(filter, 0);
    }

    /** The matching object with the lowest id, or null. */
    public T findFirst() {
        List<T> first = box.internalFind(filter, 1);
        return first.isEmpty() ? null : first.get(0);
    }
}
