// Stand-in for com.bytedance.sdk.openadsdk.TTAdLoadType (Pangle ad SDK, not served).
package com.bytedance.sdk.openadsdk;

public enum TTAdLoadType {
    PRELOAD
}
