/*
 * Wraps a single WeChat app id as an ApiData subtype.
 */
package com.solnero.user.bean

import com.solnero.commom.model.bean.ApiData

data class WeChatAppId(
    var appid: String
) : ApiData()
