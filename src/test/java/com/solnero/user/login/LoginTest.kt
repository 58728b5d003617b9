/*
 * Robolectric tests of the login flow started from the home menu. setUp creates MainActivity.
 * openPhoneLogin taps the user label, follows LoginActivity to the hosted SMS login page and
 * returns its binding. It also records both activities so the tests can check that they finish.
 * The tests cover SMS login with an image code, refusal of bad input, and the agreement page's
 * certificate handling. They also cover third-party login failures and LoginPresenter keeping its
 * activity through rotation.
 */
package com.solnero.user.login

import android.content.pm.PackageInfo
import android.content.res.Configuration
import android.content.pm.Signature
import android.graphics.drawable.BitmapDrawable
import androidx.lifecycle.ViewModelProvider
import com.solnero.user.databinding.FragmentPhoneLoginBinding
import com.zaltevio.commom.base.HdCommonBaseActivity
import com.zaltevio.filecompress.App
import com.zaltevio.filecompress.MainActivity
import com.zaltevio.filecompress.MainFragment
import com.zaltevio.filecompress.host.Device
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast
import stubs.backend.StandInServer

/** Log in from the home screen's menu. */
@RunWith(RobolectricTestRunner::class)
class LoginTest {

    private lateinit var main: MainActivity
    private lateinit var loginActivity: LoginActivity
    private lateinit var page: HdCommonBaseActivity

    private val menu get() = main.getCurrentFragment() as MainFragment

    @Before
    fun setUp() {
        Device.setUp()
        App.instance.initSdk()
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    /** Menu -> 点击登录: one-key login fails on this device (its stand-in) and the SMS login page opens. */
    private fun openPhoneLogin(): FragmentPhoneLoginBinding {
        menu.openMenu()
        Device.tap(menu.mViewDataBinding.tvUser)
        // Device.next gives the activity started by the one passed in, so these two calls walk
        // from main to LoginActivity to the page host.
        loginActivity = Device.next(main) as LoginActivity
        page = Device.next(loginActivity) as HdCommonBaseActivity
        val fragment = page.getCurrentFragment() as PhoneLoginFragment
        // The default of true means a missing canBack key also fails this check; the page must
        // open with canBack false.
        assertFalse(fragment.requireArguments().getBoolean("canBack", true))
        return fragment.mViewDataBinding
    }

    @Test
    fun smsLoginShowsTheUserInTheMenuAndClosesTheLoginPages() {
        val phone = "13800138011"
        val view = openPhoneLogin()
        view.etPhone.setText(phone)
        Device.tap(view.btnGetSmsCodeSaf)
        // the server asks for the image code first
        assertNotNull(Device.waitFor { (view.ivImageCode.drawable as? BitmapDrawable)?.bitmap })
        view.etImage.setText(StandInServer.lastImageCode())
        Device.tap(view.btnGetSmsCodeSaf)
        // Waits until the server has issued an SMS code for this phone.
        val code = Device.waitFor { StandInServer.lastSmsCode(phone) }!!
        view.cbAgree.isChecked = true
        // a wrong SMS code is refused by the server
        view.etCode.setText(if (code == "123456") "654321" else "123456")
        Device.tap(view.btnLogin)
        assertEquals("服务错误", Device.waitFor { ShadowToast.getTextOfLatestToast().takeIf { it == "服务错误" } })
        assertFalse(HdLiveUser.getInstance().value.isLogin())
        view.etCode.setText(code)
        Device.tap(view.btnLogin)

        assertEquals(phone, Device.waitFor { menu.mViewDataBinding.tvUser.text.toString().takeIf { it == phone } })
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast())
        assertEquals(phone, UserShareService.userInfo.username)
        // A successful login finishes both login activities.
        assertTrue(page.isFinishing)
        assertTrue(loginActivity.isFinishing)
    }

    /** Turning the phone keeps the one-key login page, so its presenter works for the page on screen. */
    @Test
    fun rotationKeepsTheLoginPageOfItsPresenter() {
        menu.openMenu()
        Device.tap(menu.mViewDataBinding.tvUser)
        // Built from the intent that main started, so this controller can drive a configuration
        // change on the activity.
        val login = Robolectric.buildActivity(LoginActivity::class.java, shadowOf(main).nextStartedActivity).setup()
        val before = login.get()
        login.configurationChange(Configuration(before.resources.configuration).apply { orientation = Configuration.ORIENTATION_LANDSCAPE })
        // The activity must be the same instance after the change, not a recreated one.
        assertSame(before, login.get())
        // The presenter's context must be that same activity.
        assertSame(before, ViewModelProvider(before)[LoginPresenter::class.java].context)
    }

    @Test
    fun agreementPageLoadsNoPageWithABadCertificate() {
        val view = openPhoneLogin()
        Device.tap(view.btnUserAgree)
        val agreement = Device.next(page)
        assertFalse(Device.loadsPastBadCertificate(agreement.findViewById(com.zaltevio.filecompress.R.id.webview)))
    }

    @Test
    fun malformedPhoneAndUntickedPrivacyBoxAreRefused() {
        val view = openPhoneLogin()
        // Seven digits are too few to pass the phone number check.
        view.etPhone.setText("1380013")
        Device.tap(view.btnGetSmsCodeSaf)
        assertEquals("请输入正确的手机号码", ShadowToast.getTextOfLatestToast())

        view.etPhone.setText("13800138012")
        view.etCode.setText("123456")
        Device.tap(view.btnLogin)
        val tip = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
        // Logging in with the box unticked shows PrivacyTipDialog as a popup, and ticking the box
        // dismisses it.
        assertTrue(tip is PrivacyTipDialog && tip.isShowing)
        view.cbAgree.isChecked = true
        assertFalse(tip.isShowing)
        assertFalse(HdLiveUser.getInstance().value.isLogin())
    }

    @Test
    fun weChatAndQqLoginEndAsTheirSdksReport() {
        val view = openPhoneLogin()
        view.cbAgree.isChecked = true
        // no WeChat app on this device
        Device.tap(view.btnWechatLogin)
        assertEquals("没有安装微信", ShadowToast.getTextOfLatestToast())
        // a package by WeChat's name: the app id comes from the server and the real SDK refuses the unverified app
        val packages = shadowOf(RuntimeEnvironment.getApplication().packageManager)
        packages.installPackage(PackageInfo().apply { packageName = "com.tencent.mm"; signatures = arrayOf(Signature("00")) })
        Device.tap(view.btnWechatLogin)
        assertNotNull(Device.waitFor { ShadowLog.getLogsForTag("MicroMsg.SDK.WXApiImplV10").firstOrNull { it.msg.startsWith("sendReq failed") } })
        // UserShareService must hold the app id the server returned.
        assertEquals(StandInServer.weChatAppId, UserShareService.wxAppId)

        packages.installPackage(PackageInfo().apply { packageName = "com.tencent.mobileqq" })
        Device.tap(view.btnQqLogin)
        // With the package installed, the failure is reported by toast. The user stays logged out
        // and the page stays open.
        assertEquals("QQ登录失败", Device.waitFor { ShadowToast.getTextOfLatestToast().takeIf { it == "QQ登录失败" } })
        assertFalse(HdLiveUser.getInstance().value.isLogin())
        assertFalse(page.isFinishing)
    }
}
