package com.solnero.user.bean

import com.solnero.commom.model.bean.ApiData

/**
 * 修改头像接口的返回，downurl 为新头像地址
 */
class ApiImage(val downurl: String = "") : ApiData()
