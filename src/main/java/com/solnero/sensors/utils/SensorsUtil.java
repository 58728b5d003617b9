/*
 * Shared static helpers for the reporting code: service endpoints and a timestamp pattern, package
 * and version lookup, MD5 hex hashing of identifiers, date formatting from seconds or
 * milliseconds, lenient JSON readers that fall back to defaults, and screen-view tracking through
 * the Sensors Data SDK. No method keeps state. Several catch their failures and return a default
 * instead of throwing.
 */
package com.solnero.sensors.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.sensorsdata.analytics.android.sdk.util.SensorsDataUtils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class SensorsUtil {

    public static final int REQUEST_EARER_RESULT = 1010101;

    public static final String SERVICE_URL_TEST = "https://service-test.example";
    public static final String SERVICE_URL = "https://service.example";
    /**
     * The path constants are relative and carry no host.
     */
    public static final String KUAI_SHOU_URL = "/ks/event";
    public static final String TOUTIAO_URL = "/toutiao/event";
    public static final String BAIDU_URL = "/baidu/event_app";
    public static final String OCPC_URL = "/common/event.php";

    public static final String AREA_URL = "https://location.example/api/location_and_time";
    /**
     * HH is the 24-hour clock. The pattern has no zone, so formatted times follow the default time
     * zone.
     */
    public static final String TIME_FORMAT = "yyyy-MM-dd HH:mm:ss";

    public static String getVersionName(Context context) {
        String versionName = "";
        try {
            PackageManager packageManager = context.getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            // versionName can itself be null, so the "" default only covers a failed lookup.
            versionName = packageInfo.versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return versionName;
    }

    public static String getPackageName(Context context) {
        try {
            PackageManager packageManager = context.getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            return packageInfo.packageName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The result is null, not "", when the lookup throws; OCPCUtils.getHD_APP_ID passes this
        // straight through.
        return null;
    }

    public static void addAttributes(JSONObject jsonObject, Map<String, Object> attributes) throws JSONException {
        if (attributes != null && attributes.size() > 0) {
            for (String key : attributes.keySet()) {
                // put overwrites a key already in jsonObject. A JSONException from put, for
                // example for a NaN or infinite Double, stops the copy part-way and leaves the
                // earlier keys added.
                jsonObject.put(key, attributes.get(key));
            }
        }
    }

    public static String getMD5(String info)
    {
        if (TextUtils.isEmpty(info)) {
            return "";
        }

        try
        {
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            // getBytes() uses the platform default charset, so the digest of non-ASCII text
            // depends on it.
            md5.update(info.getBytes());
            byte[] encryption = md5.digest();

            StringBuffer strBuf = new StringBuffer();
            for (int i = 0; i < encryption.length; i++) {
                // 0xff & widens the signed byte to 0–255, and single-digit hex is padded with a
                // leading zero so each byte gives two characters: byte -1 gives 255, "ff"; byte 10
                // gives "a", padded to "0a". The 16-byte digest thus becomes 32 lowercase hex
                // characters.
                if (Integer.toHexString(0xff & encryption[i]).length() == 1) {
                    strBuf.append("0").append(Integer.toHexString(0xff & encryption[i]));
                } else {
                    strBuf.append(Integer.toHexString(0xff & encryption[i]));
                }
            }

            return strBuf.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        // This is reached only if MD5 is unavailable, and the input is then returned unhashed.
        return info;
    }

    public static String getDate2String(long date, String format) {
        // date is in seconds: 1 becomes 1000 ms, one second past the epoch. Formatting uses the
        // default locale and time zone.
        Date mDate = new Date(date * 1000);
        SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.getDefault());
        return sdf.format(mDate);
    }

    public static String getLocalDate2String(long date, String format) {
        // Same as getDate2String, but date is already in milliseconds and is not scaled.
        Date mDate = new Date(date);
        SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.getDefault());
        return sdf.format(mDate);
    }

    public static String getSensorsJsonStringValue(JSONObject jsonObject, String key) {
        String result = "";
        // isNull is true both for a missing key and for JSON null, and both give "". getString
        // turns numbers and booleans into text, so 5 gives "5".
        if (!jsonObject.isNull(key)) {
            try {
                result = jsonObject.getString(key);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    public static Long getSensorsJsonLongValue(JSONObject jsonObject, String key) {
        long result = 0L;
        if (!jsonObject.isNull(key)) {
            try {
                // getLong accepts numbers and numeric strings and truncates fractions, so 2.9
                // gives 2. A non-numeric value throws and is caught, leaving 0, so the boxed
                // result is never null.
                result = jsonObject.getLong(key);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    public static String getIMEI(Context context) {
        return "";
    }

    public static String getIMEI2(Context context) {
        return "";
    }

    /**
     * @note 获取 android id
     */
    public static String getAndroidId(Context context) {
        return SensorsDataUtils.getIdentifier(context);
    }

    /********************************* fragment & activity 浏览记录 *********************************/

    public static void registerFragment(String fragmentClass) {
        try {
            JSONObject properties = new JSONObject();
            properties.put("$title", fragmentClass);
            // The first argument, the screen URL, is null, so only the $title property identifies
            // the screen. Any failure, including one from the SDK, is logged and swallowed.
            SensorsDataAPI.sharedInstance().trackViewScreen(null, properties);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Unlike registerFragment, this only builds the $title properties and sends nothing; the
     * caller must use the returned object.
     */
    public static JSONObject registerActivity(String activityClass) throws JSONException {
        JSONObject properties = new JSONObject();
        properties.put("$title", activityClass);
        return properties;
    }
}
