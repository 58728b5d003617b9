package com.zaltevio.filecompress

import android.app.Application
import android.content.pm.ApplicationInfo
import com.solnero.user.UserConfig
import com.solnero.user.UserSdk
import com.ve.fshttp.HttpRequest
import com.zaltevio.commom.model.service.HdShareService
import com.zaltevio.commom.utils.HdSdk
import com.zaltevio.commom.utils.ProjectUtil
import com.zaltevio.filecompress.utils.WebUrl
import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp(Application::class)
class App : Hilt_App() {

    companion object {
        lateinit var instance: App
    }

    override fun onCreate() {
        super.onCreate()
        // Set before any SDK starts, so code reaching App.instance during init finds it.
        instance = this
        // Debug mode follows the manifest's debuggable flag.
        HdSdk.initSdk(this, applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0)
        // Set before any request is made.
        HttpRequest.baseUrl = getString(R.string.api_base_url)
        // After the first launch the user has agreed already, so the SDKs start with the app.
        if (!HdShareService.firstLaunch) initSdk()
    }

    /**
     * Starts the SDKs that may only run after the user has agreed to the privacy policy.
     */
    fun initSdk() {
        // On first launch, onCreate skips this, so it runs only when called later.
        UserSdk.init(
            this, UserConfig(
                onyKeySecretInfo = "YOUR_ONEKEY_SECRET",
                productInfo = packageName,
                productId = WebUrl.PRODUCT_ID,
                baseUrl = getString(R.string.api_base_url),
                privacyAgreementUrl = WebUrl.PRIVACY_URL,
                userAgreementUrl = WebUrl.USER_AGREEMENT_URL,
                qqAppId = "YOUR_QQ_APP_ID",
                softname = WebUrl.APP_NAME,
                softversion = ProjectUtil.getVersionName(this)
            )
        )
    }
}
