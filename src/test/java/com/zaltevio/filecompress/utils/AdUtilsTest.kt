/*
 * Checks that both day counters start at three on a fresh install, that they count down on their
 * own, and that a count stored for yesterday gives three again.
 */
package com.zaltevio.filecompress.utils

import com.zaltevio.commom.model.service.HdShareService
import com.zaltevio.filecompress.host.Device
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The daily free quota: three archives and three extractions a day for a non-VIP user. */
@RunWith(RobolectricTestRunner::class)
class AdUtilsTest {

    @Before
    fun freshInstall() = Device.setUp()

    @Test
    fun eachUseCountsDownFromThree() {
        assertEquals(3, AdUtils.getTodayCompressNumber())
        // Using up all three archives leaves extraction untouched, so one extraction gives 2.
        repeat(3) { AdUtils.consumeTodayCompressNumber() }
        assertEquals(0, AdUtils.getTodayCompressNumber())
        AdUtils.consumeTodayUnCompressNumber()
        assertEquals(2, AdUtils.getTodayUnCompressNumber())
    }

    @Test
    fun theNextDayStartsAgainAtThree() {
        // what the app stored yesterday after the last free use
        val yesterday = DateUtils.getYmd(System.currentTimeMillis() - 24 * 3600 * 1000L)
        // The stored value is the day from getYmd followed by the count, here 0; because the day
        // differs from today's, the count read back is 3.
        HdShareService.COMPRESS_DAY_NUM = "${yesterday}0"
        HdShareService.UN_COMPRESS_DAY_NUM = "${yesterday}0"
        assertEquals(3, AdUtils.getTodayCompressNumber())
        assertEquals(3, AdUtils.getTodayUnCompressNumber())
        AdUtils.consumeTodayCompressNumber()
        assertEquals(2, AdUtils.getTodayCompressNumber())
    }
}
