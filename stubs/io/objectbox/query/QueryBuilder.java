// Stand-in for ObjectBox (io.objectbox:objectbox-java 3.8.0): only the members this app calls; not the original code.
package io.objectbox.query;

import io.objectbox.Box;
import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

/**
 * Builds a query on one box. Conditions added one after another must all hold (AND). A condition compares the
 * property's stored value; a property with no stored value (null) matches no equal condition.
 */
public class QueryBuilder<T> {

    public enum StringOrder {
        CASE_INSENSITIVE,
        CASE_SENSITIVE
    }

    private final Box<T> box;
    private final EntityInfo<T> entityInfo;
    private final List<Predicate<Map<String, Object>>> conditions = new ArrayList<>();

    @Internal
    public QueryBuilder(Box<T> box, EntityInfo<T> entityInfo) {
        this.box = box;
        this.entityInfo = entityInfo;
    }

    /** Matches String values equal to value, ignoring case with CASE_INSENSITIVE. A null value matches nothing. */
    public QueryBuilder<T> equal(Property<T> property, String value, StringOrder order) {
        String key = checkProperty(property, String.class, String.class);
        boolean ignoreCase = order == StringOrder.CASE_INSENSITIVE;
        conditions.add(row -> {
            Object stored = row.get(key);
            if (!(stored instanceof String) || value == null) {
                return false;
            }
            return ignoreCase ? ((String) stored).equalsIgnoreCase(value) : stored.equals(value);
        });
        return this;
    }

    /** Matches boolean values equal to value. */
    public QueryBuilder<T> equal(Property<T> property, boolean value) {
        String key = checkProperty(property, boolean.class, Boolean.class);
        conditions.add(row -> Boolean.valueOf(value).equals(row.get(key)));
        return this;
    }

    public Query<T> build() {
        List<Predicate<Map<String, Object>>> all = new ArrayList<>(conditions);
        return new Query<>(box, row -> {
            for (Predicate<Map<String, Object>> condition : all) {
                if (!condition.test(row)) {
                    return false;
                }
            }
            return true;
        });
    }

    private String checkProperty(Property<T> property, Class<?> type, Class<?> boxedType) {
        if (property == null) {
            throw new IllegalArgumentException("Property must not be null");
        }
        if (property.entity != null && property.entity.getEntityClass() != entityInfo.getEntityClass()) {
            throw new IllegalArgumentException(property + " belongs to " + property.entity.getEntityName()
                    + ", not to " + entityInfo.getEntityName());
        }
        if (property.type != type && property.type != boxedType) {
            throw new IllegalArgumentException(property + " is of type " + property.type
                    + ", not " + type.getSimpleName());
        }
        return property.dbName;
    }
}
