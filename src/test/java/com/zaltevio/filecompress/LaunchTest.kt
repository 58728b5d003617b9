/*
 * Robolectric tests of app launch. They cover the privacy dialog on first start, reaching
 * MainActivity through the screens WelcomeActivity starts, routing to a tab and sub-tab, and the
 * dialog shown when MainActivity is created from saved state. clickInDialog clicks a view in the
 * latest dialog and lets pending work run. toMain walks the started activities with Device.next
 * until it reaches MainActivity. page reads the main pager's current tab.
 */
package com.zaltevio.filecompress

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.solnero.user.UserSdk
import com.zaltevio.commom.model.service.HdShareService
import com.zaltevio.filecompress.databinding.FragmentCompressMediaBinding
import com.zaltevio.filecompress.host.Device
import com.zaltevio.filecompress.ui.media.CompressMediaFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Launch and privacy consent, and the home shell. */
@RunWith(RobolectricTestRunner::class)
class LaunchTest {

    @Before
    fun setUp() = Device.setUp()

    private fun launch(): Activity = Robolectric.buildActivity(WelcomeActivity::class.java).setup().get()

    private fun clickInDialog(id: Int) {
        ShadowDialog.getLatestDialog().findViewById<View>(id).performClick()
        Device.idle()
    }

    /** Follows the started screens (splash ad, ...) to the home screen. */
    private fun toMain(from: Activity): MainActivity {
        var screen = from
        // Each Device.next must return the activity started next, or the loop cannot reach
        // MainActivity.
        while (screen !is MainActivity) screen = Device.next(screen)
        Device.idle()
        return screen
    }

    private fun page(main: MainActivity) =
        (main.getCurrentFragment() as MainFragment).mViewDataBinding.viewpager.currentItem

    @Test
    fun firstLaunchAgreeingReachesHomeOnTab1AndSecondLaunchSkipsThePolicy() {
        val welcome = launch()
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        clickInDialog(R.id.btn_ok)
        // Agreeing clears the first-launch flag and points the user SDK at the loopback server.
        assertFalse(HdShareService.firstLaunch)
        assertTrue(UserSdk.config.baseUrl.startsWith("http://127.0.0.1"))
        assertEquals(1, page(toMain(welcome)))

        // Clears the dialog record, so a null latest dialog proves that the second launch showed
        // none.
        ShadowDialog.reset()
        val again = launch()
        assertNull(ShadowDialog.getLatestDialog())
        assertEquals(1, page(toMain(again)))
    }

    @Test
    fun decliningTwiceFinishes() {
        val welcome = launch()
        clickInDialog(R.id.btn_cancel)
        // The first refusal keeps the activity open; only the second one finishes it, and
        // firstLaunch stays set.
        assertFalse(welcome.isFinishing)
        clickInDialog(R.id.btn_cancel)
        assertTrue(welcome.isFinishing)
        assertTrue(HdShareService.firstLaunch)
    }

    @Test
    fun toMainWithPosition2AndSub1ShowsTheVideoSubTab() {
        App.instance.initSdk()
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        Device.idle()
        Router.toMain(controller.get(), position = 2, subPosition = 1)
        // MainActivity is already running, so the routed intent is delivered through newIntent on
        // the same controller.
        controller.newIntent(shadowOf(controller.get()).nextStartedActivity)
        Device.idle()
        assertEquals(2, page(controller.get()))
        val media = controller.get().getCurrentFragment()!!.childFragmentManager.fragments
            .filterIsInstance<CompressMediaFragment>().single()
        // Sub position 1 selects the second page of the media fragment's pager.
        assertEquals(1, (media.mViewDataBinding as FragmentCompressMediaBinding).viewpage.currentItem)
    }

    @Test
    fun afterProcessDeathTheRestartDialogLeadsToWelcome() {
        App.instance.initSdk()
        // Creating the activity with a non-null saved Bundle makes it act as restored, which shows
        // the restart dialog clicked below.
        val main = Robolectric.buildActivity(MainActivity::class.java).create(Bundle()).get()
        clickInDialog(R.id.btn_ok)
        assertEquals(WelcomeActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        assertTrue(main.isFinishing)
    }
}
