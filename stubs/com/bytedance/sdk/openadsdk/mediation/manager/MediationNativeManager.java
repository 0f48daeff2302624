// Stand-in for the Pangle / CSJ ad SDK (com.pangle.cn:ads-sdk-pro): only the members this app calls; not the original code.
package com.bytedance.sdk.openadsdk.mediation.manager;

public interface MediationNativeManager {
    /** True for a template-rendered ad, false for a self-rendered one. */
    boolean isExpress();
}
