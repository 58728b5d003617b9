/*
 * Sets up a one-key phone login page through PhoneNumberAuthHelper: it clears earlier configs,
 * registers a custom layout whose delegate wires the WeChat, QQ, phone and exit buttons, and sets
 * UI options such as privacy links, texts and screen orientation. When the page view attaches, it
 * finds the SDK's protocol view, checkbox and login button from the root view and stores them in
 * shared fields, along with a shake animator. checkLogin reads those fields to block third-party
 * logins until the consent box is ticked. configAuthPage has to run before the page is shown,
 * because the fields are only filled once the page view attaches.
 */
package com.solnero.user.onekey

import android.animation.ObjectAnimator
import android.content.Context
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.os.Build
import android.util.Log
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.google.gson.Gson
import com.zaltevio.commom.ext.clickWithTrigger
import com.zaltevio.commom.utils.ScreenUtil as ScrrenUtil
import com.solnero.user.R
import com.solnero.user.UserSdk
import com.solnero.user.bean.LoginType
import com.solnero.user.login.AnimUtils
import com.solnero.user.login.BroadcastUtils
import com.solnero.user.login.LoginPresenter
import com.solnero.user.login.PrivacyTipDialog
import com.mobile.auth.gatewayauth.AuthRegisterXmlConfig
import com.mobile.auth.gatewayauth.AuthUIConfig
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper
import com.mobile.auth.gatewayauth.ui.AbstractPnsViewDelegate

class CustomXmlConfig(
    val context: Context,
    var presenter:LoginPresenter,
    var mAuthHelper:PhoneNumberAuthHelper,
    val gson: Gson
) {

    /**
     * Read once at construction and used as the highlight color of the two privacy links.
     */
    private val themeColor = presenter.getThemeColor()
    /**
     * Created lazily on the first blocked login; the cast throws if presenter.context is not an
     * AppCompatActivity.
     */
    private val mPrivacyPop  by lazy {
        PrivacyTipDialog(presenter.context as AppCompatActivity)
    }
    /**
     * These four fields are filled when the page view attaches; detaching clears only
     * mProtocolView and objAnim, so checkBox keeps pointing at the last page's checkbox.
     */
    internal var mProtocolView: View? = null
    internal var oneKeyLoginView: View? = null
    internal var checkBox: CheckBox? = null
    internal var objAnim: ObjectAnimator? = null

    /**
     * Returns true when there is no checkbox, it is not visible, or it is ticked. Otherwise it
     * shakes the protocol view, shows the privacy tip anchored 5dp left and 55dp above the
     * checkbox, and returns false.
     */
    fun checkLogin(): Boolean {
        if (checkBox != null) {
            if (checkBox!!.visibility == View.VISIBLE) {
                if (!checkBox!!.isChecked) {
                    if (objAnim != null) {
                        // Skipping start while running keeps repeated taps from restarting the
                        // shake midway.
                        if (!objAnim!!.isRunning) {
                            objAnim!!.start()
                        }
                    }
                    //未勾选协议时，在勾选框旁弹出隐私提示
                        mPrivacyPop.showAsDropDown(
                            checkBox!!,
                            -ScrrenUtil.dp2px(5f), -ScrrenUtil.dp2px(55f), Gravity.START
                        )

                    // Each blocked call replaces the checkbox listener; the tip is dismissed only
                    // on ticking, not on unticking.
                    checkBox?.setOnCheckedChangeListener { _, isChecked ->
                        if (isChecked) {
                            mPrivacyPop.dismiss()
                        }
                    }
                    return false
                }

            }
        }
        return true
    }

    fun configAuthPage() {
        Log.d("qianjujun", "configAuthPage() called")
        //1.移除之前清空配置信息
        mAuthHelper.removeAuthRegisterXmlConfig()
        mAuthHelper.removeAuthRegisterViewConfig()

        //2.自定义授权页
        //2.1 通过addAuthRegisterXmlConfig设置自定义授权页面的资源文件，当框架拉起授权页面的时候，会调用这里面自定义好的layout
        val orientation = if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            // Only on API 26 does the page take its orientation from the activity beneath it;
            // every other level gets sensor portrait, and the value is applied through
            // setScreenOrientation below.
            ActivityInfo.SCREEN_ORIENTATION_BEHIND
        } else ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
        mAuthHelper.addAuthRegisterXmlConfig(AuthRegisterXmlConfig.Builder()
            .setLayout(R.layout.fragment_auth_login, object : AbstractPnsViewDelegate() {
            override fun onViewCreated(view: View) {
                val  btnWeChatLogin = findViewById<View>(R.id.btn_wechat_login)
                val  btnQQLogin = findViewById<View>(R.id.btn_qq_login)
                val  btnPhoneLogin = findViewById<View>(R.id.btn_phone_login)
                // WeChat is shown per the config flag, while QQ is shown only when qqAppId is
                // neither null nor empty.
                btnWeChatLogin.visibility = if (UserSdk.config.supportWeChatLogin) View.VISIBLE else View.GONE
                btnQQLogin.visibility =   if (UserSdk.config.qqAppId.isNullOrEmpty()) View.GONE else View.VISIBLE
                view.addOnAttachStateChangeListener(object :
                    View.OnAttachStateChangeListener {
                    override fun onViewDetachedFromWindow(v: View?) {
                        mProtocolView = null
                        objAnim = null
                    }

                    // The search starts from the root view so that the SDK's own protocol,
                    // checkbox and login views can be found alongside the custom layout.
                    override fun onViewAttachedToWindow(v: View?) {
                        if (v == null) return
                        val dgView = v.rootView
                        mProtocolView = dgView.findViewById<View>(R.id.authsdk_protocol_view)
                        checkBox = dgView.findViewById<View>(R.id.authsdk_checkbox_view) as CheckBox?
                        oneKeyLoginView = dgView.findViewById(R.id.authsdk_login_view)
                        objAnim = AnimUtils.getShakeByPropertyAnim(
                            mProtocolView!!,
                            1f,
                            1f,
                            2f,
                            800
                        )
                        // The cast throws unless the protocol view's parent is a RelativeLayout;
                        // the view is placed below the login button with a 60 pixel top margin.
                        val layoutParams = mProtocolView!!.layoutParams
                        val relativeLayoutParams =
                            layoutParams as RelativeLayout.LayoutParams
                        relativeLayoutParams.addRule(RelativeLayout.BELOW, R.id.authsdk_login_view)
                        relativeLayoutParams.topMargin = 60
                        // The last-login handling is posted with a 60 ms delay, so it runs after
                        // this callback returns; the FrameLayout cast on the root happens inside
                        // that runnable.
                        v.postDelayed({
                            UserSdk.handlerLastLogin(
                                dgView as FrameLayout, oneKeyLoginView!!,
                                btnWeChatLogin, btnQQLogin, btnPhoneLogin
                            )
                        },60)
                        fixTextSize(dgView)
                    }
                })

                //取消授权页，发送广播
                findViewById<View>(R.id.img_exit_wechat).clickWithTrigger {
                    // Cancelling broadcasts a failed ONEKEY result with a cancel message before
                    // the presenter exits.
                    BroadcastUtils.updateLoginResult(false, LoginType.ONEKEY, "用户取消登录")
                    presenter.exit()
                }

                // WeChat and QQ logins are gated by the consent check, while the phone-login
                // button at the end is not.
                btnWeChatLogin.clickWithTrigger {
                    if (checkLogin()) {
                        presenter.weChatLogin()
                    }
                }
                btnQQLogin.clickWithTrigger{
                    if (checkLogin()) {
                        presenter.qqLogin()
                    }
                }
                btnPhoneLogin.clickWithTrigger{
                    presenter.toPhoneLogin(true)
                }
            }
        }).build())

        //3.1 通过setAuthUIConfig()方法传入多配置信息
        mAuthHelper.setAuthUIConfig(AuthUIConfig.Builder()
            .setAppPrivacyOne("《隐私政策》", UserSdk.config.privacyAgreementUrl)
            .setAppPrivacyTwo("《用户协议》", UserSdk.config.userAgreementUrl)
            //协议颜色
            .setAppPrivacyColor(Color.GRAY, themeColor)
            .setLogBtnToastHidden(true)
            .setLogBtnText("本机号码一键登录")
            .setSwitchAccText("其他账号登录")
            .setNavHidden(true)
            .setLogoHidden(true)
            .setSloganHidden(true)
            .setSwitchAccHidden(true)
            .setPrivacyState(false)
            .setCheckboxHidden(false)
            .setLightColor(true)
            .setStatusBarColor(Color.TRANSPARENT)
            .setWebNavTextSize(20)
            .setNumberSize(20)
            .setNumberColor(Color.BLACK)
            .setAuthPageActIn("in_activity", "out_activity")
            .setAuthPageActOut("in_activity", "out_activity")
            .setVendorPrivacyPrefix("《")
            .setVendorPrivacySuffix("》")
            .setLogoImgPath("guide_camera.png")
            .setProtocolGravity(Gravity.START or Gravity.CENTER_VERTICAL)
            .setScreenOrientation(orientation)
            .create())
        // For code 700002, checkLogin's result is ignored, so only its shake and tip take effect;
        // code 700004 is only logged, and other codes do nothing.
        mAuthHelper.setUIClickListener { code, _, jsonObj ->
            when (code) {
                "700002" -> checkLogin()
                "700004" -> Log.d(
                    "TAG",
                    "configAuthPage() called with: code = $code, _ = , s2 = $jsonObj"
                )
            }
        }
    }

    /**
     * Sets text sizes in dp on the first child of the number view (15), the first child of the
     * login view (14) and the second child of the protocol view (12). Children that are not
     * TextViews are left as they are.
     */
    fun fixTextSize(root: View) {
        // A missing view or a non-ViewGroup throws, and the catch then skips every size that comes
        // after it.
        try {
            var textView = (root.findViewById<View>(R.id.authsdk_number_view) as ViewGroup).getChildAt(0)
            if (textView is TextView) {
                textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15f)
            }
            textView = (root.findViewById<View>(R.id.authsdk_login_view) as ViewGroup).getChildAt(0)
            if (textView is TextView) {
                textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
            }
            textView = (root.findViewById<View>(R.id.authsdk_protocol_view) as ViewGroup).getChildAt(1)
            if (textView is TextView) {
                textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f)
            }
        } catch (e: Exception) {
            //授权页控件结构不符时忽略
        }
    }
}
