package com.zaltevio.filecompress

import android.app.Application
import android.content.pm.ApplicationInfo
import com.ve.fshttp.HttpRequest
import com.zaltevio.commom.utils.HdSdk
import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp(Application::class)
class App : Hilt_App() {

    companion object {
        lateinit var instance: App
    }

    override fun onCreate() {
        super.onCreate()
        instance = this
        HdSdk.initSdk(this, applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0)
        HttpRequest.baseUrl = getString(R.string.api_base_url)
    }

    /**
     * Starts the SDKs that may only run after the user has agreed to the privacy policy.
     */
    fun initSdk() {
    }
}
