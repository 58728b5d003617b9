/*
 * Runs each API call only after a local-to-server clock offset is known, then checks the returned
 * code. 10000 and 11000 return the data, 11108 and 11120 force a fresh offset and one retry, and
 * any other code throws ApiException. The offset sits in the shared HdShareService.diffTime and is
 * fetched only while it is zero or when a hard update is asked.
 */
package com.zaltevio.commom.base

import com.zaltevio.commom.exception.ApiException
import com.zaltevio.commom.model.bean.ApiData
import com.zaltevio.commom.model.bean.ApiServerTime
import com.zaltevio.commom.model.service.HdShareService
import com.zaltevio.commom.model.service.TimeService

open class HdBaseRepository(private val timeService: TimeService) {

    suspend fun<T : ApiData> apiCall(retryWhenTimeError: Boolean = true, func : suspend ()->T):T{
        sureDiffTime();
        val data = func();
        return when(data.code){
            10000,
            11000,
                ->{
                data;
            }
            // 时间校验失败：强制同步服务器时间后重试一次
            11108,
            11120->{
                sureDiffTime(true);
                if(!retryWhenTimeError){
                    throw ApiException(data.requestUrl,data.code)
                }else{
                    // Passing false caps retries at one, so a second 11108 or 11120 throws.
                    apiCall(false, func)
                }
            }
            else->throw ApiException(data.requestUrl,data.code)
        }

    }

    suspend fun sureDiffTime(hardUpdate : Boolean = false){
        if(HdShareService.diffTime == 0L || hardUpdate){
            val time : ApiServerTime = timeService.getUTCTime();
            if(time.isSuccess()){
                // utctime is multiplied by 1000 to match milliseconds, so server 1000 against
                // local 999500 ms gives 500; a failed fetch leaves the old offset.
                HdShareService.diffTime = time.utctime * 1000 - System.currentTimeMillis();
            }
        }
    }

}
