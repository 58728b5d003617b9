/*
 * Declares Retrofit suspend endpoints: a POST that sends a prebuilt JSON body and is read as a
 * Gson JsonObject, and a GET whose result is untyped.
 */
package com.zaltevio.filecompress.network

import com.google.gson.JsonObject
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST

interface HttpApiService {

    //获取用户基本信息
    @Headers("Content-Type: application/json", "Accept: application/json")
    @POST("/api/v4/membasicinfo")
    suspend fun getMemBasicInfo(@Body json: RequestBody): JsonObject



    @Headers("Accept-Language:zh-CN")
    @GET("/api/v4/getutctime")
    suspend fun getUtcTime(): Any

}
