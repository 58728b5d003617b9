/*
 * Runs SensorsHttpRequest.sendAreaDatas off the main thread and delivers the result as a Message
 * whose what is constData and whose obj is the response, or null if the request threw.
 */
package com.solnero.sensors.net;

import android.os.AsyncTask;
import android.os.Handler;
import android.os.Message;

public class SendAreaTask extends AsyncTask<Void,Void,String> {
    private int constData;
    private Handler handler;
    private String responseBean;
    public SendAreaTask(Handler.Callback callback, int constData){
        this.constData=constData;
        // The Handler binds to the Looper of the thread running this constructor, and the callback
        // runs on that thread.
        this.handler=new Handler(callback);
    }

    @Override
    protected String doInBackground(Void... voids) {
        try {
            responseBean = SensorsHttpRequest.sendAreaDatas();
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
        Message.obtain(handler,constData,responseBean).sendToTarget();
    }
}
