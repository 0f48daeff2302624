// Stand-in for the Pangle / CSJ ad SDK (com.pangle.cn:ads-sdk-pro): only the members this app calls; not the original code.
// The SDK starts (its callbacks report success) but no ad is ever filled: every load answers
// through the listener's error callback, see NoFillAdNative.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class TTAdSdk {
    /** Code reported when init or start cannot proceed. */
    static final int ERROR_NOT_INITIALIZED = 4000;

    public interface Callback {
        void success();

        void fail(int code, String msg);
    }

    private static final TTAdManager AD_MANAGER = new TTAdManager();
    private static volatile TTAdConfig config;
    private static volatile boolean ready;

    private TTAdSdk() {
    }

    /** Stores the config; the SDK is usable only after start(). */
    public static void init(Context context, TTAdConfig adConfig) {
        if (context == null || adConfig == null) {
            throw new IllegalArgumentException("TTAdSdk.init: context and config are required");
        }
        config = adConfig;
        ready = false;
    }

    /** Succeeds when init() was given a config with an app id; answers on the main thread. */
    public static void start(final Callback callback) {
        final TTAdConfig current = config;
        final boolean ok = current != null && current.getAppId() != null && !current.getAppId().isEmpty();
        ready = ok;
        if (callback == null) return;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (ok) {
                callback.success();
            } else {
                callback.fail(ERROR_NOT_INITIALIZED,
                        current == null ? "TTAdSdk.init was not called" : "appId is empty");
            }
        });
    }

    public static boolean isSdkReady() {
        return ready;
    }

    public static TTAdManager getAdManager() {
        return AD_MANAGER;
    }
}
