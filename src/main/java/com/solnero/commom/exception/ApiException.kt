/*
 * Turns a failed API call into a user-facing message by looking up a string resource named from
 * the request URL and status code, with a fixed fallback text when none exists.
 */
package com.solnero.commom.exception

import com.zaltevio.commom.utils.HdSdk

class ApiException(requestUrl: String, val code: Int) : AppException(code)
{
    var key = requestUrl.replace("/", "_") + "_" + code

    override val message: String
        get()
        {
            val appcontext = HdSdk.getAppContext()
            val resId = appcontext.resources.getIdentifier(
                key, "string",
                appcontext.packageName
            )

            if (resId == 0)
            {
                return "服务错误"
            }
            else
            {
                return appcontext.resources.getString(resId)
            }
        }




}
