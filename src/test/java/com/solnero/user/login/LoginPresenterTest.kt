package com.solnero.user.login

import android.os.Looper
import com.solnero.user.UserConfig
import com.solnero.user.UserSdk
import com.zaltevio.filecompress.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LoginPresenterTest {

    @Test
    fun oneKeyLoginFallsBackToSmsLogin() {
        val app = RuntimeEnvironment.getApplication()
        UserSdk.init(app, UserConfig("", "", 1, app.getString(R.string.api_base_url), "", ""))
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(PhoneLoginFragment::class.java.name, next.getStringExtra("KEY_FRAGMENT_NAME"))
        assertEquals(false, next.getBooleanExtra("canBack", true))
    }
}
