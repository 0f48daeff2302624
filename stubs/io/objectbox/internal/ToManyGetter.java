// Stand-in for ObjectBox (io.objectbox:objectbox-java 3.8.0): only the members this app calls; not the original code.
package io.objectbox.internal;

import java.util.List;

/** Reads the to-many list of a source entity (generated per relation). */
public interface ToManyGetter<SOURCE, TARGET> {
    List<TARGET> getToMany(SOURCE object);
}
