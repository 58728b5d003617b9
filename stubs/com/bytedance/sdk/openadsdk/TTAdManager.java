// Stand-in for com.bytedance.sdk.openadsdk.TTAdManager (Pangle ad SDK, not served): makes the
// loader whose loads fail with "no ad", or deliver one ad when TTAdSdk.deliverRewardForTest is set.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public final class TTAdManager {

    public static final int ERROR_NO_AD = -1;

    /** Answers arrive on the main thread, after the load call returns, as from a network. */
    public TTAdNative createAdNative(Activity activity) {
        Handler main = new Handler(Looper.getMainLooper());
        return new TTAdNative() {
            @Override
            public void loadRewardVideoAd(AdSlot adSlot, RewardVideoAdListener listener) {
                main.post(() -> {
                    if (TTAdSdk.deliverRewardForTest) {
                        TTAdSdk.deliverRewardForTest = false;
                        TTRewardVideoAd ad = new TTRewardVideoAd();
                        listener.onRewardVideoAdLoad(ad);
                        listener.onRewardVideoCached(ad);
                    } else {
                        listener.onError(ERROR_NO_AD, "no ad available");
                    }
                });
            }

            @Override
            public void loadSplashAd(AdSlot adSlot, SplashAdListener listener, int timeout) {
                // This always fails and ignores the timeout; the SDK can load an ad or time out.
                main.post(() -> listener.onError(ERROR_NO_AD, "no ad available"));
            }
        };
    }
}
