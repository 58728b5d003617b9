/*
 * Base API response carrying a code, message and request URL; isSuccess accepts only code 10000.
 */
package com.solnero.commom.model.bean

open class ApiData {
    open var code: Int = 0
    open var message = ""
    open var requestUrl: String = ""

    fun isSuccess(): Boolean {
        return code == 10000
    }
}
