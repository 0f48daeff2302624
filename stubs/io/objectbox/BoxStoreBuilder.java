// Stand-in for ObjectBox (io.objectbox:objectbox-java 3.8.0): only the members this app calls; not the original code.
package io.objectbox;

import android.content.Context;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Configures a BoxStore: the model bytes and entity meta data from the generated MyObjectBox, and the directory
 * (files/objectbox/objectbox under the Android context's files directory, as the real library uses).
 */
public class BoxStoreBuilder {
    static final String DEFAULT_NAME = "objectbox";

    final byte[] model;
    final List<EntityInfo<?>> entityInfoList = new ArrayList<>();
    File directory;

    public BoxStoreBuilder(byte[] model) {
        if (model == null) {
            throw new IllegalArgumentException("Model may not be null");
        }
        this.model = model;
    }

    public void entity(EntityInfo<?> entityInfo) {
        entityInfoList.add(entityInfo);
    }

    /** Takes an android.content.Context (declared as Object like the real API). */
    public BoxStoreBuilder androidContext(Object context) {
        if (context == null) {
            throw new NullPointerException("Context may not be null");
        }
        if (!(context instanceof Context)) {
            throw new IllegalArgumentException("Given object is not an android.content.Context: " + context);
        }
        File filesDir = ((Context) context).getFilesDir();
        if (filesDir == null) {
            throw new IllegalStateException("Android files dir is null");
        }
        directory = new File(new File(filesDir, DEFAULT_NAME), DEFAULT_NAME);
        return this;
    }

    public BoxStore build() {
        if (directory == null) {
            directory = new File(DEFAULT_NAME);
        }
        return new BoxStore(this);
    }
}
