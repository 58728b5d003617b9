/*
 * Retrofit endpoint that fetches the server UTC time as an ApiServerTime response.
 */
package com.solnero.commom.model.service

import com.solnero.commom.model.bean.ApiServerTime
import retrofit2.http.GET

interface TimeService {
    @GET("/api/v4/getUTCTime")
    suspend fun getUTCTime(): ApiServerTime
}
