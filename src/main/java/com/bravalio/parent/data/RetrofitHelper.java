package com.bravalio.parent.data;

import com.bravalio.base_library.base.BaseAppServerUrl;
import com.bravalio.base_library.http.RxRetrofitManager;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit of the old screens (Call based) over the app's one OkHttp client.
 */
public class RetrofitHelper {

    private static Retrofit coreInstance;

    /** Retrofit on the core server (BaseAppServerUrl.getCoreBaseUrl()). */
    public static synchronized Retrofit getCoreInstance() {
        if (coreInstance == null) {
            coreInstance = new Retrofit.Builder()
                    .baseUrl(BaseAppServerUrl.getCoreBaseUrl())
                    .client(RxRetrofitManager.getClient())
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        return coreInstance;
    }
}
