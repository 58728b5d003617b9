/*
 * Static helpers that return device facts as strings: three come straight from Build, and the
 * operator comes from TelephonyManager.
 */
package com.solnero.sensors.utils;

import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;

public class SensorsSystemUtil {

    public static String getAndroidVersion() {
        // This is the user-visible release string, such as "13", not the API level.
        return Build.VERSION.RELEASE;
    }

    public static String getDeviceBrand() {
        return Build.BRAND;
    }

    public static String getSystemModel() {
        return Build.MODEL;
    }

    /**
     * The SIM operator's name, "" without a SIM or telephony.
     */
    public static String getOperator(Context context) {
        // getSystemService can return null without telephony, and the operator name can be null,
        // so both cases return "".
        TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String name = manager == null ? null : manager.getSimOperatorName();
        return name == null ? "" : name;
    }
}
