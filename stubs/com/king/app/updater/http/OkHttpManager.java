// Stand-in for AppUpdater / AppDialog 2.x (com.github.jenly1314.AppUpdater): only the members this app calls; not the original code.
package com.king.app.updater.http;

import com.king.app.updater.listener.DownloadListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/** Downloads with OkHttp on the calling thread, into a .tmp file renamed on success. */
public class OkHttpManager implements IHttpManager {
    private static volatile OkHttpManager instance;
    private final OkHttpClient client;

    public OkHttpManager(OkHttpClient client) {
        this.client = client;
    }

    public static OkHttpManager getInstance() {
        if (instance == null) {
            synchronized (OkHttpManager.class) {
                if (instance == null) {
                    instance = new OkHttpManager(new OkHttpClient.Builder()
                            .connectTimeout(20, TimeUnit.SECONDS)
                            .readTimeout(20, TimeUnit.SECONDS)
                            .build());
                }
            }
        }
        return instance;
    }

    @Override
    public void download(String url, File target, DownloadListener listener) {
        listener.onStart(url);
        File temp = new File(target.getPath() + ".tmp");
        try {
            Request request = new Request.Builder().url(url).build();
            try (Response response = client.newCall(request).execute()) {
                ResponseBody body = response.body();
                if (!response.isSuccessful() || body == null) {
                    throw new IOException("HTTP " + response.code() + " for " + url);
                }
                long total = body.contentLength();
                File dir = target.getParentFile();
                if (dir != null && !dir.isDirectory() && !dir.mkdirs()) {
                    throw new IOException("cannot create dir " + dir);
                }
                long done = 0;
                long lastReport = 0;
                try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(temp)) {
                    byte[] buffer = new byte[16 * 1024];
                    int n;
                    while ((n = in.read(buffer)) != -1) {
                        out.write(buffer, 0, n);
                        done += n;
                        long now = System.currentTimeMillis();
                        if (now - lastReport >= 150) {
                            lastReport = now;
                            listener.onProgress(done, total);
                        }
                    }
                }
                listener.onProgress(done, total > 0 ? total : done);
            }
            if (target.exists() && !target.delete()) {
                throw new IOException("cannot replace " + target);
            }
            if (!temp.renameTo(target)) {
                throw new IOException("cannot write " + target);
            }
            listener.onSuccess(target);
        } catch (Exception e) {
            temp.delete();
            listener.onError(e);
        }
    }
}
