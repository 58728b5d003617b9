package com.solnero.user.login

import android.content.pm.PackageInfo
import android.os.Looper
import android.provider.Settings
import androidx.lifecycle.ViewModelProvider
import com.solnero.user.UserConfig
import com.solnero.user.UserSdk
import com.solnero.user.bean.HdUser
import com.zaltevio.commom.base.HdCommonBaseActivity
import com.zaltevio.filecompress.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.backend.StandInServer

@RunWith(RobolectricTestRunner::class)
class LoginViewModelTest {

    private val phone = "13800138000"
    private lateinit var model: LoginViewModel

    @Before
    fun setUp() {
        StandInServer.start()
        val app = RuntimeEnvironment.getApplication()
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "5f2b9c1d7e3a4b60")
        UserSdk.init(app, UserConfig("", "", 1, app.getString(R.string.api_base_url), "", "", qqAppId = "1100000000"))
        HdLiveUser.getInstance().value = HdUser()
        // built through the Hilt activity's ViewModel factory, as `by viewModels()` does
        val activity = Robolectric.buildActivity(HdCommonBaseActivity::class.java).setup().get()
        model = ViewModelProvider(activity)[LoginViewModel::class.java]
    }

    private fun <T> waitFor(block: () -> T?): T? {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            block()?.let { return it }
            Thread.sleep(50)
        }
        return null
    }

    /** The server asks for the image code first; returns the image code and the SMS code sent. */
    private fun requestSmsCode(): Pair<String, String> {
        model.sendSmsCode(phone)
        assertNotNull(waitFor { model.imageBitmap.value })
        assertEquals(true, model.isShowImage.value)
        val imageCode = StandInServer.lastImageCode()!!
        val earlier = StandInServer.lastSmsCode(phone)
        model.sendSmsCode(phone, imageCode)
        return imageCode to waitFor { StandInServer.lastSmsCode(phone)?.takeIf { it != earlier } }!!
    }

    @Test
    fun smsLoginSetsUser() {
        val (imageCode, smsCode) = requestSmsCode()
        model.phoneLogin(phone, smsCode, imageCode)
        val user = waitFor { HdLiveUser.getInstance().value.takeIf { it.isLogin() } }
        assertEquals(phone, user?.username)
        assertEquals(phone, UserShareService.userInfo.username)
    }

    @Test
    fun wrongSmsCodeIsRefused() {
        val (imageCode, smsCode) = requestSmsCode()
        model.toastMessage.value = null
        model.phoneLogin(phone, if (smsCode == "111111") "222222" else "111111", imageCode)
        assertNotNull(waitFor { model.toastMessage.value })
        assertFalse(HdLiveUser.getInstance().value.isLogin())
    }

    @Test
    fun qqLoginEndsAsTheSdkReports() {
        shadowOf(RuntimeEnvironment.getApplication().packageManager)
            .installPackage(PackageInfo().apply { packageName = "com.tencent.mobileqq" })
        model.qqLogin()
        assertEquals("QQ登录失败", waitFor { model.toastMessage.value })
        assertFalse(HdLiveUser.getInstance().value.isLogin())
    }
}
