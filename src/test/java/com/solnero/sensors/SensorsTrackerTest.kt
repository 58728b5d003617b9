/*
 * Robolectric tests for the app's analytics tracking. They read events straight from the analytics
 * SDK's local database. start brings up the app and its SDKs and removes the active network so the
 * SDK keeps events queued. queued parses up to 100 stored events into JSON objects. One test taps
 * the member card in the menu, checks the cashier event's properties, and checks that a sync flush
 * leaves the event queued. It then checks an attribution request's callback. The other test checks
 * the fields of order and notification events.
 */
package com.solnero.sensors

import android.net.ConnectivityManager
import android.os.Looper
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import com.sensorsdata.analytics.android.sdk.data.adapter.DbAdapter
import com.solnero.sensors.action.SensorsAdAction
import com.solnero.sensors.bean.HdContextProperties
import com.solnero.sensors.bean.HdCurrency
import com.solnero.sensors.bean.HdOrder
import com.solnero.sensors.bean.SensorNotification
import com.zaltevio.filecompress.App
import com.zaltevio.filecompress.MainActivity
import com.zaltevio.filecompress.MainFragment
import com.zaltevio.filecompress.R
import com.zaltevio.filecompress.host.Device
import com.zaltevio.filecompress.utils.ScUtils
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.CopyOnWriteArrayList

@RunWith(RobolectricTestRunner::class)
class SensorsTrackerTest {

    private fun queued(): List<JSONObject> {
        // A null result means nothing is stored and gives an empty list; otherwise index 1 is
        // parsed as a JSON array of events.
        val events = DbAdapter.getInstance().generateDataString("events", 100) ?: return emptyList()
        val array = JSONArray(events[1])
        return (0 until array.length()).map { array.getJSONObject(it) }
    }

    /** The app with its SDKs up; no network on this device, so the SDK keeps its events. */
    private fun start(): App {
        Device.setUp()
        val app = App.instance
        app.initSdk()
        // With no active network the SDK cannot send, so flushes leave events in the database for
        // queued to read.
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        ScUtils.initSensors(app)
        return app
    }

    @Test
    fun appEventsWaitInSdkQueueAndAttributionEndsUnreached() {
        val app = start()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val menu = main.getCurrentFragment() as MainFragment
        menu.openMenu()
        Device.tap(menu.requireView().findViewById(R.id.btn_vip))

        // Polls until an HdEventCashier event shows up in the queue; the !! fails the test if
        // waitFor gives up with null.
        val cashier = Device.waitFor { queued().firstOrNull { it.optString("event") == "HdEventCashier" } }!!
        assertEquals("个人中心_banner_会员卡片", cashier.getJSONObject("properties").getString("hd_cashier_name"))
        assertEquals(app.packageName, cashier.getJSONObject("properties").getString("hd_app_id"))
        SensorsDataAPI.sharedInstance().flushSync()
        // The flush cannot send without a network, so the event must still be stored afterwards.
        assertTrue(queued().any { it.optString("event") == "HdEventCashier" })

        // an attribution task whose server cannot be reached reports null once, on the main thread
        val results = CopyOnWriteArrayList<Pair<String?, Boolean>>()
        SensorsAdAction.sendOCPC(app, "android-id", app.packageName, "", null, "1.0", "VIVO", "1", false, 0) {
            // Records each result together with whether it ran on the main looper.
            results.add(it to (Looper.myLooper() == Looper.getMainLooper()))
        }
        // waitFor returns as soon as the list is non-empty, so a second callback that arrives
        // later would not be seen here.
        assertEquals(listOf(null to true), Device.waitFor { results.takeIf { it.isNotEmpty() } })
    }

    /** An order's campaign code and voucher go out under their own keys; a notification open under its event name. */
    @Test
    fun orderAndNotificationEventsCarryTheirOwnFields() {
        start()
        val tracker = SensorsTrackerFactory.getSensorsTracker()
        tracker.trackOrder(HdOrder().apply {
            // The campaign code is set as a number, and it is read back with getInt.
            hd_order_id = "o1"; hd_currency = HdCurrency.CNY; hd_campaign_code = 7; hd_voucher_id = "v1"
        }, HdContextProperties())
        tracker.trackAppOpenNotification(SensorNotification().apply {
            sf_msg_title = "t"; sf_plan_id = "p"; sf_plan_type = "运营计划"
        }, HdContextProperties())

        val order = Device.waitFor { queued().firstOrNull { it.optString("event") == "HdEventOrder" } }!!.getJSONObject("properties")
        assertEquals(listOf(7, "v1"), listOf(order.getInt("hd_campaign_code"), order.getString("hd_voucher_id")))
        // Only the notification event's presence is checked, not its properties.
        assertNotNull(Device.waitFor { queued().firstOrNull { it.optString("event") == "AppOpenNotification" } })
    }
}
