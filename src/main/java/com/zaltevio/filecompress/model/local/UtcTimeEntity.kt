/*
 * Holds a status code paired with a UTC time value.
 */
package com.zaltevio.filecompress.model.local

data class UtcTimeEntity(
    var code : Int,
    var utctime  : Long
)
