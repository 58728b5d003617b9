/*
 * Fire-and-forget form of the OCPC send. It passes thirteen arguments to
 * SensorsHttpRequest.sendOCPC on a background thread, drops the response in onPostExecute, and
 * only prints exceptions, so the caller learns neither the result nor a failure.
 */
package com.solnero.sensors.net;

import android.content.Context;
import android.os.AsyncTask;

public class SendOCPCTask extends AsyncTask<Void,Void,String> {
    private String responseBean;
    private Context applicationContext;
    private String hd_app_platform;
    private String imei;
    private String oaid;
    private String android_id;
    /**
     * hd_event_type is a String here, while the per-platform tasks take it as an int.
     */
    private String hd_event_type;
    private String hd_app_id;
    private String distinct_id;
    private Float price;
    private String hd_app_store;
    private String hd_app_version;
    private boolean adsAnalysisMode;
    /**
     * Passed through as an int with no range check.
     */
    private int lowcost_pay;
    public SendOCPCTask(Context applicationContext, String hd_app_platform, String imei, String oaid, String android_id, String hd_event_type, String hd_app_id, String distinct_id, Float price, String hd_app_store, String hd_app_version, boolean adsAnalysisMode,int lowcost_pay) {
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
        this.lowcost_pay = lowcost_pay;
    }

    @Override
    protected String doInBackground(Void... voids) {
        try {
            responseBean = SensorsHttpRequest.sendOCPC(applicationContext, hd_app_platform, imei, oaid, android_id, hd_event_type, hd_app_id, distinct_id, price, hd_app_store, hd_app_version, adsAnalysisMode,lowcost_pay);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Returns null when sendOCPC threw before assigning, because the field starts null and
        // nothing else sets it.
        return responseBean;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    protected void onPostExecute(String responseBean) {
        super.onPostExecute(responseBean);
    }
}
