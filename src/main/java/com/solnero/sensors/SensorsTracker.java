/*
 * Declares the app's analytics contract, with one method per kind of event: activity, launch,
 * payment, order, login, task, update, notification, share, click, subscription, renew,
 * unsubscribe, refund, view, file and cashier. Every tracking method except trackOAID takes an
 * HdContextProperties as its last parameter. Every method except isOpenAdsAnalysMode and
 * getTrackLogger declares throws Exception, so callers must catch or rethrow. getTrackLogger
 * exposes the file-backed TrackLogger for reading recorded events.
 */
package com.solnero.sensors;

import android.app.Application;

import com.solnero.sensors.bean.HdCashier;
import com.solnero.sensors.bean.HdClick;
import com.solnero.sensors.bean.HdContextProperties;
import com.solnero.sensors.bean.HdEventRefund;
import com.solnero.sensors.bean.HdEventRenew;
import com.solnero.sensors.bean.HdEventUnsubs;
import com.solnero.sensors.bean.HdFile;
import com.solnero.sensors.bean.HdLoginResult;
import com.solnero.sensors.bean.HdLoginType;
import com.solnero.sensors.bean.HdNotifyPlatform;
import com.solnero.sensors.bean.HdOrder;
import com.solnero.sensors.bean.HdPayment;
import com.solnero.sensors.bean.HdShare;
import com.solnero.sensors.bean.HdSubsResult;
import com.solnero.sensors.bean.HdTaskResult;
import com.solnero.sensors.bean.HdView;
import com.solnero.sensors.bean.SensorNotification;
import com.solnero.sensors.bean.SensorsUserProfile;
import com.solnero.sensors.inter.OCPCCallBack;

public interface SensorsTracker {
    /**
     * Across the four trackActivity overloads, only an optional int flowType and an optional
     * OCPCCallBack change. All of them take a String key and the context properties.
     */
    void trackActivity(String key, OCPCCallBack ocpcCallBack, HdContextProperties properties)
            throws Exception;

    void trackActivity(String key, HdContextProperties properties) throws Exception;

    /**
     * The only tracking method without context properties; it takes just the OAID string.
     */
    void trackOAID(String oaid) throws Exception;

    /**
     * Needs the Application itself, not just any Context.
     */
    void trackLaunch(Application context, HdContextProperties properties) throws Exception;

    void trackPayment(HdPayment hdPayment, HdContextProperties properties) throws Exception;

    /**
     * Takes the same payment bean as the two-argument form, plus an int trackType whose accepted
     * values are left to implementations.
     */
    void trackPayment(HdPayment hdPayment, int trackType, HdContextProperties properties)
            throws Exception;

    void trackOrder(HdOrder hdOrder, HdContextProperties properties) throws Exception;

    /**
     * Like trackPayment, this has a plain overload and an overload that adds an int trackType.
     */
    void trackOrder(HdOrder hdOrder, int trackType, HdContextProperties properties)
            throws Exception;

    /**
     * The login id and reason are passed as plain strings alongside the user profile, the login
     * type and the result.
     */
    void trackLogin(SensorsUserProfile userProfile, HdLoginType hdLoginType, String hd_login_id, String hd_reason,
                    HdLoginResult loginResult, HdContextProperties properties) throws Exception;

    /**
     * Overloads add an optional module name and reason; hd_elapsed is a float, so whole numbers
     * are passed as e.g. 3.0f.
     */
    void trackTask(String taskName, float hd_elapsed, HdTaskResult taskResult, HdContextProperties properties)
            throws Exception;

    /**
     * The extra String comes first, and the task name and elapsed time follow it.
     */
    void trackTask(String activity, String taskName, float hd_elapsed, HdTaskResult taskResult, HdContextProperties properties)
            throws Exception;

    /**
     * This form adds a String reason just before the context properties.
     */
    void trackTask(String activity, String taskName, float hd_elapsed, HdTaskResult taskResult, String hd_reason, HdContextProperties properties)
            throws Exception;


    /**
     * The operation and result are free-form strings, not typed beans.
     */
    void trackUpdate(String hd_update_op, String hd_update_result, float hd_elapsed, HdContextProperties properties)
            throws Exception;

    void trackActivity(String key, int flowType, HdContextProperties properties) throws Exception;

    void trackActivity(String key, int flowType, OCPCCallBack ocpcCallBack, HdContextProperties properties)
            throws Exception;

    //埋点开关
    void isOpenAdsAnalysMode(boolean openAdsAnalysMode);

    void trackAppOpenNotification(SensorNotification sensorNotification, HdContextProperties properties)
            throws Exception;

    /**
     * Unlike the other members, this returns a value and declares no checked exception.
     */
    TrackLogger getTrackLogger();

    /**
     * From here on, most events take a single bean that carries their fields.
     */
    void trackHdEventShare(HdShare hdShare, HdContextProperties properties) throws Exception;

    void trackHdEventClick(HdClick hdClick, HdContextProperties properties) throws Exception;

    /**
     * hdTimestamp is a boxed Long and may be null.
     */
    @Deprecated
    void trackHdEventSubs(HdNotifyPlatform platform,
                          String hdSuitId,
                          String hdSkuId,
                          String hdSku,
                          String hdReason,
                          HdSubsResult hdSubsResult,
                          Long hdTimestamp,
                          HdContextProperties properties)
            throws Exception;

    void trackHdEventRenew(HdEventRenew hdEventRenew, HdContextProperties properties) throws Exception;

    void trackHdEventUnsubs(HdEventUnsubs hdEventUnsubs, HdContextProperties properties) throws Exception;

    void trackHdEventRefund(HdEventRefund hdEventRefund, HdContextProperties properties) throws Exception;

    void trackHdEventView(HdView hdView, HdContextProperties properties) throws Exception;

    void trackHdEventFile(HdFile hdFile, HdContextProperties properties) throws Exception;

    void trackHdEventCashier(HdCashier hdCashier, HdContextProperties properties) throws Exception;
}
