// Stand-in for ObjectBox (io.objectbox:objectbox-java 3.8.0): only the members this app calls; not the original code.
package io.objectbox;

/**
 * A write or read scope handed to cursors. The stand-in runs every box operation under the store's lock, so a
 * transaction only ties the cursors of one operation to their store.
 */
public class Transaction {
    final BoxStore store;

    Transaction(BoxStore store) {
        this.store = store;
    }
}
