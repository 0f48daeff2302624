// Stand-in for the Pangle / CSJ ad SDK (com.pangle.cn:ads-sdk-pro): only the members this app calls; not the original code.
package com.bytedance.sdk.openadsdk.mediation.manager;

/** Manager of a loaded ad; releases it. */
public interface MediationBaseManager {
    void destroy();
}
