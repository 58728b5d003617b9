/*
 * An OkHttp interceptor that copies each request's query parameters, plus a timestamp, device id
 * and product info, into request headers. It also adds a "datasign" header, an MD5 of those pairs
 * joined in sorted order with a fixed suffix appended. A non-empty "none" parameter removes all
 * query parameters from the URL, so their values travel only in headers.
 */
package com.solnero.user.login

import com.solnero.commom.model.service.HdShareService
import com.solnero.commom.utils.AppUtil
import com.zaltevio.commom.utils.MD5Utils
import com.solnero.user.UserSdk

import java.io.IOException
import java.util.TreeMap

import okhttp3.Interceptor
import okhttp3.Response

class FileInterceptor : Interceptor {
    companion object{
        const val TAG = "FileInterceptor"
    }
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val originHttpUrl = request.url
        val paramNames: Set<String> = originHttpUrl.queryParameterNames
        var httpUrl = originHttpUrl
        val headers = request.headers.newBuilder()
        // A TreeMap keeps keys sorted, so the signed string has a stable order, for example
        // "a=1&deviceid=x&productinfo=y&timestamp=t".
        val mapTree: MutableMap<String, Any> = TreeMap<String, Any>()
        //获得请求参数的map
        for (paramName in paramNames) {
            // queryParameter returns the first value for a name, so a repeated parameter
            // contributes only one value.
            val paramValue = originHttpUrl.queryParameter(paramName)
            if (paramValue != null) {
                mapTree[paramName] = paramValue
            }
        }
        //带有 none 参数时，从 url 中移除所有查询参数，只通过请求头传递
        val none = if (mapTree.containsKey("none")) mapTree["none"].toString() else ""
        if (none!!.isNotEmpty()) {
            // This also removes "none" from the URL; it is then dropped from the map, so it is
            // neither signed nor sent as a header.
            for (key in mapTree.keys) {
                httpUrl = httpUrl.newBuilder().removeAllQueryParameters(key).build()
            }
            mapTree.remove("none")
        }
        //设置时间戳
        if (!mapTree.containsKey("timestamp")) {
            mapTree["timestamp"] = HdShareService.serviceTime
        }
        //设置ANDROIDID
        mapTree["deviceid"] = AppUtil.androidId
        //设置产品信息
        mapTree["productinfo"] = UserSdk.config.productInfo
        val break_mapTree = mapTree.keys
        val stringBuilder = StringBuilder()
        for (key in break_mapTree) {
            stringBuilder.append("&").append(key).append("=").append(mapTree.get(key))
            headers.add(key,mapTree.get(key).toString())
        }
        // Drops the "&" placed before the first pair, so "&a=1&deviceid=x" becomes
        // "a=1&deviceid=x"; the map always holds at least deviceid and productinfo here.
        stringBuilder.deleteCharAt(0)
        val sign: String = MD5Utils.Md5(stringBuilder.append("YOUR_DATASIGN_SALT").toString())
        headers.add("datasign", sign)
        val requestBuilder = request.newBuilder().url(httpUrl)
        // The builder started from the request's own headers, so existing headers stay and the new
        // ones are added alongside them.
        requestBuilder.headers(headers.build())
        return chain.proceed(requestBuilder.build())
    }
}
