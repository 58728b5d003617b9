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

/**
 * Sends every network task on one shared cached thread pool, which grows with demand and reuses
 * idle threads.
 */
public class SensorsThreadPoolWrapper {

    private static volatile SensorsThreadPoolWrapper mInstance;
    private static ExecutorService FULL_TASK_EXECUTOR;

    /**
     * This lazy singleton is checked again inside the lock, so two racing first calls still build
     * only one instance.
     */
    public static SensorsThreadPoolWrapper getInstance(){
        if(mInstance==null){
            synchronized (SensorsThreadPoolWrapper.class){
                if(mInstance==null){
                    mInstance = new SensorsThreadPoolWrapper();
                }
            }
        }
        return mInstance;
    }

    /**
     * The executor is static, so each construction replaces the pool that later sends use. Tasks
     * already submitted keep running on the old pool.
     */
    public SensorsThreadPoolWrapper() {
        FULL_TASK_EXECUTOR = Executors.newCachedThreadPool();
    }

    /**
     * Runs the runnable on the shared pool and returns at once. The caller must not rely on it
     * having finished.
     */
    public void excuseThread(Runnable runnable){
        FULL_TASK_EXECUTOR.execute(runnable);
    }

    public void sendTouTiaoMessage(String appId, String imei, String android_md5, int platform, String os_version, String model, String device_brand, String eventType, boolean debug) {
        SendTouTiaoTask sendTouTiaoTask = new SendTouTiaoTask(appId, imei, android_md5, platform, os_version, model, device_brand, eventType, debug);
        // executeOnExecutor on the shared pool lets this task run in parallel with the other sends
        // rather than queue behind them.
        sendTouTiaoTask.executeOnExecutor(FULL_TASK_EXECUTOR);
    }

    public void sendBaiduMessage(String appId, String imei, String android_md5, int platform, String os_version, String model, String device_brand, String eventType, boolean debug) {
        SendBaiduTask sendBaiduTask = new SendBaiduTask(appId, imei, android_md5, platform, os_version, model, device_brand, eventType, debug);
        sendBaiduTask.executeOnExecutor(FULL_TASK_EXECUTOR);
    }

    /**
     * Unlike the Toutiao and Baidu sends, this one takes no event type.
     */
    public void sendKuaiShouMessage(String appId, String imei, String android_md5, int platform, String os_version, String model, String device_brand, boolean debug) {
        SendKuaiShouTask sendKuaiShouTask = new SendKuaiShouTask(appId, imei, android_md5, platform, os_version, model, device_brand, debug);
        sendKuaiShouTask.executeOnExecutor(FULL_TASK_EXECUTOR);
    }

    /**
     * The result goes to the callback. SensorsUtil.REQUEST_EARER_RESULT is the result code defined
     * for it.
     */
    public void requestArea(Handler.Callback callback, int action) {
        SendAreaTask sendAreaTask = new SendAreaTask(callback, action);
        sendAreaTask.executeOnExecutor(FULL_TASK_EXECUTOR);
    }

    public void sendOCPC(Context context, String appId, String imei, String android_md5, String os_version, String model, String device_brand, String event_type, Float send_value, String startTime, String endTime, boolean debug, int platform) {
        SendOCPCTask sendOCPCTask = new SendOCPCTask(context, appId, imei, android_md5, os_version, model, device_brand, event_type, send_value, startTime, endTime, debug, platform);
        sendOCPCTask.executeOnExecutor(FULL_TASK_EXECUTOR);
    }

    /**
     * This overload is the same as the one above, but the task reports back through the given
     * callback.
     */
    public void sendOCPC(Context context, String appId, String imei, String android_md5, String os_version, String model, String device_brand, String event_type, Float send_value, String startTime, String endTime, boolean debug, int platform, OCPCCallBack back) {
        SendOCPCBackTask sendOCPCBackTask = new SendOCPCBackTask(context, appId, imei, android_md5, os_version, model, device_brand, event_type, send_value, startTime, endTime, debug, platform, back);
        sendOCPCBackTask.executeOnExecutor(FULL_TASK_EXECUTOR);
    }
}
