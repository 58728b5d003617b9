package com.solnero.user.bean

import com.solnero.commom.model.bean.ApiData

/**
 * 登录/用户信息接口的返回，失败时没有 userinfo
 */
class ApiUser(val userinfo: HdUser = HdUser()) : ApiData()
