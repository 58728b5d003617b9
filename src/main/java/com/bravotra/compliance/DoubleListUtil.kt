/*
 * Builds privacy-page links and reads device facts: OS version text, SIM operator name and network
 * type. The link builders take a base from DoubleListConfig and append p and h. They then append
 * d, which is a PersonalInformationBean turned into JSON by Gson, Base64-encoded and then
 * URL-encoded. The third-party link carries only p. HarmonyOS detection and its version lookup go
 * through reflection, and any reflection failure falls back to false or an empty value instead of
 * throwing.
 */
package com.bravotra.compliance

import android.annotation.SuppressLint
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Build
import android.telephony.TelephonyManager
import android.util.Base64

import com.google.gson.Gson

import java.net.URLEncoder

object DoubleListUtil {
    /**
     * infos列表 -> HTTP链接URL（个人信息）
     * @param packageInfo 包信息（p参数）
     * @param header h参数值，默认0
     * @param personalBean 个人信息
     * @return HTTP链接URL
     */

    fun personalInfoToHttpUrl(
        packageInfo: String,
        header: Int = 0,
        personalBean: PersonalInformationBean
    ): String {
        // The result has the form base + p=… + &h=… + &d=…, built by infoToHttpUrl.
        return infoToHttpUrl(DoubleListConfig.PERSONAL_INFO_URL, packageInfo, header, personalBean)
    }

    /**
     * infos列表 -> HTTP链接URL（隐私协议）
     * @param packageInfo 包信息（p参数）
     * @param header h参数值，默认0
     * @param personalBean 个人信息
     * @return HTTP链接URL
     */
    fun privacyPolicyToHttpUrl(
        packageInfo: String, header: Int = 0,
        personalBean: PersonalInformationBean
    ): String {
        return infoToHttpUrl(
            DoubleListConfig.PRIVACY_POLICY_ABSTRACT_URL,
            packageInfo,
            header,
            personalBean
        )
    }

    /**
     * infos列表 -> HTTP链接URL
     * @param httpUrl 基础链接
     * @param packageInfo 包信息（p参数）
     * @param header h参数值，默认0
     * @param personalBean 个人信息，以Base64编码的JSON放入d参数
     * @return HTTP链接URL
     */
    fun infoToHttpUrl(
        httpUrl: String,
        packageInfo: String,
        header: Int = 0,
        personalBean: PersonalInformationBean
    ): String {
        var url = ""
        // packageInfo is appended exactly as given, without URL encoding, so it must already be
        // valid inside a query string.
        val pType = "p=" + packageInfo
        val fromType = "&h=" + header

        // Gson omits null fields by default, so a bean whose user is unset serializes with only
        // infos.
        val jsonString = Gson().toJson(personalBean)
        // NO_WRAP keeps the Base64 on one line, and URL encoding then escapes +, / and =. For
        // example, a JSON of {} becomes e30= and then e30%3D.
        val dsData = "&d=" + URLEncoder.encode(
            Base64.encodeToString(
                jsonString.toByteArray(),
                Base64.NO_WRAP
            ), "UTF-8"
        )

        // Example: packageInfo "app" and header 0 give base?p=app&h=0&d=<encoded JSON>.
        url = httpUrl + pType + fromType + dsData
        return url
    }

    /**
     * infos列表 -> HTTP链接URL（第三方信息）
     * @param packageInfo 包信息（p参数）
     * @return HTTP链接URL
     */
    fun thirdPartyInfoToHttpUrl(packageInfo: String): String {
        // Only p is added; no h or d parameter is appended here.
        val pType = "p=" + packageInfo
        return DoubleListConfig.THIRD_PARTY_INFO_URL + pType
    }


    /**
     * Maps an API level to a label. HarmonyOS is checked first, so such devices report "HarmonyOS
     * " plus the version property even when the level is listed. If that property is empty, the
     * label ends in a trailing space.
     */
    fun sdkIntToText(sdkVersion: Int): String {
        if (isHarmonyOs()) {
            return "HarmonyOS ${getHarmonyVersion()}"
        }
        // Levels not listed fall through to the plain number as text, e.g. 33 gives "33".
        return when (sdkVersion) {
            Build.VERSION_CODES.KITKAT -> "Android 4.4"
            Build.VERSION_CODES.KITKAT_WATCH -> "Android 4.4W"
            Build.VERSION_CODES.LOLLIPOP -> "Android 5.0"
            Build.VERSION_CODES.LOLLIPOP_MR1 -> "Android 5.1"
            Build.VERSION_CODES.M -> "Android 6.0"
            Build.VERSION_CODES.N -> "Android 7.0"
            Build.VERSION_CODES.N_MR1 -> "Android 7.1.1"
            Build.VERSION_CODES.O -> "Android 8.0"
            Build.VERSION_CODES.O_MR1 -> "Android 8.1"
            Build.VERSION_CODES.P -> "Android 9.0"
            Build.VERSION_CODES.Q -> "Android 10"
            Build.VERSION_CODES.R -> "Android 11"
            Build.VERSION_CODES.S -> "Android 12"
            else -> "" + sdkVersion
        }
    }

    fun isHarmonyOs(): Boolean {
        return try {
            // getOsBrand is invoked statically, so the argument passed as receiver is ignored.
            val buildExClass = Class.forName("com.huawei.system.BuildEx")
            val osBrand = buildExClass.getMethod("getOsBrand").invoke(buildExClass)
            "Harmony".equals(osBrand.toString(), true)
        } catch (t: Throwable) {
            // Any Throwable gives false, whether from a missing class or method or from a null
            // brand reaching toString.
            false
        }
    }

    fun getHarmonyVersion(): String {
        return getProp("hw_sc.build.platform.version", "")
    }

    /**
     * Calls the hidden SystemProperties.get(String) through reflection.
     */
    private fun getProp(property: String, defaultValue: String): String {
        var value = defaultValue
        try {
            val spClz = Class.forName("android.os.SystemProperties")
            val method = spClz.getDeclaredMethod("get", String::class.java)
            // A null result fails the cast, which lands in the catch with value still set to
            // defaultValue.
            value = method.invoke(spClz, property) as String
            if (value.isEmpty()) {
                value = defaultValue
            }
        } catch (e: Throwable) {
            // Failures are only printed, and the method then returns defaultValue.
            e.printStackTrace()
        }
        return value
    }


    /**
     * Reads the SIM operator name from TelephonyManager.
     */
    @SuppressLint("MissingPermission")
    fun getSimOperatorName(context: Context): String {
        val manager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        val simOperatorName = manager.simOperatorName
        // A null or empty name becomes "/", so this method never returns empty text.
        return if (simOperatorName.isNullOrEmpty()) "/" else simOperatorName
    }


    /**
     * Returns "" when there is no active network, when it is not connected, or when its type is
     * neither Wi-Fi nor mobile.
     */
    @SuppressLint("MissingPermission")
    fun getNetworkType(context: Context): String {
        var netType = ""
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // activeNetworkInfo can be null; the Elvis return exits early with the empty netType.
        val info: NetworkInfo = connectivityManager.activeNetworkInfo ?: return netType
        val nType = info.type
        if (info.isConnected) {
            if (nType == ConnectivityManager.TYPE_WIFI) {
                netType = "WIFI"
            } else if (nType == ConnectivityManager.TYPE_MOBILE) {
                val nSubType: Int = info.subtype
                // Listed mobile subtypes map directly to "2G", "3G" or "4G". Any other subtype
                // takes the else branch and reports its subtype name.
                netType = when (nSubType) {
                    TelephonyManager.NETWORK_TYPE_1xRTT -> "2G"
                    TelephonyManager.NETWORK_TYPE_CDMA -> "2G"
                    TelephonyManager.NETWORK_TYPE_EDGE -> "2G"
                    TelephonyManager.NETWORK_TYPE_EVDO_0 -> "3G"
                    TelephonyManager.NETWORK_TYPE_EVDO_A -> "3G"
                    TelephonyManager.NETWORK_TYPE_GPRS -> "2G"
                    TelephonyManager.NETWORK_TYPE_HSDPA -> "3G"
                    TelephonyManager.NETWORK_TYPE_HSPA -> "3G"
                    TelephonyManager.NETWORK_TYPE_HSUPA -> "3G"
                    TelephonyManager.NETWORK_TYPE_UMTS -> "3G"
                    TelephonyManager.NETWORK_TYPE_EHRPD -> "3G"
                    TelephonyManager.NETWORK_TYPE_EVDO_B -> "3G"
                    TelephonyManager.NETWORK_TYPE_HSPAP -> "3G"
                    TelephonyManager.NETWORK_TYPE_IDEN -> "2G"
                    TelephonyManager.NETWORK_TYPE_LTE -> "4G"
                    else -> {
                        // 未识别的子类型按名称判断，3G制式名称统一为"3G"
                        var type = info.subtypeName

                        // The comparisons ignore case; any other name is returned unchanged.
                        if (type.equals("TD-SCDMA", true) || type.equals("WCDMA", true) || type.equals("CDMA2000", true)) {
                            type = "3G"
                        }
                        type
                    }
                }
            }
        }

        return netType
    }
}
