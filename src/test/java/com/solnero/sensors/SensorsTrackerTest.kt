package com.solnero.sensors

import android.net.ConnectivityManager
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import com.sensorsdata.analytics.android.sdk.data.adapter.DbAdapter
import com.solnero.sensors.action.SensorsAdAction
import com.zaltevio.filecompress.App
import com.zaltevio.filecompress.MainActivity
import com.zaltevio.filecompress.MainFragment
import com.zaltevio.filecompress.R
import com.zaltevio.filecompress.host.Device
import com.zaltevio.filecompress.utils.ScUtils
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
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
        val events = DbAdapter.getInstance().generateDataString("events", 100) ?: return emptyList()
        val array = JSONArray(events[1])
        return (0 until array.length()).map { array.getJSONObject(it) }
    }

    @Test
    fun appEventsWaitInSdkQueueAndAttributionEndsUnreached() {
        Device.setUp()
        val app = App.instance
        app.initSdk()
        // no network on this device: the SDK keeps its events
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        ScUtils.initSensors(app)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val menu = main.getCurrentFragment() as MainFragment
        menu.openMenu()
        Device.tap(menu.requireView().findViewById(R.id.btn_vip))

        val cashier = Device.waitFor { queued().firstOrNull { it.optString("event") == "HdEventCashier" } }!!
        assertEquals("个人中心_banner_会员卡片", cashier.getJSONObject("properties").getString("hd_cashier_name"))
        assertEquals(app.packageName, cashier.getJSONObject("properties").getString("hd_app_id"))
        SensorsDataAPI.sharedInstance().flushSync()
        assertTrue(queued().any { it.optString("event") == "HdEventCashier" })

        // an attribution task whose server cannot be reached reports null, twice (see SendOCPCBackTask)
        val results = CopyOnWriteArrayList<String?>()
        SensorsAdAction.sendOCPC(app, "android-id", app.packageName, "", null, "1.0", "VIVO", "1", false, 0) { results.add(it) }
        assertEquals(listOf(null, null), Device.waitFor { results.takeIf { it.size == 2 } })
    }
}
