/*
 * Estimates the server time in seconds by adding a millisecond offset, persisted in preferences
 * under timeDifference, to the device clock.
 */
package com.solnero.commom.model.service

import android.annotation.SuppressLint
import com.solnero.commom.utils.HdPreference

@SuppressLint("StaticFieldLeak")
object HdShareService {
    //时间差
    internal var diffTime: Long by HdPreference("timeDifference", 0L)

    /**
     * Example: a device time of 1,700,000,000,500 ms plus an offset of 2,000 ms gives
     * 1,700,000,002 seconds.
     */
    fun getServiceTime(): Long = (System.currentTimeMillis() + diffTime) / 1000

    val serviceTime: Long
        @JvmName("serviceTimeValue") get() = getServiceTime()
}
