/*
 * Sends one event through SensorsHttpRequest.sendKuaiShouFromPost on a background thread. Unlike
 * the Baidu and TouTiao tasks it takes no android_id. The result is ignored in onPostExecute and
 * exceptions are only printed, so the caller learns nothing of success or failure.
 */
package com.solnero.sensors.net;

import android.os.AsyncTask;

public class SendKuaiShouTask extends AsyncTask<Void,Void,String> {
    private String responseBean;
    private String app_version;
    private String hd_app_id;
    private String hd_app_store;
    private int hd_event_type;
    private String imei;
    private String paidAmount;
    private String oaid;
    private boolean adsAnalysisMode;

    /**
     * Eight values, with paidAmount before oaid; every argument except hd_event_type and
     * adsAnalysisMode is a String, so the compiler cannot catch swapped arguments.
     */
    public SendKuaiShouTask(String hd_app_id, String app_version, String hd_app_store, int hd_event_type, String imei,String paidAmount,String oaid, boolean adsAnalysisMode) {
        this.app_version = app_version;
        this.hd_app_id = hd_app_id;
        this.hd_app_store = hd_app_store;
        this.hd_event_type = hd_event_type;
        this.imei = imei;
        this.paidAmount=paidAmount;
        this.oaid = oaid;
        this.adsAnalysisMode = adsAnalysisMode;
    }
    @Override
    protected String doInBackground(Void... voids) {
        try {
            responseBean = SensorsHttpRequest.sendKuaiShouFromPost(hd_app_id, app_version, hd_app_store, hd_event_type, imei,paidAmount, oaid, adsAnalysisMode);
        } catch (Exception e) {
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
    }
}
