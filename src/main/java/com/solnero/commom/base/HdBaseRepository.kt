/*
 * Makes sure the shared clock offset in HdShareService.diffTime is set before running a request,
 * then checks the result code. Codes 10000 and 11000 return the data. Codes 11108 and 11120 force
 * a fresh server-time fetch and retry once. Any other code throws ApiException.
 */
package com.solnero.commom.base

import com.solnero.commom.exception.ApiException
import com.solnero.commom.model.bean.ApiData
import com.solnero.commom.model.bean.ApiServerTime
import com.solnero.commom.model.service.HdShareService
import com.solnero.commom.model.service.TimeService

open class HdBaseRepository constructor(private val timeService: TimeService) {

    suspend fun <T : ApiData> apiCall(
        retryWhenTimeError: Boolean = true,
        func: suspend () -> T
    ): T {
        sureDiffTime()
        val data: T = func()
        val code = data.code
        if (code == 10000 || code == 11000) return data
        else if (code == 11108 || code == 11120) {
            // 时间校验失败：强制刷新时间差，按需重试一次
            sureDiffTime(true)
            // The retry passes false, so a second time error throws instead of recursing again.
            return if (retryWhenTimeError) apiCall(false, func)
            else throw ApiException(data.requestUrl, data.code)
        } else throw ApiException(data.requestUrl, data.code)
    }

    private suspend fun sureDiffTime(hardUpdate : Boolean = false){
        val currentDiff = if (HdShareService.diffTime==0L)
            System.currentTimeMillis() else HdShareService.diffTime
        if (currentDiff==0L || hardUpdate) {
            val serverTime: ApiServerTime = timeService.getUTCTime()
            if (serverTime.isSuccess()){
                // Server seconds become milliseconds minus the local clock: utctime 1000 with a
                // local clock of 999500 gives 500. If the time call fails, the old offset stays.
                HdShareService.diffTime =
                    serverTime.utctime * 1000 - System.currentTimeMillis()
            }
        }
    }
}
