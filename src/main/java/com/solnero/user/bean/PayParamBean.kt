/*
 * Wraps a single paypack string in an ApiData response object.
 */
package com.solnero.user.bean

import com.solnero.commom.model.bean.ApiData

data class PayParamBean(var paypack:String) : ApiData()
