/*
 * Runs report and lookup tasks off the calling thread on one cached thread pool, reached through a
 * lazily created singleton. Each send method builds a task object from its arguments and passes
 * the shared pool to that task's executeOnExecutor. All sends, the area request and plain
 * runnables from excuseThread therefore share the same threads. The pool is created when an
 * instance is constructed.
 */
package com.solnero.sensors.utils;

import android.content.Context;
import android.os.Handler;

import com.solnero.sensors.inter.OCPCCallBack;
import com.solnero.sensors.net.SendAreaTask;
import com.solnero.sensors.net.SendBaiduTask;
import com.solnero.sensors.net.SendKuaiShouTask;
import com.solnero.sensors.net.SendOCPCBackTask;
import com.solnero.sensors.net.SendOCPCTask;
import com.solnero.sensors.net.SendTouTiaoTask;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class SensorsThreadPoolWrapper {

    /**
     * Volatile, so the double-checked locking in getInstance never hands out a reference to a
     * partly constructed instance.
     */
    private static volatile SensorsThreadPoolWrapper mInstance;
    /**
     * Static and shared by every instance, yet assigned in the constructor, so each construction
     * replaces the pool that all later sends submit to.
     */
    private static ExecutorService FULL_TASK_EXECUTOR;

    public static SensorsThreadPoolWrapper getInstance(){
        if(mInstance==null){
            synchronized (SensorsThreadPoolWrapper.class){
                // The second null check inside the lock stops two threads that both passed the
                // first check from each creating an instance and each replacing the pool.
                if(mInstance==null){
                    mInstance = new SensorsThreadPoolWrapper();
                }
            }
        }
        return mInstance;
    }

    public SensorsThreadPoolWrapper() {
        // A cached pool creates threads on demand with no upper limit, reuses idle ones and ends
        // threads idle for 60 seconds.
        FULL_TASK_EXECUTOR = Executors.newCachedThreadPool();
    }

    public void excuseThread(Runnable runnable){
        // Runs the runnable on a pool thread; the caller gets no handle to wait on or cancel it.
        FULL_TASK_EXECUTOR.execute(runnable);
    }

    public void sendTouTiaoMessage(String hd_app_id, String app_version, String hd_app_store, int hd_event_type, String imei, String oaid, String android_id, String paidAmount, boolean adsAnalysisMode) {
        SendTouTiaoTask sendTouTiaoTask = new SendTouTiaoTask(hd_app_id, app_version, hd_app_store, hd_event_type, imei, oaid, android_id, paidAmount, adsAnalysisMode);
        sendTouTiaoTask.executeOnExecutor(FULL_TASK_EXECUTOR);
    }

    public void sendBaiduMessage(String hd_app_id, String app_version, String hd_app_store, int hd_event_type, String imei, String android_id, String paidAmount, String oaid, boolean adsAnalysisMode) {
        // The argument order differs from sendTouTiaoMessage: android_id comes before paidAmount
        // and oaid is last, and they are passed to the task in that order.
        SendBaiduTask sendBaiduTask = new SendBaiduTask(hd_app_id, app_version, hd_app_store, hd_event_type, imei, android_id, paidAmount, oaid, adsAnalysisMode);
        sendBaiduTask.executeOnExecutor(FULL_TASK_EXECUTOR);
    }

    /**
     * Unlike the Toutiao and Baidu sends, this one takes no android id.
     */
    public void sendKuaiShouMessage(String hd_app_id, String app_version, String hd_app_store, int hd_event_type, String imei, String paidAmount, String oaid, boolean adsAnalysisMode) {
        SendKuaiShouTask sendKuaiShouTask = new SendKuaiShouTask(hd_app_id, app_version, hd_app_store, hd_event_type, imei, paidAmount, oaid, adsAnalysisMode);
        sendKuaiShouTask.executeOnExecutor(FULL_TASK_EXECUTOR);
    }

    public void requestArea(Handler.Callback callback, int action) {
        SendAreaTask sendAreaTask = new SendAreaTask(callback, action);
        sendAreaTask.executeOnExecutor(FULL_TASK_EXECUTOR);
    }

    public void sendOCPC(Context context, String hd_app_platform, String imei, String oaid, String android_id, String hd_event_type, String hd_app_id, String distinct_id, Float price, String hd_app_store, String hd_app_version, boolean adsAnalysisMode, int lowcost_pay) {
        SendOCPCTask sendOCPCTask = new SendOCPCTask(context, hd_app_platform, imei, oaid, android_id, hd_event_type, hd_app_id, distinct_id, price, hd_app_store, hd_app_version, adsAnalysisMode, lowcost_pay);
        sendOCPCTask.executeOnExecutor(FULL_TASK_EXECUTOR);
    }

    /**
     * Takes the same arguments as the first sendOCPC plus a callback, and builds a
     * SendOCPCBackTask instead; use this overload when the caller needs the OCPCCallBack.
     */
    public void sendOCPC(Context context, String hd_app_platform, String imei, String oaid, String android_id, String hd_event_type, String hd_app_id, String distinct_id, Float price, String hd_app_store, String hd_app_version, boolean adsAnalysisMode, int lowcost_pay, OCPCCallBack back) {
        SendOCPCBackTask sendOCPCBackTask = new SendOCPCBackTask(context, hd_app_platform, imei, oaid, android_id, hd_event_type, hd_app_id, distinct_id, price, hd_app_store, hd_app_version, adsAnalysisMode, lowcost_pay, back);
        sendOCPCBackTask.executeOnExecutor(FULL_TASK_EXECUTOR);
    }
}
