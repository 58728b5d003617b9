package com.zaltevio.commom.utils

import android.content.Context

object HdSdk {
    lateinit var appContext:Context
    var isDebug: Boolean = true

    fun initSdk(context: Context, debug: Boolean) {
        // The application context is kept so no Activity is held; call this before any helper that
        // reads appContext.
        appContext = context.applicationContext
        isDebug = debug
        ScreenUtil.init(appContext)
        ToastUtils.init(appContext)
    }

}
