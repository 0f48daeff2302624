// Stand-in for the Pangle / CSJ ad SDK (com.pangle.cn:ads-sdk-pro): only the members this app calls; not the original code.
// The stand-in SDK never fills an ad, so nothing implements this interface.
package com.bytedance.sdk.openadsdk;

public interface TTFeedAd extends TTNativeAd {
}
