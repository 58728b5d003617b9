/*
 * Runs the login screen's logic. It checks phone, SMS and image-code input before asking
 * HdUserRepository to log in or send a code, and it starts WeChat or QQ authorization through
 * their SDKs. The WeChat auth code comes back as a broadcast to weChatReceiver, which passes it to
 * doWeChatLogin. QQ results arrive through qqUICallBack and reach doQQLogin. Those third-party
 * paths report outcomes through BroadcastUtils.updateLoginResult, and loginResult resets the
 * attempt flags and hides loading. Receivers are registered in onCreate and unregistered in
 * onDestroy, so the view model must be observed as a lifecycle observer from creation.
 */
package com.solnero.user.login

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.CountDownTimer
import android.util.Log
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.solnero.commom.base.HdBaseViewModel
import com.solnero.commom.utils.AppUtil
import com.zaltevio.commom.utils.StringUtil
import com.solnero.user.UserSdk
import com.solnero.user.bean.LoginType
import com.tencent.connect.UserInfo
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tencent.tauth.IUiListener
import com.tencent.tauth.Tencent
import com.tencent.tauth.UiError
import kotlinx.coroutines.launch
import org.json.JSONObject
import java.util.concurrent.TimeUnit

@Suppress("IMPLICIT_CAST_TO_ANY")
class LoginViewModel(val context: Context,
                     internal val userRepository: HdUserRepository,
                     internal val user: HdLiveUser) : HdBaseViewModel() {

    companion object {
        const val TAG = "LoginViewModel"
    }

    /**
     * Set by weChatReceiver on the first code broadcast so that later broadcasts are dropped.
     * loginResult clears it when an attempt finishes.
     */
    internal var haveReceiveWcharCode = false
    /**
     * Becomes true when a WeChat attempt starts. It becomes false when qqLogin runs or when
     * loginResult receives any result.
     */
    internal var isWeChatLogin = false
    /**
     * Stays true until the first onPause, so the cancel check in onResume is skipped when the
     * screen first appears. It runs only when the user comes back, for example from the WeChat
     * client.
     */
    private var firstOnResume = true

    /**
     * Set only by handlerWeChatCancelForTwoClient, for the screen to observe.
     */
    val weChatLoginCancelForTwoClient = MutableLiveData<Boolean>()

    /**
     * When true, phoneLogin and sendSmsCode also require an image code of at least 4 characters.
     * This class only reads it.
     */
    val isShowImage = MutableLiveData<Boolean>()
    /**
     * Filled by loadImageCode. imageLoadError is set when the repository returns null or the call
     * fails.
     */
    val imageBitmap = MutableLiveData<Bitmap>()
    val imageLoadError = MutableLiveData<Boolean>()

    /**
     * Driven by mCountDownTimer: the button is disabled while ticking and both values reset in
     * onFinish.
     */
    val smsBtnEnable = MutableLiveData(true)
    val smsBrnText = MutableLiveData("获取验证码")

    /**
     * Lazy, so onCreate and onDestroy get the same instance to register and unregister.
     */
    private val loginResult by lazy { createLoginResultReceiver() }
    private val weChatReceiver by lazy { createWeChatReceiver() }

    internal val mCountDownTimer by lazy { createCountDownTimer() }
    /**
     * Uses the application context, so the SDK instance does not hold the screen.
     */
    internal val mTencent by lazy { Tencent.createInstance(UserSdk.config.qqAppId, context.applicationContext) }
    /**
     * The same listener instance is passed to mTencent.login and to Tencent.onActivityResultData,
     * so the result reaches the callback that started the login.
     */
    internal val qqUICallBack by lazy { createQqUICallBack() }

    /**
     * Checks run in order and stop at the first failure. For example, account valid with smsCode
     * "123" (length 3) only toasts and sends no request.
     */
    fun phoneLogin(account: String, smsCode: String, imageCode: String = "") {
        if (!StringUtil.isMobileNO(account)) {
            toast("请输入正确的手机号码")
            return
        }
        if (smsCode.length < 4) {
            toast("请输入正确的验证码")
            return
        }
        if (isShowImage.value == true && imageCode.length < 4) {
            toast("图形验证码不正确")
            return
        }
        viewModelScope.launch {
            val promise = call {
                userRepository.phoneLogin(
                    account, smsCode, imageCode
                )
            }
            promise
                .then {
                    // Success handling is delegated to a new PhoneLoginSuccessHandler for each
                    // result.
                    PhoneLoginSuccessHandler(this@LoginViewModel)(it)
                }
                .catch { toast(it.message) }
        }
    }

    fun loadImageCode() {
        viewModelScope.launch {
            val promise = call { userRepository.getImageCode() }
            promise.then {
                if (null != it) {
                    imageBitmap.value = it
                }else{
                    imageLoadError.value = true
                }
            }.catch {
                imageLoadError.value = true
            }
        }
    }

    /**
     * Uses the same phone and image-code checks as phoneLogin, but does not check the SMS code.
     */
    fun sendSmsCode(account: String, imageCode: String = "") {
        if (!StringUtil.isMobileNO(account)) {
            toast("请输入正确的手机号码")
            return
        }
        if (isShowImage.value == true && imageCode.length < 4) {
            toast("图形验证码不正确")
            return
        }
        viewModelScope.launch {
            requestSmsCode(account, imageCode)
        }
    }

    fun weChatLogin() {
        if (!AppUtil.isWeChatAvailable()) {
            toast("没有安装微信")
            // Reports a failed WeChat result right away, so loginResult still resets flags and
            // hides loading.
            BroadcastUtils.updateLoginResult(false, LoginType.WECHAT, "没有安装微信")
            return
        }
        isWeChatLogin = true
        launchWithError({ BroadcastUtils.updateLoginResult(false, LoginType.WECHAT, "拉起微信失败") }) {
            val req = SendAuth.Req()
            req.scope = "snsapi_userinfo"
            req.state = "hd_app_base_wechat"
            // The WeChat app id is fetched from the repository only while UserShareService.wxAppId
            // is empty, then cached there for later calls.
            WXAPIFactory.createWXAPI(context, UserShareService.wxAppId.ifEmpty { userRepository.getAppId().appid.also { UserShareService.wxAppId = it } }).sendReq(req)
        }
    }

    fun qqLogin() {
        isWeChatLogin = false
        if (!AppUtil.isQQClientAvailable()) {
            toast("没有安装QQ")
            BroadcastUtils.updateLoginResult(false, LoginType.QQ, "没有安装QQ")
            return
        }
        launchWithError({ BroadcastUtils.updateLoginResult(false, LoginType.QQ, "拉起QQ失败") }) {
            // Throws when the view model was built with a non-Activity context, because the QQ SDK
            // login needs an Activity.
            mTencent.login((context as? Activity) ?: throw Exception("context cast Activity error"), "get_user_info", qqUICallBack)
        }
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        BroadcastUtils.registerWeChatCode(context, weChatReceiver)
        BroadcastUtils.registerLoginResult(context, loginResult)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        BroadcastUtils.unRegisterReceiver(context, weChatReceiver)
        BroadcastUtils.unRegisterReceiver(context, loginResult)
        // Stops the SMS countdown so its ticks do not write LiveData after the screen is gone.
        mCountDownTimer.cancel()
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        if (!firstOnResume) {
            handlerWeChatCancelForTwoClient()
        }
    }

    // 如果用户点击微信登录后,未做任何动作则点击返回按钮退回app时,
    // 再次进入app时微信界面还没有退出,此时LoginViewModel的onResume依旧执行, 因为
    // onResume 在显示到前台时就执行
    private fun handlerWeChatCancelForTwoClient() {
        // Sends an empty code to the repository and treats success as an error. Failures are split
        // by errorCode, and codes other than the four listed are ignored.
        launch {
            call { userRepository.weChatLogin("") }
                .then {
                    toast("登录异常")
                }
                .catch {
                    // 处理第一次切换到微信登录界面时,点击取消操作
                    when (it.errorCode) {
                        1 -> {
                        }
                        -1 -> {
                            // 处理第二次切换到微信登录界面时,点击取消和登陆操作
                            // 第二次返回前台onResume方法执行时,微信登录activity没有被销毁,
                            // 此时没有安装微信或者取消操作执行之后不会触发broadcast, 所以要通知
                            // 这个界面去删除loading界面,否则一直转圈
                            weChatLoginCancelForTwoClient.value = true
                        }
                        -148 -> {
                            toast("微信授权失败")
                            // This broadcast also makes loginResult reset the WeChat flags and
                            // hide loading.
                            BroadcastUtils.updateLoginResult(false, LoginType.WECHAT, "微信登录失败")
                        }
                        -2 -> {
                            // 处理第二次切换到微信登录界面时点击登录操作
                        }
                    }
                }
        }
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        // From now on, every onResume runs the WeChat cancel check.
        firstOnResume = false
    }

    /**
     * The host Activity must forward its results here, or the QQ callbacks never fire.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        Tencent.onActivityResultData(requestCode, resultCode, data, qqUICallBack)
    }

    internal fun doQQLogin(openid: String, nickname: String, headportrait: String) {
        launch {
            val promise = call(true) {
                userRepository.loginappqq(openid, nickname, headportrait)
            }
            promise.then {
                // Stores the returned user info before broadcasting success, so receivers see the
                // logged-in user.
                user.value = it.userinfo
                BroadcastUtils.updateLoginResult(true, LoginType.QQ)

            }.catch {
                BroadcastUtils.updateLoginResult(false, LoginType.QQ, it.message)
            }
        }
    }

    internal fun doWeChatLogin(code: String) {
        viewModelScope.launch {
            // Exchanges the WeChat code for a session. Success and failure are both broadcast, and
            // loginResult then clears haveReceiveWcharCode.
            val promise = call(true) {
                userRepository.weChatLogin(code)
            }
            promise.then {
                user.value = it.userinfo
                BroadcastUtils.updateLoginResult(true, LoginType.WECHAT)
            }.catch {
                BroadcastUtils.updateLoginResult(false, LoginType.WECHAT, it.message)
            }
        }
    }

    @Suppress("IMPLICIT_CAST_TO_ANY")
    private fun createLoginResultReceiver(): BroadcastReceiver {
        return object : BroadcastReceiver() {
            override fun onReceive(receiverContext: Context?, intent: Intent?) {
                // A missing intent or extra counts as a failure, and type is null when the extra
                // is not a LoginType.
                val result = intent?.getBooleanExtra(Extras.LOGIN_RESULT, false)
                    ?: false
                val type = intent?.getSerializableExtra(Extras.LOGIN_TYPE) as? LoginType
                Log.d(TAG, "onReceive: login result=$result type=$type")
                // A finished login attempt allows the next one to start fresh
                isWeChatLogin = false
                haveReceiveWcharCode = false
                hideLoading()
                // A fresh delegate receiver is built for every broadcast and gets the original
                // context and intent.
                LoginResultReceiverProvider(this@LoginViewModel)().onReceive(receiverContext, intent)
            }
        }
    }

    private fun createCountDownTimer(): CountDownTimer {
        // Counts 60000 ms in 1000 ms steps. toSeconds truncates, so 44999 ms left shows 44
        // seconds.
        return object : CountDownTimer(60 * 1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                smsBrnText.value = "${TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished)}秒后重发"
                smsBtnEnable.value = false
            }

            override fun onFinish() {
                smsBrnText.value = "获取验证码"
                smsBtnEnable.value = true
            }
        }
    }

    private fun createQqUICallBack(): IUiListener {
        // Runs in two steps: the login JSON supplies openid and the token, and then a second
        // listener fetches the profile nickname and avatar for doQQLogin.
        return createUIListener { p0 ->
            //access_token,pay_token,pf,expires_in,ret,pfkey,openid
            hideLoading()
            val openid = p0.optString("openid")
            // Token and openId must be set on mTencent before UserInfo reads mTencent.qqToken on
            // the next line.
            mTencent.setAccessToken(p0.optString("access_token"), p0.optString("expires_in"))
            mTencent.openId = openid
            UserInfo(context, mTencent.qqToken).getUserInfo(createUIListener { response ->
                doQQLogin(openid, response.optString("nickname"), response.optString("figureurl_qq_2"))
            })
        }
    }

    private fun createWeChatReceiver(): BroadcastReceiver {
        return object : BroadcastReceiver() {
            override fun onReceive(receiverContext: Context?, intent: Intent?) {
                intent?.run {
                    launch {
                        // The check and the flag update both run inside the launched coroutine, so
                        // only the first broadcast handled proceeds.
                        if (haveReceiveWcharCode) return@launch
                        this@LoginViewModel.haveReceiveWcharCode = true

                        // If the intent has no code, the flag stays set and later codes are
                        // dropped until loginResult resets it.
                        getStringExtra(Extras.WX_LOGIN_CODE)
                            ?.run {
                                doWeChatLogin(this)
                            }
                    }
                }
            }
        }
    }

    /**
     * Shared by both QQ steps. A null payload, a cancel, a warning or an error each hides loading,
     * shows a toast and broadcasts a failed QQ result, and only a non-null payload reaches block.
     */
    internal fun createUIListener(block: (JSONObject) -> Unit) =
        object : IUiListener {
            override fun onComplete(p0: Any?) {
                Log.d("TAG", "onComplete() called with: p0 = ${p0?.toString()}")
                if (null == p0) {
                    toast("QQ登录失败")
                    hideLoading()
                    BroadcastUtils.updateLoginResult(false, LoginType.QQ, "QQ登录失败")
                } else {
                    block(p0 as JSONObject)
                }
            }

            override fun onCancel() {
                hideLoading()
                toast("QQ登录取消")
                BroadcastUtils.updateLoginResult(false, LoginType.QQ, "QQ登录取消")
            }

            override fun onWarning(p0: Int) {
                hideLoading()
                toast("QQ登录失败")
                BroadcastUtils.updateLoginResult(false, LoginType.QQ, "QQ登录失败")
            }

            override fun onError(p0: UiError?) {
                hideLoading()
                toast("QQ登录失败")
                BroadcastUtils.updateLoginResult(false, LoginType.QQ, "QQ登录失败")
            }

        }
}
