/*
 * Checks that a time difference stored through SpUtils under timeDifference moves
 * HdShareService.serviceTime.
 */
package com.zaltevio.filecompress.utils

import com.zaltevio.commom.model.service.HdShareService
import com.zaltevio.filecompress.host.Device
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SpUtilsTest {

    @Test
    fun timeDifferenceWrittenBySpUtilsShiftsServiceTime() {
        Device.setUp()
        SpUtils.putLong("timeDifference", 100_000L)
        // 100,000 ms shifts the time by 100 s, compared with the current time in seconds to within
        // 1 s.
        assertEquals(System.currentTimeMillis() / 1000 + 100.0, HdShareService.serviceTime.toDouble(), 1.0)
    }
}
