/*
 * Holds the app name, the product id and the web addresses the app opens. Each const URL is fixed
 * at compile time from APP_NAME and literal query values. QIYU_URL is the exception: it is rebuilt
 * from the current user on every read. isQiyuUrl detects that page by its prefix.
 */
package com.zaltevio.filecompress.utils

import android.provider.Settings
import android.util.Log
import com.solnero.user.login.HdLiveUser
import com.zaltevio.commom.utils.HdSdk

object WebUrl {
    // 软件基本信息
    const val APP_NAME = "极速ZIP解压缩"
    /**
     * Product identifier kept here alongside the app's other base constants.
     */
    const val PRODUCT_ID = 427

    val BASE_URL =  "https://api.appsite.example/"
    const val DELETE_ACCOUNT = "https://h5.appsite.example/user/account_login_out.html"

     /**
      * Built on each read, so it holds the uid of the user logged in at that moment.
      */
     val QIYU_URL get() =
         "https://h5.appsite.example/tools/qiyukf/?package_id=com.zaltevio.filecompress&uid=${HdLiveUser.getInstance().value.uid}"

    const val FEED_BACK_URL = "https://h5.appsite.example/feedback?soft_name=${APP_NAME}&soft_version=1.2.6.2"

    /**
     * The check is a prefix match, so QIYU_URL matches whatever uid or other query it carries.
     */
    fun isQiyuUrl(url:String) : Boolean {
        return url.startsWith("https://h5.appsite.example/tools/qiyukf")
    }

    private fun getAndroidId(): String {
        Log.d("TAG", "getAndroidId() called==================")
        val appContext = HdSdk.appContext
        val androidID = Settings.Secure.getString(
            appContext.getContentResolver(),
            Settings.Secure.ANDROID_ID
        )
        return androidID
    }

    // 用户协议
    const val USER_AGREEMENT_URL =
        "https://h5.appsite.example/wap_pay/privacy/zaltevio/zh/user-agreement.html?soft_name=${APP_NAME}&packageId=com.zaltevio.filecompress&platform=android&version=1.2.6.2"

    // 隐私政策
    const val PRIVACY_URL =
        "https://h5.appsite.example/wap_pay/privacy/zaltevio/zh/privacy.html?soft_name=${APP_NAME}&packageId=com.zaltevio.filecompress&platform=android&version=1.2.6.2"

}
