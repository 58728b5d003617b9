package com.zaltevio.commom.utils

import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

object DateUtils {
    /**
     * SimpleDateFormat is not thread-safe; this shared instance must only be used from one thread
     * at a time.
     */
    private val ymdFormat: SimpleDateFormat by lazy {
        SimpleDateFormat("yyyy/MM/dd", Locale.getDefault())
    }

    fun getYmd(time: Long): String {
        return ymdFormat.format(time)
    }

    private val countdownFormat: SimpleDateFormat by lazy {
        // Minutes wrap at 60; UTC keeps the zone offset out of a duration. "SS" shows milliseconds
        // padded to at least two digits, not hundredths.
        SimpleDateFormat("mm:ss:SS", Locale.getDefault()).apply { timeZone = TimeZone.getTimeZone("UTC") }
    }

    fun getCountdown(time: Long): String {
        return countdownFormat.format(time)
    }
}
