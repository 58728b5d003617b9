/*
 * Retrofit endpoint that fetches server time as ApiServerTime through a suspending GET.
 */
package com.zaltevio.commom.model.service

import com.zaltevio.commom.model.bean.ApiServerTime
import retrofit2.http.GET

interface TimeService {

    @GET("/api/v4/getUTCTime")
    suspend fun getUTCTime(): ApiServerTime

}
