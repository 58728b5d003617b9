// Stand-in for com.bytedance.sdk.openadsdk.TTAdConstant (Pangle ad SDK, not served): constants.
package com.bytedance.sdk.openadsdk;

public final class TTAdConstant {

    public static final int VERTICAL = 1;

    private TTAdConstant() {
    }

    public enum RitScenes {
        CUSTOMIZE_SCENES
    }
}
