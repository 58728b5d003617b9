/*
 * Carries a payment request. The caller supplies the order info and pay method. The device, app,
 * account and time fields fill in from shared state. toRequestBody hands the bean to
 * ConvertObjectToMap to build an OkHttp request body.
 */
package com.solnero.user.bean

import android.os.Build

import com.solnero.commom.model.service.HdShareService
import com.solnero.commom.utils.AppUtil
import com.solnero.user.UserSdk
import com.solnero.user.login.HdLiveUser

import okhttp3.RequestBody

/**
 * Defaults are read at each construction that omits them, so timestamp and account reflect that
 * moment; a release of "13" gives deviceos "android13".
 */
data class PostPayBean(
    val orderpackinfo: String,
    val paymethod: String,
    val timestamp: Long = HdShareService.serviceTime,
    val deviceid: String = AppUtil.androidId,
    val softname: String = UserSdk.config.softname,
    val softversion: String = UserSdk.config.softversion,
    val account: String = HdLiveUser.instance.value.username,
    val devicetype: String = "app",
    val deviceos: String = "android" + Build.VERSION.RELEASE,
    val sellerversion: Int = 1,
) {
    fun toRequestBody(): RequestBody {
        return ConvertObjectToMap.toRequestBody(this)
    }
}
