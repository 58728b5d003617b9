/*
 * Static helpers that collect values for an ad-event report: the app's package name, lowercase MD5
 * hex of the IMEI and of the Android ID, the OS release, device model and brand, and a fixed
 * platform code. Each hash getter returns an empty string instead of hashing when its source value
 * is empty or null.
 */
package com.solnero.sensors.utils;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

public class OCPCUtils {

    public static String getHD_APP_ID(Context context) {
        return SensorsUtil.getPackageName(context);
    }

    public static String getIMEI_MD5(Context context) {
        String imei = SensorsUtil.getIMEI(context);
        if (!TextUtils.isEmpty(imei)) {
            return SensorsUtil.getMD5(imei);
        }
        return "";
    }

    public static String getAndroidID_MD5(Context context) {
        // The Android ID is fetched twice, once for the emptiness check and once to hash.
        if (!TextUtils.isEmpty(getAndroidId(context))) {
            return SensorsUtil.getMD5(getAndroidId(context));
        }
        return "";
    }

    private static String getAndroidId(Context context) {
        return SensorsUtil.getAndroidId(context);
    }

    public static String getSystemVersion() {
        return android.os.Build.VERSION.RELEASE;
    }

    public static String getSystemModel() {
        return android.os.Build.MODEL;
    }

    public static String getDeviceBrand() {
        return android.os.Build.BRAND;
    }

    public static int getHD_APP_PLATFORM() {
        return 2;
    }
}
