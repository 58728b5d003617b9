/*
 * Base API response fields; isSuccess treats code 10000 as success.
 */
package com.zaltevio.commom.model.bean

open class ApiData {
    open var code: Int = 0
    open var message: String = ""
    open var requestUrl: String = ""

    fun isSuccess(): Boolean {
        return code == 10000
    }
}
