package com.solnero.user.bean

import com.solnero.commom.model.bean.ApiData

/**
 * 基础信息查询接口的返回
 */
class ApiBasicinfo(val basicinfo: ApiBaseUserInfo = ApiBaseUserInfo()) : ApiData()
