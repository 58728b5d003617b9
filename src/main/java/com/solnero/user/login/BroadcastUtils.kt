/*
 * Passes two kinds of in-process messages through LocalBroadcastManager: a WeChat authorization
 * code and a login success flag. Each sender puts the value into an Intent extra under a fixed
 * action, and the receivers built here read that extra back and hand it to a callback. A receiver
 * only gets messages after its register function has run, and it should be removed with
 * unRegisterReceiver when done. After a login attempt, updateLoginResult broadcasts the result,
 * records the login type on success and reports the attempt to the Sensors tracker with the
 * current user's profile.
 */
package com.solnero.user.login

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.zaltevio.commom.utils.HdSdk
import com.zaltevio.commom.utils.ToastUtils
import com.solnero.sensors.SensorsTrackerFactory
import com.solnero.sensors.bean.HdContextProperties
import com.solnero.sensors.bean.HdLoginResult
import com.solnero.sensors.bean.HdLoginType
import com.solnero.sensors.bean.SensorsUserProfile
import com.solnero.user.UserSdk
import com.solnero.user.bean.HdUser
import com.solnero.user.bean.LoginType

import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper

object BroadcastUtils {
    private const val ACTION_WECHAT_CODE = "com.solnero.androidimageocr.wechatcode"
    const val ACTION_LOGIN_RESULT = "com.solnero.androidimageocr.loginresult"
    /**
     * On each delivery the returned receiver passes the "code" extra to block; that value is null
     * when the intent or the extra is missing.
     */
    internal fun createWeChatCodeReceiver(
        block: (String?) -> Unit
    ): BroadcastReceiver {
        return object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                // Reports the delivery to the Sensors analytics SDK before the value is handed on.
                PushAutoTrackHelper.onBroadcastReceiver(this, context, intent)
                val code = intent?.getStringExtra("code")
                block(code)
            }
        }
    }
    /**
     * Only receivers registered through registerWeChatCode in this process see the code; if none
     * is registered, the code is dropped.
     */
    internal fun sendWeChatCodeReceiver(context: Context, code: String?) {
        val intent = Intent(ACTION_WECHAT_CODE)
        intent.putExtra("code", code)
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
    }
    internal fun registerWeChatCode(context: Context, receiver: BroadcastReceiver){
        val intentFilter = IntentFilter(ACTION_WECHAT_CODE)
        LocalBroadcastManager.getInstance(context).registerReceiver(receiver,intentFilter)
    }


    fun createLoginResultReceiver(
        block: (state: Boolean) -> Unit
    ): BroadcastReceiver {
        return object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                PushAutoTrackHelper.onBroadcastReceiver(this, context, intent)
                // A missing intent or missing extra counts as a failure, so block gets false.
                val success = intent?.getBooleanExtra("success", false) ?: false
                block(success)
            }
        }
    }

    private fun sendLoginResultReceiver(context: Context, success: Boolean) {
        // The toast needs both conditions: a successful login with UserSdk.isLoginForBuyVip true
        // is still broadcast, but no toast is shown.
        if (success && !UserSdk.isLoginForBuyVip) {
            ToastUtils.show("登录成功")
        }
        val intent = Intent(ACTION_LOGIN_RESULT)
        intent.putExtra("success", success)
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
    }

    fun registerLoginResult(context: Context, receiver: BroadcastReceiver) {
        val intentFilter = IntentFilter(ACTION_LOGIN_RESULT)
        LocalBroadcastManager.getInstance(context).registerReceiver(receiver, intentFilter)
    }

    internal fun updateLoginResult(
        success: Boolean, loginType: LoginType,
        msg: String? = ""
    ) {
        // Uses the application context from HdSdk, so callers need no Activity; a null msg is
        // tracked as an empty reason.
        sendLoginResultReceiver(HdSdk.appContext, success)
        if (success) {
            // Only successful logins overwrite lastLoginType; a failure keeps the previous value.
            UserShareService.lastLoginType = loginType
        }
        trackLogin(
            HdLiveUser.getInstance().value, loginType, msg ?: "",
            if (success) {
                HdLoginResult.Success
            } else {
                HdLoginResult.Fail
            }
        )
    }

    fun unRegisterReceiver(context: Context, receiver: BroadcastReceiver) {
        LocalBroadcastManager.getInstance(context).unregisterReceiver(receiver)
    }


    private fun trackLogin(
        user: HdUser,
        loginType: LoginType,
        reason: String = "",
        loginResult: HdLoginResult = HdLoginResult.Success
    ) {
        var type: HdLoginType = HdLoginType.OneKeyLogin
        var lid = String()
        // WECHAT reports the stored WeChat app id as the login id, while PHONE and every other
        // type report the username; types other than WECHAT and PHONE are tracked as OneKeyLogin.
        when (loginType) {
            LoginType.WECHAT -> {
                type = HdLoginType.Weixin
                lid = UserShareService.wxAppId
            }
            LoginType.PHONE -> {
                type = HdLoginType.Mobilephone
                lid = user.username
            }
            else -> {
                type = HdLoginType.OneKeyLogin
                lid = user.username
            }
        }
        // If building the profile or the tracker call throws, the exception is printed and no
        // login event is sent.
        try {
            val userInfo = SensorsUserProfile()
            userInfo.bindEmail = user.bindemail
            userInfo.bindMobile = user.bindmobile
            userInfo.createTime = user.createtime.toLong()
            userInfo.head_portrait = user.head_portrait
            userInfo.lastLoginIp = user.lastloginip
            userInfo.lastLoginTime = user.lastlogintime.toLong()
            userInfo.nickname = user.nickname
            userInfo.nowTime = user.nowtime
            userInfo.uid = user.uid
            userInfo.user_type = user.accounttype.toInt()
            userInfo.username = user.username
            userInfo.vip = user.isVip
            // vipEndTime is set only for VIP users; otherwise the profile keeps its own default.
            if (user.isVip) {
                userInfo.vipEndTime = user.vipEndTime
            }
            SensorsTrackerFactory.getSensorsTracker()
                .trackLogin(userInfo, type, lid, reason, loginResult, HdContextProperties())
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

}
