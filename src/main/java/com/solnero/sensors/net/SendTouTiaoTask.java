/*
 * Sends one event through SensorsHttpRequest.sendTouTiaoFromPost on a background thread. The
 * response is returned to onPostExecute but dropped there, and exceptions are only printed, so the
 * caller gets no result or error.
 */
package com.solnero.sensors.net;

import android.os.AsyncTask;

public class SendTouTiaoTask extends AsyncTask<Void,Void,String> {
    private String responseBean;
    private String app_version;
    private String hd_app_id;
    private String hd_app_store;
    private int hd_event_type;
    private String imei;
    private String oaid;
    private String android_id;
    private String paidAmount;
    private boolean adsAnalysisMode;

    /**
     * Order here is imei, oaid, android_id, paidAmount, but the Baidu task takes imei, android_id,
     * paidAmount, oaid. Most of these arguments are Strings, so reusing a call written for the
     * other task compiles yet sends the values in the wrong fields.
     */
    public SendTouTiaoTask(String hd_app_id, String app_version, String hd_app_store, int hd_event_type, String imei, String oaid, String android_id,String paidAmount, boolean adsAnalysisMode) {
        this.app_version = app_version;
        this.hd_app_id = hd_app_id;
        this.hd_app_store = hd_app_store;
        this.hd_event_type = hd_event_type;
        this.imei = imei;
        this.oaid = oaid;
        this.android_id = android_id;
        this.paidAmount=paidAmount;
        this.adsAnalysisMode = adsAnalysisMode;
    }

    @Override
    protected String doInBackground(Void... voids) {
        try {
            responseBean = SensorsHttpRequest.sendTouTiaoFromPost(hd_app_id, app_version, hd_app_store, hd_event_type, imei, oaid, android_id,paidAmount, adsAnalysisMode);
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
