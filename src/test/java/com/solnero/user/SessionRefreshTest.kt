/*
 * Robolectric tests checking that starting MainActivity refreshes the stored user from the server.
 * setUp prepares the device and SDKs before each test. Each test changes the stored HdLiveUser,
 * starts the activity and waits for the menu's user text to change.
 */
package com.solnero.user

import com.solnero.user.login.HdLiveUser
import com.solnero.user.bean.HdUser
import com.zaltevio.filecompress.App
import com.zaltevio.filecompress.MainActivity
import com.zaltevio.filecompress.MainFragment
import com.zaltevio.filecompress.R
import com.zaltevio.filecompress.host.Device
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The home screen refreshes the logged-in user from the server when it starts. */
@RunWith(RobolectricTestRunner::class)
class SessionRefreshTest {

    @Before
    fun setUp() {
        Device.setUp()
        App.instance.initSdk()
    }

    private fun start() = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    private fun menuUser(main: MainActivity) = (main.getCurrentFragment() as MainFragment).mViewDataBinding.tvUser

    @Test
    fun startReplacesTheStoredUserWithTheServersProfile() {
        val phone = "13800138021"
        Device.logIn(phone)
        val stored = HdLiveUser.getInstance().value
        // The server does not hold this local nickname, so a phone number showing in the menu
        // proves the profile was replaced.
        HdLiveUser.getInstance().value = stored.copy(nickname = "旧昵称")
        val main = start()
        // the server knows no nickname, so the menu shows the phone number
        assertNotNull(Device.waitFor { menuUser(main).text.toString().takeIf { it == phone } })
        // The token survives the refresh; only profile fields change.
        assertEquals(stored.usertoken, HdLiveUser.getInstance().value.usertoken)
    }

    @Test
    fun aTokenTheServerRejectsLogsTheUserOut() {
        // The server rejects this token, so the refresh must log the user out.
        HdLiveUser.getInstance().value = HdUser(usertoken = "0123456789abcdef", username = "13800138022")
        val main = start()
        val loggedOut = main.getString(R.string.fragment_main_tv_user)
        assertEquals(loggedOut, Device.waitFor { menuUser(main).text.toString().takeIf { it == loggedOut } })
        // Logging out leaves an empty token in the stored user.
        assertEquals("", HdLiveUser.getInstance().value.usertoken)
    }
}
