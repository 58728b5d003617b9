/*
 * Groups standalone helpers with two debounce timers kept in the object's own fields:
 * isNotFastClick reads and updates lastClickTime, and both recordAndJump2HomePage overloads share
 * mLastClickTime, so a press handled by either counts for the other. The MD5 helpers hash a string
 * or a file's bytes and render the digest through BigInteger, which drops leading zeros, so only
 * the string form is padded back to 32 hex digits. The remaining helpers check phone number
 * formats against fixed patterns and read device or package details from a Context.
 */
package com.zaltevio.commom.utils

import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.res.Resources
import android.view.KeyCharacterMap
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.Toast
import java.io.File
import java.io.FileInputStream
import java.math.BigInteger
import java.security.MessageDigest
import java.util.regex.Matcher
import java.util.regex.Pattern
import java.util.regex.PatternSyntaxException

object ProjectUtil {
    private var lastClickTime: Long = 0
    val DELAY = 500

    /**
     * Returns true and stamps the time only when more than DELAY (500) ms separate this call from
     * the last accepted one; e.g. accepted at 1000, a call at 1400 returns false without updating
     * the stamp, while one at 1600 returns true.
     */
    fun isNotFastClick(): Boolean {
        val time = System.currentTimeMillis()
        if (Math.abs(time - lastClickTime) > DELAY) {
            lastClickTime = time
            return true
        }
        return false
    }

    /**
     * 判断手机是否有虚拟按键
     */
    fun checkDeviceHasNavigationBar(activity: Context): Boolean {
        val hasMenuKey = ViewConfiguration.get(activity).hasPermanentMenuKey()
        val hasBackKey = KeyCharacterMap.deviceHasKey(KeyEvent.KEYCODE_BACK)
        // Reports a navigation bar only when the device has neither a permanent menu key nor a
        // hardware back key.
        return !hasMenuKey && !hasBackKey
    }


    /**
     * 动态获取底部虚拟按键的高度
     */
    fun getNavigationBarHeight(activity: Context): Int {
        val resources: Resources = activity.getResources()
        // getIdentifier returns 0 when the platform defines no such dimen, and
        // getDimensionPixelSize then throws Resources.NotFoundException rather than returning 0.
        val resourceId: Int = resources.getIdentifier("navigation_bar_height", "dimen", "android")
        //获取NavigationBar的高度
        return resources.getDimensionPixelSize(resourceId)
    }


    /**
     * MD5 字符串加密
     *
     * @param str 待加密字符串
     * @return 加密后字符串
     */
    fun getMD5(str: String): String {
        return try {
            val instance: MessageDigest = MessageDigest.getInstance("MD5")
            instance.update(str.toByteArray())
            // Signum 1 makes the digest a positive number; a digest whose first byte is 0x0a
            // prints as only 31 hex digits, so fillMD5 restores the leading zero.
            fillMD5(BigInteger(1, instance.digest()).toString(16))
        } catch (e: Exception) {
            throw RuntimeException("MD5加密错误:" + e.message, e)
        }
    }

    /**
     * md5不满32位补0
     *
     * @param md5 未满32位的md5
     * @return 32位的md5
     */
    fun fillMD5(md5: String): String {
        // Prepends one zero per recursive call until the length is exactly 32, e.g. a 30-character
        // input gains two zeros.
        return if (md5.length == 32) md5 else fillMD5("0$md5")
    }

    /**
     * 计算文件对应的md5值
     *
     * @param file  给定的文件
     * @param radix 加密以后的字符串表示进制数
     * @return 字符串表示进制数的md5值，若给定的文件无效则返回null
     */
    fun getFileMD5s(file: File, radix: Int): String? {
        if (!file.isFile) {
            return null
        }
        val bytes = ByteArray(1024)
        var len = 0
        var digest: MessageDigest? = null
        val fis: FileInputStream
        try {
            digest = MessageDigest.getInstance("MD5")
            fis = FileInputStream(file)
            // Each read returns how many bytes it actually filled (up to 1024), kept in len so
            // only those are hashed; -1 at end of file ends the loop.
            while (fis.read(bytes, 0, bytes.size).let { len = it; len != -1 }) {
                digest.update(bytes, 0, len)
            }
            fis.close()
        } catch (e: Exception) {
            e.printStackTrace()
            // Any failure to open or read the file gives null, the same result as a path that is
            // not a file.
            return null
        }
        // Unlike getMD5 the result is not padded, so leading zeros of the digest are dropped in
        // whatever radix is requested.
        return BigInteger(1, digest!!.digest()).toString(radix)
    }


    /**
     * 匹配手机号是否合法（大陆或香港）
     */
    fun isPhoneLegal(str: String): Boolean {
        return ProjectUtil.isChinaPhoneLegal(str) || ProjectUtil.isHKPhoneLegal(str)
    }

    /**
     * 大陆手机号码11位数，匹配格式：前三位固定格式+后8位任意数
     * 前三位：13、14、15、18、19+任意数，16、17+除9的任意数
     */
    fun isChinaPhoneLegal(str: String): Boolean {
        // Accepts exactly 11 digits, e.g. 13812345678 matches, while 16912345678 fails because 16
        // and 17 allow only 0 to 8 next; a leading + or any spaces never match.
        val regExp =
            "^((13[0-9])|(14[0-9])|(15[0-9])|(16[0-8])|(17[0-8])|(18[0-9])|(19[0-9]))\\d{8}$"
        val p: Pattern = Pattern.compile(regExp)
        val m: Matcher = p.matcher(str)
        return m.matches()
    }

    /**
     * 香港手机号码8位数，5|6|8|9开头+7位任意数
     */
    @Throws(PatternSyntaxException::class)
    fun isHKPhoneLegal(str: String): Boolean {
        // Accepts exactly 8 digits starting with 5, 6, 8 or 9, e.g. 51234567.
        val regExp = "^(5|6|8|9)\\d{7}$"
        val p = Pattern.compile(regExp)
        val m = p.matcher(str)
        return m.matches()
    }

    @Synchronized
    fun getVersionName(context: Context): String {
        try {
            // 获取packagemanager的实例
            val packageManager: PackageManager = context.getPackageManager()
            // getPackageName()是你当前类的包名，0代表是获取版本信息
            val packInfo: PackageInfo = packageManager.getPackageInfo(context.getPackageName(), 0)
            return packInfo.versionName
        } catch (e: Exception) {
            e.printStackTrace()
            // Failure yields an empty string rather than null.
            return ""
        }
    }

    @Synchronized
    fun getAppName(context: Context): String? {
        var appName: String? = null
        try {
            val packageInfo: PackageInfo = context.packageManager.getPackageInfo(
                context.packageName, 0
            )
            // labelRes is 0 when the manifest label is a literal string instead of a resource;
            // getString then throws and the method returns null.
            val labelRes = packageInfo.applicationInfo.labelRes
            appName = context.resources.getString(labelRes)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return appName
    }

    /**
     * Shared by both recordAndJump2HomePage overloads; it is set only on a first press, never
     * after a jump.
     */
    private var mLastClickTime: Long = 0
    private val TIME_INTERVAL: Long = 2000

    private val TOAST_TEXT = "连续点击两次退出应用"


    fun recordAndJump2HomePage(context: Context): Boolean {
        val nowTime = System.currentTimeMillis()
        // Example: a press at 10000 ms shows the toast and records it; a press at 11500 is 1500 ms
        // later, under 2000, so the home screen opens and true is returned; a press at 12500 would
        // show the toast again instead.
        if (nowTime - mLastClickTime < TIME_INTERVAL) {

            val intent = Intent()
            // ACTION_MAIN with CATEGORY_HOME brings up the launcher, moving the app to the
            // background rather than finishing it.
            intent.action = Intent.ACTION_MAIN
            intent.addCategory(Intent.CATEGORY_HOME)

            context.startActivity(intent)
            return true
        } else {
            mLastClickTime = nowTime
            Toast.makeText(context, TOAST_TEXT, Toast.LENGTH_SHORT).show()
        }
        return false
    }


    fun recordAndJump2HomePage(context: Context, text: String?): Boolean {
        val nowTime = System.currentTimeMillis()
        if (nowTime - mLastClickTime < TIME_INTERVAL) {

            val intent = Intent()
            intent.action = Intent.ACTION_MAIN
            intent.addCategory(Intent.CATEGORY_HOME)

            context.startActivity(intent)
            return true
        } else {
            mLastClickTime = nowTime
            // Same flow as the other overload, but the toast shows the caller's text.
            Toast.makeText(context, text, Toast.LENGTH_SHORT).show()
        }
        return false
    }

    fun isBaiduOrToutiao(context: Context): Boolean {

        return false
    }

}
