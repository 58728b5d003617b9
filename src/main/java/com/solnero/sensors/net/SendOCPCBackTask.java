/*
 * Sends one conversion through SensorsHttpRequest.sendOCPC on a background thread, then hands the
 * response string to an OCPCCallBack on the main thread. Its arguments and its request call are
 * the same as in SendOCPCTask, with only the callback added, so the two tasks must change together
 * if sendOCPC's parameters change. As with any AsyncTask, each instance can be executed only once.
 */
package com.solnero.sensors.net;

import android.content.Context;
import android.os.AsyncTask;

import com.solnero.sensors.inter.OCPCCallBack;

public class SendOCPCBackTask extends AsyncTask<Void,Void,String> {
    private String responseBean;
    /**
     * Held for as long as the task runs; an application context avoids keeping an Activity alive
     * during the request.
     */
    private Context applicationContext;
    private String hd_app_platform;
    private String imei;
    private String oaid;
    private String android_id;
    private String hd_event_type;
    private String hd_app_id;
    private String distinct_id;
    /**
     * Boxed Float, so it can be null; it is passed to sendOCPC unchanged.
     */
    private Float price;
    private String hd_app_store;
    private String hd_app_version;
    private boolean adsAnalysisMode;
    private OCPCCallBack ocpcCallBack;
    private int lowcost_pay;

    public SendOCPCBackTask(Context applicationContext, String hd_app_platform, String imei, String oaid, String android_id, String hd_event_type, String hd_app_id, String distinct_id, Float price, String hd_app_store, String hd_app_version, boolean adsAnalysisMode,int lowcost_pay,OCPCCallBack ocpcCallBack) {
        this.applicationContext = applicationContext;
        this.hd_app_platform = hd_app_platform;
        this.imei = imei;
        this.oaid = oaid;
        this.android_id = android_id;
        this.hd_event_type = hd_event_type;
        this.hd_app_id = hd_app_id;
        this.distinct_id = distinct_id;
        this.price = price;
        this.hd_app_store = hd_app_store;
        this.hd_app_version = hd_app_version;
        this.adsAnalysisMode = adsAnalysisMode;
        this.ocpcCallBack = ocpcCallBack;
        this.lowcost_pay = lowcost_pay;
    }

    @Override
    protected String doInBackground(Void... voids) {
        try {
            responseBean = SensorsHttpRequest.sendOCPC(applicationContext, hd_app_platform, imei, oaid, android_id, hd_event_type, hd_app_id, distinct_id, price, hd_app_store, hd_app_version, adsAnalysisMode,lowcost_pay);
        } catch (Exception e) {
            // On failure onPostExecute calls the callback once with null, on the main thread.
            e.printStackTrace();
        }
        return responseBean;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    protected void onPostExecute(String responseBean) {
        super.onPostExecute(responseBean);

        // Called with no null check, so a null callback given to the constructor throws here on
        // the main thread. A cancelled task skips this, because AsyncTask then calls onCancelled
        // instead.
        ocpcCallBack.ocpcActivityCallBack(responseBean);
    }
}
