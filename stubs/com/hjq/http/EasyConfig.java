// Stand-in for EasyHttp (com.github.getActivity:EasyHttp): only the members this app calls; not the original code.
package com.hjq.http;

import okhttp3.OkHttpClient;

/** Holds the OkHttpClient requests use. */
public final class EasyConfig {
    private static volatile EasyConfig instance;
    private final OkHttpClient client = new OkHttpClient();

    private EasyConfig() {
    }

    public static EasyConfig getInstance() {
        if (instance == null) {
            synchronized (EasyConfig.class) {
                if (instance == null) {
                    instance = new EasyConfig();
                }
            }
        }
        return instance;
    }

    public OkHttpClient getClient() {
        return client;
    }
}
