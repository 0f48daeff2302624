// Stand-in for ImageCompressor (com.junt.imagecompressor): only the members this app calls; not the original code.
package com.junt.imagecompressor.util;

import com.junt.imagecompressor.bean.ImageInstance;

import java.io.File;
import java.util.List;

public final class FileUtils {
    private FileUtils() {
    }

    /** Deletes the compressed copies (never the source images). */
    public static void clearImages(List<ImageInstance> images) {
        if (images == null) {
            return;
        }
        for (ImageInstance image : images) {
            String out = image.getOutPutPath();
            if (out != null && !out.equals(image.getInputPath())) {
                new File(out).delete();
            }
        }
    }
}
