// Stand-in for com.bytedance.sdk.openadsdk.TTAdSdk (Pangle ad SDK, not served). It initialises,
// but there is no ad network behind it: every load answers its error callback, unless a test sets
// deliverRewardForTest (never the app), which makes the next reward-video load deliver an ad that
// grants its reward when shown.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public final class TTAdSdk {

    /** Test hook: the next loadRewardVideoAd delivers an ad, then this resets itself. */
    public static volatile boolean deliverRewardForTest = false;

    private static volatile boolean initSuccess = false;

    private TTAdSdk() {
    }

    public interface InitCallback {
        void success();

        void fail(int code, String msg);
    }

    /** True once init has succeeded in this process. */
    public static boolean isInitSuccess() {
        return initSuccess;
    }

    public static void init(Context context, TTAdConfig config, InitCallback callback) {
        // This always succeeds and ignores the config; the SDK can call fail.
        initSuccess = true;
        callback.success();
    }

    public static TTAdManager getAdManager() {
        return new TTAdManager();
    }
}
