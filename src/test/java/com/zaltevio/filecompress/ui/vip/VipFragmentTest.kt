/*
 * Covers the paid membership page that a logged-in user reaches from the home menu, through two
 * payment channels whose orders never end paid. setUp starts the SDKs, logs the phone number in
 * and builds the home activity. openVip then opens the menu and taps its VIP button. In the Alipay
 * case the payment activity finishes with a failure toast. In the WeChat case a success reply
 * built by hand reaches WXPayEntryActivity, yet the server still answers that the order is unpaid.
 * Both cases end with the user not VIP and the membership page still open.
 */
package com.zaltevio.filecompress.ui.vip

import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.Signature
import android.os.Bundle
import android.os.Looper
import android.view.ViewGroup
import android.widget.TextView
import com.solnero.pay.HdPayActivity
import com.solnero.user.login.HdLiveUser
import com.zaltevio.commom.base.HdCommonBaseActivity
import com.zaltevio.filecompress.App
import com.zaltevio.filecompress.MainActivity
import com.zaltevio.filecompress.MainFragment
import com.zaltevio.filecompress.R
import com.zaltevio.filecompress.host.Device
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowSystemClock
import org.robolectric.shadows.ShadowToast
import com.tencent.mm.opensdk.channel.a.b
import com.zaltevio.filecompress.wxapi.WXPayEntryActivity
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelpay.PayResp
import stubs.backend.StandInServer
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class VipFragmentTest {

    /**
     * The account used for the login, and the key under which the server's last order is looked
     * up.
     */
    private val phone = "13900139016"
    private lateinit var main: MainActivity

    @Before
    fun setUp() {
        Device.setUp()
        App.instance.initSdk()
        Device.logIn(phone)
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    /** Menu -> 会员中心, as the user opens it. */
    private fun openVip(): HdCommonBaseActivity {
        val menu = main.getCurrentFragment() as MainFragment
        menu.openMenu()
        Device.tap(menu.requireView().findViewById(R.id.btn_vip))
        // The VIP button starts a new activity, taken as an HdCommonBaseActivity that hosts
        // VipFragment.
        return Device.next(main) as HdCommonBaseActivity
    }

    @Test
    fun alipayOrderEndsUnpaidAndUserStaysNonVip() {
        val page = openVip()
        val vip = (page.getCurrentFragment() as VipFragment).requireView()
        // The first child of each plan's group is its label text.
        assertEquals("永久会员", (vip.findViewById<ViewGroup>(R.id.vip_forever).getChildAt(0) as TextView).text)
        assertEquals("月会员", (vip.findViewById<ViewGroup>(R.id.vip_month).getChildAt(0) as TextView).text)
        // Alipay is chosen before the open button, so the order goes through that channel.
        Device.tap(vip.findViewById(R.id.rb_pay_ali))
        // a device up for longer than the Alipay SDK's 3 s guard against repeated payments
        ShadowSystemClock.advanceBy(Duration.ofSeconds(3))
        Device.tap(vip.findViewById(R.id.btn_open_vip))
        val pay = Device.next(page) as HdPayActivity
        // The payment activity finishing marks the end of the order; the latest toast then holds
        // the failure text.
        assertNotNull(Device.waitFor { pay.isFinishing.takeIf { it } })
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast())
        assertFalse(HdLiveUser.getInstance().value.isVip)
        // The membership page itself stays open after the failure.
        assertFalse(page.isFinishing)
    }

    @Test
    fun weChatPaidReplyForUnpaidOrderLeavesUserNonVip() {
        val app = RuntimeEnvironment.getApplication()
        // A package under the WeChat name is installed so the app finds WeChat present, but with a
        // signature the SDK cannot verify, as the log check below shows.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.tencent.mm"; signatures = arrayOf(Signature("00")) })
        val page = openVip()
        // No channel is tapped, so the page's default is used; the WeChat SDK log below shows the
        // order went that way.
        Device.tap(page.getCurrentFragment()!!.requireView().findViewById(R.id.btn_open_vip))
        // the order takes longer than the screen's 60 ms resume check, as over a real network
        val pay = synchronized(StandInServer) {
            (Device.next(page) as HdPayActivity).also { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }
        }
        // the WeChat SDK refuses to hand the order to a WeChat app it cannot verify
        assertNotNull(Device.waitFor { ShadowLog.getLogsForTag("MicroMsg.SDK.WXApiImplV10").firstOrNull { it.msg.startsWith("sendReq failed") } })
        // The order number the server issued is read back so the reply can carry it in extData.
        val orderNo = StandInServer.lastOrderNo(phone)!!

        // WeChat reports the payment done, as the WeChat app answers WXPayEntryActivity
        val reply = Intent().putExtras(Bundle().also { PayResp().apply { errCode = BaseResp.ErrCode.ERR_OK; extData = orderNo }.toBundle(it) })
            .putExtra("wx_token_key", "com.tencent.mm.openapi.token").putExtra("_mmessage_appPackage", "com.tencent.mm")
            .putExtra("_mmessage_sdkVersion", 638067200).putExtra("_mmessage_checksum", b.a(null, 638067200, "com.tencent.mm"))
        // The entry activity must finish at once on setup.
        assertTrue(Robolectric.buildActivity(WXPayEntryActivity::class.java, reply).setup().get().isFinishing)

        // the server is asked for the order's state (2 s, then every 2 s, five times) and answers unpaid
        assertNotNull(Device.waitFor { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)); pay.isFinishing.takeIf { it } })
        assertEquals("服务错误", ShadowToast.getTextOfLatestToast())
        assertFalse(HdLiveUser.getInstance().value.isVip)
        // A paid reply the server doesn't confirm leaves VipFragment as the current page.
        assertTrue(page.getCurrentFragment() is VipFragment)
        assertFalse(page.isFinishing)
    }
}
