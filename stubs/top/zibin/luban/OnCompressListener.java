// Stand-in for Luban (top.zibin:Luban): only the members this app calls; not the original code.
package top.zibin.luban;

import java.io.File;

/** Called on the main thread: onStart once, then onSuccess per image (or onError). */
public interface OnCompressListener {
    void onStart();

    void onSuccess(File file);

    void onError(Throwable e);
}
