/*
 * Holds one VIP entry, an id plus an authorization type and value.
 */
package com.solnero.user.bean

data class Vip(
    var id: String,
    var auth_type: String = "",
    var auth_value: Long = 0,
)
