/*
 * Formats millisecond timestamps in the default locale through lazily created SimpleDateFormat
 * instances that every caller shares.
 */
package com.solnero.commom.utils

import java.text.SimpleDateFormat
import java.util.Locale

object DateUtils {
    private val ymdFormat by lazy {
        SimpleDateFormat("yyyy/MM/dd", Locale.getDefault())
    }

    private val countdownFormat by lazy {
        // SS prints milliseconds with at least two digits, so 65,123 ms formats as 01:05:123 in a
        // whole-hour time zone.
        SimpleDateFormat("mm:ss:SS", Locale.getDefault())
    }

    fun getYmd(time: Long): String {
        return ymdFormat.format(time)
    }

    fun getCountdown(time: Long): String {
        return countdownFormat.format(time)
    }
}
