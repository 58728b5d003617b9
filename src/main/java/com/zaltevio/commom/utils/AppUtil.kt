/*
 * Answers device and app questions: whether a given package is installed, a hashed device id,
 * whether the running process is the app's main one, dp/px conversion and screen size in pixels.
 * Both installation checks go through isAppAvailable, which treats a failed package lookup as not
 * installed. getAndroidId and getPackageName read the context held by HdSdk, so HdSdk.initSdk must
 * run first. Several methods catch exceptions and return a fallback instead of throwing.
 */
package com.zaltevio.commom.utils

import android.app.ActivityManager
import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Process
import android.provider.Settings
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.WindowManager
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

object AppUtil {
    private const val WECHAT_PACKAGENAME = "com.tencent.mm"
    private const val QQ_PACKAGENAME = "com.tencent.mobileqq"
    /**
     * QQ客户端是否可用
     */
    fun isQQClientAvailable(context: Context): Boolean {
        return isAppAvailable(context, QQ_PACKAGENAME)
    }

    /**
     * 微信客户端是否可用
     */
    fun isWeChatAvailable(context: Context):Boolean{
        return isAppAvailable(context, WECHAT_PACKAGENAME)
    }

    /**
     * 是否安装制定应用
     */
    private fun isAppAvailable(context: Context, packagename: String): Boolean {
        val packageManager = context.packageManager
        var packInfo: PackageInfo? = null
        try {
            // Only whether the lookup succeeds matters: a missing package throws
            // NameNotFoundException, packInfo stays null and the result is false.
            packInfo = packageManager.getPackageInfo(packagename, PackageManager.GET_GIDS)
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }

        return packInfo != null
    }

    /**
     * Recomputed on every read; the JvmName keeps this getter from clashing on the JVM with the
     * explicit getAndroidId().
     */
    val androidId: String
        @JvmName("androidIdValue") get() = getAndroidId()

    fun getAndroidId(): String {
        val androidId = Settings.Secure.getString(HdSdk.appContext.contentResolver, android.provider.Settings.Secure.ANDROID_ID)
        return md532(androidId)
    }

    /**
     * Hashes the default-charset bytes of the input and returns 32 lowercase hex characters, two
     * per digest byte; on NoSuchAlgorithmException it returns result instead.
     */
    fun md532(sSecret: String): String {
        val result = ""
        try {
            val bmd5 = MessageDigest.getInstance("MD5")
            bmd5.update(sSecret.toByteArray())

            val buf = StringBuffer()
            for (b in bmd5.digest()) {
                // Bytes are signed, so adding 256 maps -128..-1 to 128..255, e.g. -1 becomes 255
                // and prints as "ff".
                var ii = b.toInt()
                if (ii < 0)
                    ii += 256
                // Pads values below 16 so every byte yields two characters, e.g. 10 becomes "0a"
                // rather than "a".
                if (ii < 16)
                    buf.append("0")
                buf.append(Integer.toHexString(ii))
            }
            return buf.toString()
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
        }
        return result
    }

    fun getPackageName(): String {
        return HdSdk.appContext.packageName
    }

    fun isAppMainProcess(context: Context): Boolean {
        try {
            val mainProcessName = context.applicationInfo.processName
            val mProcessName = getAppNameByPID(context, Process.myPid())
            // A pid missing from the running processes gives an empty name and counts as the main
            // process, as does any exception, so false only comes from a real name mismatch.
            if (TextUtils.isEmpty(mProcessName))
                return true
            return mainProcessName.equals(mProcessName, ignoreCase = true)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return true
    }

    private fun getAppNameByPID(context: Context, pid: Int): String {
        val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        for (processInfo in manager.runningAppProcesses) {
            if (processInfo.pid == pid) {
                return processInfo.processName
            }
        }
        return ""
    }



    /**
     * 根据手机的分辨率 dp 的单位 转成 px(像素)
     */
    fun dp2px(context: Context, dpValue: Float): Int {
        return try {
            // Adding 0.5 before truncating rounds to nearest for positive values: 10dp at density
            // 2.75 gives 27.5 + 0.5 = 28.0, so 28px.
            val scale = context.resources.displayMetrics.density
            (dpValue.times(scale) + 0.5f).toInt()
        } catch (e: Exception) {
            dpValue.toInt()
        }
    }

    /**
     * 根据手机的分辨率 px(像素) 的单位 转成 dp
     */
    fun px2dp(context: Context, pxValue: Float): Int {
        return try {
            // Same rounding in reverse: 28px at density 2.75 gives about 10.18 + 0.5, truncated to
            // 10dp.
            val scale = context.resources.displayMetrics.density
            (pxValue.div(scale) + 0.5f).toInt()
        } catch (e: Exception) {
            pxValue.toInt()
        }

    }

    /**
     * 获取手机的宽度(单位为像素)
     */
    fun getPhoneWidthPixels(context: Context): Int {
        val mWindowManager =
            context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val displayMetrics = DisplayMetrics()
        mWindowManager?.defaultDisplay?.also{
            it.getMetrics(displayMetrics)
        }
        return displayMetrics.widthPixels
    }

    /**
     * 获取手机的高度(单位为像素)
     */
    fun getPhoneHeightPixels(context: Context): Int {
        val mWindowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val displayMetrics = DisplayMetrics()
        mWindowManager?.defaultDisplay?.also {
            it.getMetrics(displayMetrics)
        }
        return displayMetrics.heightPixels
    }
}
