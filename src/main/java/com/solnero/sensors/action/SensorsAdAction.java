package com.solnero.sensors.action;

import android.content.Context;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.solnero.sensors.inter.OCPCCallBack;
import com.solnero.sensors.utils.OCPCUtils;
import com.solnero.sensors.utils.SensorsThreadPoolWrapper;
import com.solnero.sensors.utils.SensorsUtil;

/**
 * Hands an OCPC (ad attribution) event to the thread pool; the task posts it to SensorsUtil.OCPC_URL.
 */
public class SensorsAdAction {

    /**
     * Same as the overload below, with a null callback.
     */
    public static void sendOCPC(Context context, String androidId, String appId, String oaid, Float paidAmount, String appVersion,
                                String appStore, String eventType, boolean adsAnalysisMode, int type) {
        sendOCPC(context, androidId, appId, oaid, paidAmount, appVersion, appStore, eventType, adsAnalysisMode, type, null);
    }

    public static void sendOCPC(Context context, String androidId, String appId, String oaid, Float paidAmount, String appVersion,
                                String appStore, String eventType, boolean adsAnalysisMode, int type, OCPCCallBack ocpcCallBack) {
        // Arguments in the order the Send*Task constructors take them: platform, imei, oaid,
        // android id (MD5), event type, app id, distinct id, price, store, version, mode, lowcost_pay.
        String platform = String.valueOf(OCPCUtils.getHD_APP_PLATFORM());
        // The SensorsData distinct id is read here on the caller's thread, before the pool task
        // runs, and is sent as distinct_id.
        String distinctId = SensorsDataAPI.sharedInstance().getDistinctId();
        // A null callback picks the pool overload without one. Only the MD5 of androidId is passed
        // on, never the raw value.
        if (ocpcCallBack == null) {
            SensorsThreadPoolWrapper.getInstance().sendOCPC(context, platform, OCPCUtils.getIMEI_MD5(context), oaid, SensorsUtil.getMD5(androidId),
                    eventType, appId, distinctId, paidAmount, appStore, appVersion, adsAnalysisMode, type);
        } else {
            SensorsThreadPoolWrapper.getInstance().sendOCPC(context, platform, OCPCUtils.getIMEI_MD5(context), oaid, SensorsUtil.getMD5(androidId),
                    eventType, appId, distinctId, paidAmount, appStore, appVersion, adsAnalysisMode, type, ocpcCallBack);
        }
    }
}
