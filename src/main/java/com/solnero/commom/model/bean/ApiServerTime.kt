/*
 * Server time response that carries a utctime value along with the base status fields.
 */
package com.solnero.commom.model.bean

data class ApiServerTime(val utctime: Long): ApiData()
