/*
 * Rewrites outgoing form-encoded requests into signed JSON POST bodies. Form fields go into a
 * key-sorted map, the "none" field is dropped, and timestamp, device id and product info are
 * added. An MD5 hash over the sorted key=value string is then attached as "datasign". Requests
 * whose body is not a FormBody pass through unchanged.
 */
package com.solnero.user.login

import android.util.Log

import com.google.gson.GsonBuilder
import com.solnero.commom.model.service.HdShareService
import com.solnero.commom.utils.AppUtil
import com.zaltevio.commom.utils.MD5Utils
import com.solnero.user.UserSdk

import java.util.TreeMap

import okhttp3.FormBody
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response

/**
 * Post 请求拦截器，修改请求的参数
 */
class PostInterceptor : Interceptor {

    /**
     * HTML escaping is off, so characters such as <, > and = reach the server literally in the
     * JSON.
     */
    private val mGson by lazy {
        GsonBuilder().disableHtmlEscaping().create()
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()
        val body = request.body
        if (body is FormBody) {
            // 获取请求提去的参数的名称和值。
            val treemap = TreeMap<String, Any>()
            // TreeMap keeps keys in ascending order, which fixes the signature order. A repeated
            // form name keeps only its last value.
            for (i in 0 until body.size) {
                treemap[body.name(i)] = body.value(i)
            }
            val none = treemap["none"]
            // 去处接口 非加密用的参数
            val newBody = if (none is String) {
                treemap.remove("none")
                treemap
            } else {
                treemap
            }

            val isAdjustTime = newBody.containsKey("timestamp")
            // 没有时间戳时补上服务时间
            if (!isAdjustTime) {
                newBody["timestamp"] = HdShareService.getServiceTime()
            }
            // These keys overwrite any same-named form field.
            newBody["deviceid"] = AppUtil.getAndroidId()
            newBody["productinfo"] = UserSdk.config.productInfo
            val dataSign = StringBuilder()
            val keySet = newBody.keys
            keySet.forEach {
                dataSign.append("&$it=${newBody[it]}")
            }
            // Drops the leading "&". The map is never empty here, because deviceid and productinfo
            // were just added.
            dataSign.deleteCharAt(0)
            val dataSignStr = MD5Utils.Md5("${dataSign}YOUR_DATASIGN_SALT")
            // Added after hashing, so the signature never covers itself.
            newBody["datasign"] = dataSignStr
            val json = mGson.toJson(newBody)
            Log.d("okhttp", "intercept() called with: chain = $chain")
            val mediaType = "application/json; charset=utf-8".toMediaTypeOrNull()
            // The request always becomes a POST, whatever its original method was.
            request = request.newBuilder().post(json.toRequestBody(mediaType)).build()
        }
        return chain.proceed(request)
    }

}
