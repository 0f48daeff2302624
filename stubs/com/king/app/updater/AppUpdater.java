// Stand-in for AppUpdater / AppDialog 2.x (com.github.jenly1314.AppUpdater): only the members this app calls; not the original code.
package com.king.app.updater;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.king.app.updater.http.IHttpManager;
import com.king.app.updater.http.OkHttpManager;
import com.king.app.updater.listener.DownloadListener;

import java.io.File;

/**
 * Downloads an app package into the app's cache dir ("apk/") on a background thread and tells the listener
 * on the main thread. A file already there with the wanted version code is not downloaded again.
 * (It does not start the install: that would need a FileProvider in the manifest.)
 */
public class AppUpdater {
    private final Context context;
    private final String url;
    private final String filename;
    private final int versionCode;
    private final IHttpManager httpManager;
    private final DownloadListener listener;
    private final Handler main = new Handler(Looper.getMainLooper());

    private AppUpdater(Builder builder) {
        context = builder.context.getApplicationContext() != null
                ? builder.context.getApplicationContext() : builder.context;
        url = builder.url;
        filename = builder.filename;
        versionCode = builder.versionCode;
        httpManager = builder.httpManager != null ? builder.httpManager : OkHttpManager.getInstance();
        listener = builder.listener;
    }

    public void start() {
        if (url == null || url.isEmpty()) {
            post(l -> l.onError(new IllegalArgumentException("url is empty")));
            return;
        }
        final File target = new File(new File(context.getCacheDir(), "apk"), fileName());
        if (versionCode > 0 && target.isFile() && isVersion(target, versionCode)) {
            post(l -> {
                l.onStart(url);
                l.onSuccess(target);
            });
            return;
        }
        // The download runs on a plain thread and shows no notification in this stub, unlike
        // AppUpdater, which downloads in its own service and by default shows the progress in a
        // notification.
        Thread thread = new Thread(() -> httpManager.download(url, target, new DownloadListener() {
            @Override
            public void onStart(String u) {
                post(l -> l.onStart(u));
            }

            @Override
            public void onProgress(long progress, long total) {
                post(l -> l.onProgress(progress, total));
            }

            @Override
            public void onSuccess(File file) {
                post(l -> l.onSuccess(file));
            }

            @Override
            public void onError(Throwable e) {
                post(l -> l.onError(e));
            }

            @Override
            public void onCancel() {
                post(DownloadListener::onCancel);
            }
        }), "AppUpdater");
        thread.start();
    }

    private String fileName() {
        if (filename != null && !filename.isEmpty()) {
            return filename;
        }
        String last = Uri.parse(url).getLastPathSegment();
        return last != null && last.endsWith(".apk") ? last : context.getPackageName() + ".apk";
    }

    private boolean isVersion(File file, int code) {
        PackageInfo info = context.getPackageManager().getPackageArchiveInfo(file.getAbsolutePath(), 0);
        return info != null && info.versionCode == code;
    }

    private interface Call {
        void on(DownloadListener listener);
    }

    private void post(Call call) {
        if (listener != null) {
            main.post(() -> call.on(listener));
        }
    }

    public static class Builder {
        private final Context context;
        private String url;
        private String filename;
        private int versionCode = -1;
        private IHttpManager httpManager;
        private DownloadListener listener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setUrl(String url) {
            this.url = url;
            return this;
        }

        public Builder setUrl_2(String url) {
            return setUrl(url);
        }

        /** Name of the saved file; from the URL when not set. */
        public Builder setFilename(String filename) {
            this.filename = filename;
            return this;
        }

        public Builder setFilename_2(String filename) {
            return setFilename(filename);
        }

        /** Version code of the package at the URL (-1: unknown, always download). */
        public Builder setVersionCode(int versionCode) {
            this.versionCode = versionCode;
            return this;
        }

        public Builder setVersionCode_2(int versionCode) {
            return setVersionCode(versionCode);
        }

        public Builder setHttpManager(IHttpManager httpManager) {
            this.httpManager = httpManager;
            return this;
        }

        public Builder setHttpManager_2(IHttpManager httpManager) {
            return setHttpManager(httpManager);
        }

        public Builder setDownloadListener(DownloadListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder setDownloadListener_2(DownloadListener listener) {
            return setDownloadListener(listener);
        }

        public AppUpdater build() {
            return new AppUpdater(this);
        }
    }
}
