/*
 * Shared settings kept under HdPreference keys, including a clock offset used to compute
 * serviceTime.
 */
package com.zaltevio.commom.model.service

import com.zaltevio.commom.utils.HdPreference

object HdShareService {

    /**
     * 时间矫正
     */
    internal var diffTime: Long by HdPreference("timeDifference", 0L)
    /**
     * The offset is added in milliseconds before integer division, so 1500 local plus 600 offset
     * yields 2 seconds.
     */
    val serviceTime: Long
        get() = (System.currentTimeMillis() + diffTime) / 1000

    var firstLaunch: Boolean by HdPreference("firstLaunch", true)


    var haveCrash: Boolean by HdPreference("haveCrash", false)



    var x5Init: Boolean by HdPreference("x5Init", false)

    var COMPRESS_DAY_NUM: String by HdPreference("COMPRESS_DAY_NUM", "")
    var UN_COMPRESS_DAY_NUM: String by HdPreference("UN_COMPRESS_DAY_NUM", "")

}
