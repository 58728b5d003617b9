/*
 * Date formatting helpers built on shared SimpleDateFormat instances that are created lazily on
 * first use. Each formatter uses the device locale and, except the countdown one, the default time
 * zone.
 */
package com.zaltevio.filecompress.utils

import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

object DateUtils {
    private val ymdFormat by lazy {
        // This output is the day key AdUtils stores counts under, so changing the pattern resets
        // every saved daily count.
        SimpleDateFormat("yyyy年MM月dd日", Locale.getDefault())
    }

    private val ymdhmFormat by lazy {
        SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.getDefault())
    }

    private val countdownFormat by lazy {
        SimpleDateFormat("mm:ss:SS", Locale.getDefault()).apply { timeZone = TimeZone.getTimeZone("UTC") }
    }

    private val ymdhms by lazy {
        SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault())
    }



    fun getYmdHmsDateString(): String {
        // Gives a 14-digit stamp with no separators, from year down to second.
        return ymdhms.format(System.currentTimeMillis())
    }


    fun getYmdhd(time: Long): String {
        return ymdhmFormat.format(time)
    }

    fun getYmd(time: Long): String {
        return ymdFormat.format(time)
    }


    /**
     * Formats the value as a duration (UTC, so no zone offset); minutes wrap at the hour. SS prints
     * milliseconds, so 65_123 becomes "01:05:123".
     */
    fun getCountdown(time: Long): String {
        return countdownFormat.format(time)
    }




    fun getTodayYmd(): String {
        return getYmd(System.currentTimeMillis())
    }

}
