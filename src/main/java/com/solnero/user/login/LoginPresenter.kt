/*
 * Runs a one-tap phone-number login through the gateway auth SDK, falling back to phone-number
 * login and offering WeChat or QQ login. onCreate registers a login-result receiver, then initSdk
 * builds the auth helper with a token listener and configures the auth page, and login requests a
 * token. The listener sends a success token to the repository, routes some codes to phone login,
 * or reports failure. Outcomes are broadcast, and a true result received back closes the page
 * through exit. Because mPhoneNumberAuthHelper is lateinit, initSdk must run before login, exit or
 * onDestroy.
 */
package com.solnero.user.login

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log

import androidx.annotation.ColorInt
import androidx.lifecycle.LifecycleOwner

import com.google.gson.Gson
import com.solnero.commom.base.HdBaseActivity
import com.solnero.commom.base.HdBaseViewModel
import com.solnero.commom.utils.AppUtil
import com.zaltevio.commom.utils.RouterUtils
import com.zaltevio.commom.utils.ToastUtils
import com.solnero.user.R
import com.solnero.user.UserSdk
import com.solnero.user.bean.LoginType
import com.solnero.user.onekey.CustomXmlConfig
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper
import com.mobile.auth.gatewayauth.TokenResultListener
import com.mobile.auth.gatewayauth.model.TokenRet

class LoginPresenter constructor(
        val context: Context,
        private val gson: Gson,
        private val userRepository: HdUserRepository,
        val user: HdLiveUser
) : HdBaseViewModel() {

    companion object {
        const val TAG = "LoginPresenter"
    }

    private lateinit var mCustomXmlConfig: CustomXmlConfig

    /**
     * Lazy, so the same instance is registered in onCreate and unregistered in onDestroy; it calls
     * exit only when the broadcast result is true.
     */
    private val loginResultReceiver: BroadcastReceiver by lazy {
        BroadcastUtils.createLoginResultReceiver {
            if (it) exit()
        }
    }

    private lateinit var mPhoneNumberAuthHelper: PhoneNumberAuthHelper

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)

        BroadcastUtils.registerLoginResult(context, loginResultReceiver)

        initSdk()
        login()
    }

    private fun login() {
        // Both listener callbacks call hideLoading, so this loading state ends on success and on
        // failure.
        showLoading()
        mPhoneNumberAuthHelper.getLoginToken(context, 3000)
    }

    /**
     * On success this records the login type, publishes the user info, closes the auth page and
     * broadcasts true, which reaches loginResultReceiver and leads to exit. On failure it
     * broadcasts false and hides the SDK loading indicator, so the auth page stays usable.
     */
    private fun oneKeyLogin(token: String) {

        launch {
            call {
                userRepository.oneKeyLogin(token, 1)
            }.then {
                UserShareService.lastLoginType = LoginType.ONEKEY
                user.value = it.userinfo
                mPhoneNumberAuthHelper.quitLoginPage()
                BroadcastUtils.updateLoginResult(true, LoginType.ONEKEY)
            }.catch {
                BroadcastUtils.updateLoginResult(false, LoginType.ONEKEY)
                mPhoneNumberAuthHelper.hideLoginLoading()
                it.printStackTrace()
            }
        }

    }

    private fun toThirdLogin(bundle: Bundle) {
        // If context is not an HdBaseActivity, the safe cast yields null and nothing starts.
        val activity = context as? HdBaseActivity
        activity?.startActivity(Intent(context, ThirdLoginActivity::class.java).apply {
            putExtras(bundle)
        })
    }

    /**
     * The listener fallbacks call this with the default, so canBack is false there.
     */
    fun toPhoneLogin(canBack: Boolean = false) {
        RouterUtils.toNextPage(context, PhoneLoginFragment::class.java, Bundle().apply {
            putBoolean("canBack", canBack)
        })
    }


    fun weChatLogin() {

        if (!AppUtil.isWeChatAvailable()) {
            ToastUtils.showWarning("没有安装微信")
        } else {
            // The type extra is 1 here and 2 in qqLogin, and it goes to ThirdLoginActivity with
            // the bundle.
            toThirdLogin(Bundle().apply {
                putInt("type", 1)
            })
        }
    }

    fun qqLogin() {
        if (!AppUtil.isQQClientAvailable()) {
            ToastUtils.showWarning("没有安装QQ")
        } else {
            toThirdLogin(Bundle().apply {
                putInt("type", 2)
            })
        }
    }


    fun exit() {
        mPhoneNumberAuthHelper.quitLoginPage()
        // With a non-Activity context, only the auth page is closed.
        if (context is Activity) {
            context.finish()
        }

    }


    private fun initSdk() {
        // The listener must be installed before login calls getLoginToken, which onCreate ensures
        // by calling initSdk first.
        mPhoneNumberAuthHelper = PhoneNumberAuthHelper.getInstance(context, object : TokenResultListener {
            override fun onTokenSuccess(s: String) {
                hideLoading()
                try {
                    val ret = TokenRet.fromJson(s)
                    // Codes other than these three fall through with no message. Only a thrown
                    // exception shows the warning toast.
                    when (ret.code) {
                        "600000" -> {
                            oneKeyLogin(ret.token)
                        }
                        "600001" -> {
                            Log.i("TAG", "唤起授权页成功：" + s)
                        }
                        "600013" -> {
                            mPhoneNumberAuthHelper.hideLoginLoading()
                            toPhoneLogin()
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    ToastUtils.showWarning("一键登录失败")
                }


            }

            override fun onTokenFailed(s: String) {
                hideLoading()
                val ret = TokenRet.fromJson(s)
                // A null parse result returns early, so this path skips setAuthListener(null).
                if (ret == null) {
                    ToastUtils.showWarning("登录失败，请重试")
                    BroadcastUtils.updateLoginResult(false, LoginType.ONEKEY)
                    return
                } else {
                    ret?.let {
                        when {
                            // This is a substring match, so a code such as "600011" also falls
                            // back to phone login.
                            it.code.contains("6000") -> {
                                mPhoneNumberAuthHelper.hideLoginLoading()
                                toPhoneLogin()
                            }
                            else -> {
                                BroadcastUtils.updateLoginResult(false, LoginType.ONEKEY, it.msg)
                                ToastUtils.showWarning(it.msg ?: "登录失败")
                            }
                        }
                    }
                }
                // Clears the listener once a parsed failure has been handled.
                mPhoneNumberAuthHelper.setAuthListener(null)
            }
        })

        mPhoneNumberAuthHelper.reporter.setLoggerEnable(true)
        mPhoneNumberAuthHelper.setAuthSDKInfo(UserSdk.config.onyKeySecretInfo)
        mCustomXmlConfig = CustomXmlConfig(context, this, mPhoneNumberAuthHelper, gson)
        mCustomXmlConfig.configAuthPage()
    }


    @ColorInt
    internal fun getThemeColor(): Int {
        // This fallback is returned when context is not an Activity or the theme leaves the
        // attribute unset.
        var themeColor = 0x2E00
        if (context is Activity) {
            val array = context.theme.obtainStyledAttributes(
                    intArrayOf(R.attr.hd_user_color_theme)
            )
            themeColor = array.getColor(0, themeColor)
            array.recycle()
        }
        return themeColor
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        // The auth page is closed and the listener cleared before the receiver is unregistered.
        mPhoneNumberAuthHelper.quitLoginPage()
        mPhoneNumberAuthHelper.setAuthListener(null)
        BroadcastUtils.unRegisterReceiver(context, loginResultReceiver)
    }

}
