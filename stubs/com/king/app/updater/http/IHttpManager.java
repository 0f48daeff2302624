// Stand-in for AppUpdater / AppDialog 2.x (com.github.jenly1314.AppUpdater): only the members this app calls; not the original code.
package com.king.app.updater.http;

import com.king.app.updater.listener.DownloadListener;

import java.io.File;

/** Downloads a URL into a file, telling the listener (from any thread) how it goes. */
public interface IHttpManager {
    void download(String url, File target, DownloadListener listener);
}
