/*
 * Activity that receives results sent back by the WeChat SDK. onCreate builds an IWXAPI with the
 * app id from UserShareService and passes the launching intent to it, which calls back into onReq
 * or onResp on this handler. onResp takes an authorization code from a successful SendAuth
 * response, broadcasts it through BroadcastUtils, and closes the screen.
 */
package com.solnero.user.wechat

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.WindowManager
import com.solnero.user.login.BroadcastUtils
import com.solnero.user.login.UserShareService
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * 微信回调 配置的activity
 */
open class HdWxEntryActivity : Activity(), IWXAPIEventHandler {

    private lateinit var iwxapi: IWXAPI
    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        //隐藏状态栏
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        // iwxapi is assigned only here, so it must be created before handleIntent uses this
        // activity as the event handler.
        iwxapi = WXAPIFactory.createWXAPI(this, UserShareService.wxAppId, false)
        iwxapi.handleIntent(this.intent, this)
    }


    override fun onReq(baseReq: BaseReq) {
        Log.d("TAG", "onReq() called with: baseReq = [$baseReq]")
    }

    override fun onResp(baseResp: BaseResp) {

        var code: String? = null
        // The code stays null for any error code, or for a successful response that is not a
        // SendAuth result, so the broadcast still goes out but carries null.
        if (baseResp.errCode == BaseResp.ErrCode.ERR_OK && baseResp is SendAuth.Resp) {
            code = baseResp.code
        }
        Log.d("TAG", "onResp() called with: baseResp = $baseResp")
        BroadcastUtils.sendWeChatCodeReceiver(this, code)
        // The activity finishes after every response, success or not, so this full-screen transit
        // screen does not stay open.
        finish()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // The new intent is only reported to the analytics push tracking helper and is not passed
        // to iwxapi.
        PushAutoTrackHelper.onNewIntent(this, intent)
    }

}
