/*
 * Every way out of the splash page, whether a load error, the 3000 ms load timeout, an ad skip,
 * the ad's countdown ending or the skip button, goes through toMain, and the mLeft flag lets only
 * the first of these open the home screen and finish the activity, so callbacks that arrive later
 * do nothing.
 */
package com.zaltevio.filecompress

import android.os.Bundle
import android.view.View
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTSplashAd
import com.zaltevio.commom.base.HdBingBaseFragment
import com.zaltevio.filecompress.databinding.FragmnetAdBinding
import com.zaltevio.filecompress.utils.AdUtils

/**
 * The splash-ad page that WelcomeActivity opens: it shows a splash ad, and goes on to the home
 * screen when the ad ends, is skipped, times out or does not load.
 */
class AdFragment : HdBingBaseFragment<FragmnetAdBinding>() {

    /**
     * False until toMain first runs; once true, toMain returns at once, which keeps two exits,
     * such as a skip press followed by the ad's time running out, from opening the home screen
     * twice.
     */
    private var mLeft = false

    override fun getLayoutId(): Int = R.layout.fragmnet_ad

    override fun handlerStatusBar(): Boolean = false

    override fun initView(viewDataBinding: FragmnetAdBinding, savedInstanceState: Bundle?) {
        viewDataBinding.click = this
        val slot = AdSlot.Builder().setCodeId(AdUtils.SPLASH_CODE_ID).build()
        TTAdSdk.getAdManager().createAdNative(mActivity).loadSplashAd(slot, object : TTAdNative.SplashAdListener {
            override fun onError(code: Int, message: String?) = toMain()

            override fun onTimeout() = toMain()

            override fun onSplashAdLoad(ad: TTSplashAd) {
                viewDataBinding.adContainer.addView(ad.splashView)
                ad.setSplashInteractionListener(object : TTSplashAd.AdInteractionListener {
                    override fun onAdSkip() = toMain()

                    override fun onAdTimeOver() = toMain()
                })
            }
        }, 3000)
    }

    override fun onViewClick(view: View) {
        if (view == mViewDataBinding.btnSkip) toMain()
    }

    private fun toMain() {
        if (mLeft) return
        mLeft = true
        Router.toMain(mActivity, first = true)
        mActivity.finish()
    }
}
