package com.bravalio.parent.data;

import android.os.Handler;
import android.os.Looper;

import com.bravalio.base_library.base.BaseAppServerUrl;
import com.bravalio.base_library.http.RxRetrofitManager;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit of the old screens (Call based) over the app's one OkHttp client. Callbacks of enqueue
 * run on the main thread, as Retrofit does on Android.
 */
public class RetrofitHelper {

    private static Retrofit coreInstance;
    private static Retrofit schoolInstance;

    private static Retrofit create(String baseUrl) {
        Handler main = new Handler(Looper.getMainLooper());
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(RxRetrofitManager.getClient())
                .callbackExecutor(main::post)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }

    /** Retrofit on the core server (BaseAppServerUrl.getCoreBaseUrl()). */
    public static synchronized Retrofit getCoreInstance() {
        if (coreInstance == null) {
            coreInstance = create(BaseAppServerUrl.getCoreBaseUrl());
        }
        return coreInstance;
    }

    /** Retrofit on the school's app server (BaseAppServerUrl.getAppServerUrl()). */
    public static synchronized Retrofit getSchoolInstance() {
        if (schoolInstance == null) {
            schoolInstance = create(BaseAppServerUrl.getAppServerUrl());
        }
        return schoolInstance;
    }
}
