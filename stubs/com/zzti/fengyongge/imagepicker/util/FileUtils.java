// Stand-in for imagepicker (com.zzti.fengyongge:imagepicker): only the members this app calls; not the original code.
package com.zzti.fengyongge.imagepicker.util;

import java.io.File;

public final class FileUtils {
    private FileUtils() {
    }

    /** Deletes the file, or the folder with all it holds; false when there was nothing (or it failed). */
    public static boolean DeleteFolder(String path) {
        if (path == null || path.isEmpty()) {
            return false;
        }
        return delete(new File(path));
    }

    private static boolean delete(File file) {
        if (!file.exists()) {
            return false;
        }
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        return file.delete();
    }
}
