/*
 * Turns a failed request into an exception whose message is a string resource looked up by URL and
 * code.
 */
package com.zaltevio.commom.exception

import com.zaltevio.commom.utils.HdSdk

class ApiException(requestUrl: String, val code: Int) : AppException(code)
{

    /**
     * Slashes become underscores, so "/user/info" with code 401 gives "_user_info_401".
     */
    var key: String = requestUrl.replace("/", "_") + "_" + code

    override val message: String?
        get() {

            HdSdk.appContext.run {
                val id = resources.getIdentifier(key, "string", packageName)
                // An identifier of 0 means no such resource, so a generic text is returned
                // instead.
                if (id == 0) {
                    return "服务错误"
                }
                return resources.getString(id)
            }
        }



}
