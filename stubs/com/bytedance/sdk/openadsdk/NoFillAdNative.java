// Stand-in for the Pangle / CSJ ad SDK (com.pangle.cn:ads-sdk-pro): only the members this app calls; not the original code.
// Every load answers on the main thread through the listener's error callback: "no ad" when the
// SDK has started, "not started" otherwise.
package com.bytedance.sdk.openadsdk;

import android.os.Handler;
import android.os.Looper;

final class NoFillAdNative implements TTAdNative {
    /** Code reported for a request that got no ad. */
    static final int ERROR_NO_AD = 20001;

    private final Handler main = new Handler(Looper.getMainLooper());

    private static int code() {
        return TTAdSdk.isSdkReady() ? ERROR_NO_AD : TTAdSdk.ERROR_NOT_INITIALIZED;
    }

    private static String message(AdSlot slot) {
        String id = slot == null ? null : slot.getCodeId();
        return (TTAdSdk.isSdkReady() ? "no ad" : "TTAdSdk not started") + " (codeId=" + id + ")";
    }

    @Override
    public void loadBannerExpressAd(AdSlot adSlot, NativeExpressAdListener listener) {
        loadNativeExpressAd(adSlot, listener);
    }

    @Override
    public void loadNativeExpressAd(AdSlot adSlot, NativeExpressAdListener listener) {
        if (listener == null) return;
        int code = code();
        String msg = message(adSlot);
        main.post(() -> listener.onError(code, msg));
    }

    @Override
    public void loadFeedAd(AdSlot adSlot, FeedAdListener listener) {
        if (listener == null) return;
        int code = code();
        String msg = message(adSlot);
        main.post(() -> listener.onError(code, msg));
    }

    @Override
    public void loadFullScreenVideoAd(AdSlot adSlot, FullScreenVideoAdListener listener) {
        if (listener == null) return;
        int code = code();
        String msg = message(adSlot);
        main.post(() -> listener.onError(code, msg));
    }

    @Override
    public void loadSplashAd(AdSlot adSlot, CSJSplashAdListener listener, int timeout) {
        if (listener == null) return;
        CSJAdError error = new CSJAdError(code(), message(adSlot));
        main.post(() -> listener.onSplashLoadFail(error));
    }
}
