/*
 * Tests emptiness across types: null, zero-length text, empty collections and maps, and
 * zero-length arrays are empty, and any other object is never empty.
 */
package com.bravalio.base_library.utils;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Map;

/**
 * Emptiness checks: null, empty text, empty collections, maps and arrays count as empty.
 */
public class ObjectHelper {

    public static boolean isEmpty(Object object) {
        if (object == null) return true;
        // Length only, so text of spaces is not empty here.
        if (object instanceof CharSequence) return ((CharSequence) object).length() == 0;
        if (object instanceof Collection) return ((Collection<?>) object).isEmpty();
        if (object instanceof Map) return ((Map<?, ?>) object).isEmpty();
        // Reflection also covers arrays of primitives.
        if (object.getClass().isArray()) return Array.getLength(object) == 0;
        return false;
    }

    public static boolean isNotEmpty(Object object) {
        return !isEmpty(object);
    }
}
