/*
 * Wraps orderno and paygateway strings and a WechatInfo payappurl that defaults to an empty
 * instance.
 */
package com.solnero.user.bean

import com.solnero.commom.model.bean.ApiData

data class PayTypeBean(var orderno: String, var paygateway: String, var payappurl: WechatInfo = WechatInfo()) : ApiData()
