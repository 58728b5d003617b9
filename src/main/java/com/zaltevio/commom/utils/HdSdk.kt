/*
 * Holds the application context and debug flag the utilities read; appContext is lateinit, so
 * initSdk must run before any utility uses it.
 */
package com.zaltevio.commom.utils

import android.content.Context

object HdSdk {
    @get:JvmName("appContext")
    lateinit var appContext:Context
    var isDebug: Boolean = true

    fun getAppContext(): Context = appContext

    fun initSdk(context: Context, debug: Boolean) {
        appContext = context.applicationContext
        isDebug = debug
        ScreenUtil.init(appContext)
        ToastUtils.init(appContext)
    }

}
