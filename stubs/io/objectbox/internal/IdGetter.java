// Stand-in for ObjectBox (io.objectbox:objectbox-java 3.8.0): only the members this app calls; not the original code.
package io.objectbox.internal;

/** Reads the id of an entity object (generated per entity). */
public interface IdGetter<T> {
    long getId(T object);
}
