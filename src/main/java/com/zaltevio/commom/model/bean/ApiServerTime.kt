/*
 * Server time response that adds utctime to the inherited ApiData status fields.
 */
package com.zaltevio.commom.model.bean

data class ApiServerTime(
    val utctime: Long
) : ApiData()
