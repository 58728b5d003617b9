/*
 * Groups device and app helpers: checking whether the QQ or WeChat package is installed, hashing
 * the Android ID into a 32-character hex MD5 string, telling whether the current process is the
 * app's main process, converting between dp and px, and reading the screen size. Methods that take
 * no Context read HdSdk.appContext instead. Most fallbacks lean toward a harmless default, such as
 * true for the main-process check or the unscaled value for conversions.
 */
package com.solnero.commom.utils

import android.app.ActivityManager
import android.content.Context
import android.os.Process
import android.provider.Settings
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.WindowManager
import com.zaltevio.commom.utils.HdSdk
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

object AppUtil {
    private const val QQ_PACKAGENAME = "com.tencent.mobileqq"
    private const val WECHAT_PACKAGENAME = "com.tencent.mm"

    fun isQQClientAvailable(): Boolean = isAppAvailable(QQ_PACKAGENAME)

    fun isWeChatAvailable(): Boolean = isAppAvailable(WECHAT_PACKAGENAME)

    /**
     * Scans every installed package for an exact name match and returns false when none matches.
     */
    private fun isAppAvailable(packageName: String): Boolean {
        val packageManager = HdSdk.appContext.packageManager
        val pinfo = packageManager.getInstalledPackages(0)
        if (pinfo != null) {
            val size = pinfo.size
            for (i in 0 until size) {
                if (TextUtils.equals(pinfo!![i].packageName, packageName)) {
                    return true
                }
            }
        }
        return false
    }

    val androidId: String
        @JvmName("androidIdValue") get() = getAndroidId()

    fun getAndroidId(): String {
        val androidId = Settings.Secure.getString(
            HdSdk.appContext.contentResolver,
            Settings.Secure.ANDROID_ID
        )
        // Callers get the 32-character MD5 hex digest of ANDROID_ID, never the raw ID.
        return md532(androidId)
    }

    /***
     * android :生成32位MD5摘要
     * @param sSecret
     * @return
     */
    fun md532(sSecret: String): String {
        try {
            // Create MD5 Hash
            val digest = MessageDigest.getInstance("MD5")
            digest.update(sSecret.toByteArray())
            val messageDigest = digest.digest()
            // Create Hex String
            val hexString = StringBuffer()
            for (aMessageDigest in messageDigest) {
                // Masking with 0xFF maps a negative byte into 0..255, so byte -1 becomes ff. The
                // padding loop turns a single digit such as a into 0a, which keeps the result at
                // exactly 32 characters.
                var h = Integer.toHexString(0xFF and aMessageDigest.toInt())
                while (h.length < 2)
                    h = "0$h"
                hexString.append(h)
            }
            return hexString.toString()
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
        }

        // Reached only when MD5 is unavailable, giving an empty string.
        return ""
    }

    fun getPackageName(): String {
        return HdSdk.appContext.packageName
    }

    fun isAppMainProcess(context: Context): Boolean {
        try {
            val mainProcessName = context.applicationInfo.processName
            val proName = getAppNameByPID(context, Process.myPid())
            // If no process name is found, the process counts as main; otherwise the names are
            // compared ignoring case.
            return if (TextUtils.isEmpty(proName)) true else mainProcessName.equals(proName, ignoreCase = true)
        } catch (ignore: Exception) {
            ignore.printStackTrace()
        }

        // Any exception also falls back to treating the process as main.
        return true
    }

    private fun getAppNameByPID(context: Context, pid: Int): String {
        val mActivityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // Returns the name of the running process with this pid, or an empty string when none
        // matches.
        for (processInfo in mActivityManager.runningAppProcesses) {
            if (processInfo.pid == pid) {
                return processInfo.processName
            }
        }
        return ""
    }

    fun dp2px(context: Context, dipValue: Float): Int {
        return try {
            val scale = context.resources.displayMetrics.density
            (dipValue * scale + 0.5f).toInt()
        } catch (e: Exception) {
            // On failure the value passes through unscaled.
            dipValue.toInt()
        }

    }

    fun px2dp(context: Context, px: Float): Int {
        return try {
            val scale = context.resources.displayMetrics.density
            (px / scale + 0.5f).toInt()
        } catch (e: Exception) {
            px.toInt()
        }

    }

    fun getPhoneWidthPixels(context: Context): Int {
        val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val outMetrics = DisplayMetrics()
        // With no default display the fresh metrics are never filled, so the width returned is 0.
        wm.defaultDisplay?.getMetrics(outMetrics)

        return outMetrics.widthPixels
    }

    fun getPhoneHeightPixels(context: Context): Int {
        val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val outMetrics = DisplayMetrics()
        // As with width, a missing display leaves the height at 0.
        wm.defaultDisplay?.getMetrics(outMetrics)

        return outMetrics.heightPixels
    }
}
