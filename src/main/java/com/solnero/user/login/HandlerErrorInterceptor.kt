/*
 * An OkHttp interceptor that adds a "requestUrl" field, holding the request's encoded path, as the
 * first member of a 200 response whose body text starts with "{" and ends with "}". All other
 * responses are returned unchanged.
 */
package com.solnero.user.login

import java.io.IOException
import java.nio.charset.Charset
import java.nio.charset.StandardCharsets

import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

class HandlerErrorInterceptor : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = chain.proceed(request) //得到返回的数据
        return response.body?.run {
            val responseBody = if (response.code==200) this else null
            return@run responseBody?.let { body ->
                val source = body.source()
                // Buffers the whole body, and reading a clone leaves the original source unread,
                // so an unchanged response can still be consumed.
                source.request(java.lang.Long.MAX_VALUE)
                // 获得返回的结果
                val buffer = source.buffer
                var charset: Charset = StandardCharsets.UTF_8
                val contentType = body.contentType()
                if (contentType != null) {
                    charset = contentType.charset(StandardCharsets.UTF_8)!!
                }
                val result = buffer.clone().readString(charset)
                //没有结果或者不是json格式，不需要修改放回直接返回
                if (!result.startsWith("{") || !result.endsWith("}")) {
                    response
                }else{
                    val body_string =
                        StringBuilder(result)
                            .insert(
                                1,
                                "\"requestUrl\":" + "\"" + request.url.encodedPath + "\"" +
                                        if (result.substring(1).trimStart() == "}") "" else ","
                            )
                            .toString()
                    response.newBuilder().body(body_string.toResponseBody(body.contentType())).build()
                }
            }?:response
        }?:response
    }
}
