/*
 * Each public send method lists its arguments as name/value pairs and hands them to post. post
 * form-encodes them, picks the test or live base URL and calls request. sendAreaDatas calls
 * request directly with no form. request does one blocking HttpURLConnection exchange and returns
 * the body as text, so callers must run it off the main thread.
 */
package com.solnero.sensors.net;

import android.content.Context;

import com.solnero.sensors.TrackLogger;
import com.solnero.sensors.utils.SensorsUtil;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

/**
 * The attribution and area requests of the Send*Task classes. Each returns the reply text; an
 * unreachable server or an HTTP error status throws IOException, which the tasks catch.
 */
public class SensorsHttpRequest {

    /**
     * With a null form, request makes a GET. AREA_URL is used as given, with no service base URL
     * in front of it.
     */
    public static String sendAreaDatas() throws IOException {
        return request(SensorsUtil.AREA_URL, null);
    }

    /**
     * The amount arrives as text and is sent unchanged. A null imei, android_id, amount or oaid is
     * left out of the form rather than sent empty.
     */
    public static String sendBaiduFromPost(String hd_app_id, String app_version, String hd_app_store, int hd_event_type, String imei,
                                           String android_id, String paidAmount, String oaid, boolean adsAnalysisMode) throws IOException {
        return post(SensorsUtil.BAIDU_URL, adsAnalysisMode, "hd_app_id", hd_app_id, "app_version", app_version, "hd_app_store", hd_app_store,
                "hd_event_type", hd_event_type, "imei", imei, "android_id", android_id, "paid_amount", paidAmount, "oaid", oaid);
    }

    /**
     * Unlike the Baidu and Toutiao requests, this one carries no android_id field.
     */
    public static String sendKuaiShouFromPost(String hd_app_id, String app_version, String hd_app_store, int hd_event_type, String imei,
                                              String paidAmount, String oaid, boolean adsAnalysisMode) throws IOException {
        return post(SensorsUtil.KUAI_SHOU_URL, adsAnalysisMode, "hd_app_id", hd_app_id, "app_version", app_version, "hd_app_store", hd_app_store,
                "hd_event_type", hd_event_type, "imei", imei, "paid_amount", paidAmount, "oaid", oaid);
    }

    /**
     * The parameter order differs from sendBaiduFromPost: oaid comes before android_id and the
     * amount comes last. Callers must follow each signature.
     */
    public static String sendTouTiaoFromPost(String hd_app_id, String app_version, String hd_app_store, int hd_event_type, String imei,
                                             String oaid, String android_id, String paidAmount, boolean adsAnalysisMode) throws IOException {
        return post(SensorsUtil.TOUTIAO_URL, adsAnalysisMode, "hd_app_id", hd_app_id, "app_version", app_version, "hd_app_store", hd_app_store,
                "hd_event_type", hd_event_type, "imei", imei, "oaid", oaid, "android_id", android_id, "paid_amount", paidAmount);
    }

    /**
     * price goes through String.valueOf, so 6.0f is sent as price=6.0 and a null price drops the
     * field. lowcost_pay is an int, so it is always sent.
     */
    public static String sendOCPC(Context context, String hd_app_platform, String imei, String oaid, String android_id, String hd_event_type,
                                  String hd_app_id, String distinct_id, Float price, String hd_app_store, String hd_app_version,
                                  boolean adsAnalysisMode, int lowcost_pay) throws IOException {
        return post(SensorsUtil.OCPC_URL, adsAnalysisMode, "hd_app_platform", hd_app_platform, "imei", imei, "oaid", oaid,
                "android_id", android_id, "hd_event_type", hd_event_type, "hd_app_id", hd_app_id, "distinct_id", distinct_id,
                "price", price, "hd_app_store", hd_app_store, "hd_app_version", hd_app_version, "lowcost_pay", lowcost_pay);
    }

    /**
     * Form-posts the name/value pairs (null values left out) to the event path on the test service
     * in ads analysis mode, else on the live one.
     */
    private static String post(String path, boolean adsAnalysisMode, Object... pairs) throws IOException {
        StringBuilder form = new StringBuilder();
        // pairs alternate name then value, so the array length must be even and i steps by 2.
        for (int i = 0; i < pairs.length; i += 2) {
            // Skipped pairs also add no separator. For example, (a, 1, b, null, c, 2) becomes
            // a=1&c=2.
            if (pairs[i + 1] == null) continue;
            if (form.length() > 0) form.append('&');
            // Only values are URL-encoded as UTF-8, so "a b" is sent as a+b. Names are written as
            // given.
            form.append(pairs[i]).append('=').append(URLEncoder.encode(String.valueOf(pairs[i + 1]), "UTF-8"));
        }
        String url = (adsAnalysisMode ? SensorsUtil.SERVICE_URL_TEST : SensorsUtil.SERVICE_URL) + path;
        if (TrackLogger.getInstance().isDebugMode()) {
            // The log shows the form as a query string only for reading; the request still sends
            // it as a POST body.
            TrackLogger.getInstance().log("归因请求日志", url + "?" + form);
        }
        return request(url, form.toString());
    }

    private static String request(String url, String form) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            // Connect and read each get 15000 ms. A timeout reaches the caller as an IOException.
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            // setDoOutput must come before getOutputStream. Without a form, no body is written and
            // the method stays GET.
            if (form != null) {
                connection.setRequestMethod("POST");
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=utf-8");
                // try-with-resources closes the body stream before getResponseCode reads the
                // reply.
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(form.getBytes(StandardCharsets.UTF_8));
                }
            }
            int status = connection.getResponseCode();
            // Any status other than 200, including other 2xx codes such as 204, is thrown with the
            // status and the URL.
            if (status != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + status + " " + url);
            }
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                // Reads 4096-byte chunks until read returns -1. The whole reply is kept in memory
                // and decoded as UTF-8, whatever charset the server declares.
                for (int n; (n = in.read(buffer)) != -1; ) bytes.write(buffer, 0, n);
                return bytes.toString("UTF-8");
            }
        } finally {
            // Runs after a return and after every throw, so the connection is released on each
            // path.
            connection.disconnect();
        }
    }
}
