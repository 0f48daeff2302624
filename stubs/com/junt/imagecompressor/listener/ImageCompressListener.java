// Stand-in for ImageCompressor (com.junt.imagecompressor): only the members this app calls; not the original code.
package com.junt.imagecompressor.listener;

import com.junt.imagecompressor.bean.ImageInstance;
import com.junt.imagecompressor.exception.CompressException;

import java.util.List;

/** Called on the main thread. */
public interface ImageCompressListener {
    void onStart();

    void onSuccess(List<ImageInstance> images);

    /** allOrSingle: true when every image failed, false when only some did. */
    void onFail(boolean allOrSingle, List<ImageInstance> images, CompressException e);
}
