// Stand-in for AppUpdater / AppDialog 2.x (com.github.jenly1314.AppUpdater): only the members this app calls; not the original code.
package com.king.app.updater.listener;

import java.io.File;

/** Hears how a download goes; called on the main thread. */
public interface DownloadListener {
    void onStart(String url);

    /** total is -1 when the server does not tell the length. */
    void onProgress(long progress, long total);

    void onSuccess(File file);

    void onError(Throwable e);

    void onCancel();
}
