package com.solnero.sensors

import android.app.Application
import android.os.Looper
import android.provider.Settings
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import com.sensorsdata.analytics.android.sdk.data.SensorsDataContentProvider
import com.sensorsdata.analytics.android.sdk.data.adapter.DbAdapter
import com.solnero.sensors.action.SensorsAdAction
import com.zaltevio.commom.utils.HdSdk
import com.zaltevio.filecompress.utils.ScUtils
import org.json.JSONArray
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.concurrent.CopyOnWriteArrayList

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SensorsTrackerTest {

    private lateinit var app: Application

    @Before
    fun setUp() {
        app = RuntimeEnvironment.getApplication()
        HdSdk.initSdk(app, true)
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "5f2b9c1d7e3a4b60")
        // The SDK's provider, as the SDK's own manifest declares it
        Robolectric.setupContentProvider(SensorsDataContentProvider::class.java, "${app.packageName}.SensorsDataContentProvider")
        ScUtils.initSensors(app)
    }

    private fun <T> waitFor(block: () -> T?): T? {
        repeat(600) {
            shadowOf(Looper.getMainLooper()).idle()
            block()?.let { return it }
            Thread.sleep(50)
        }
        return null
    }

    private fun queuedClick(): org.json.JSONObject? {
        val events = DbAdapter.getInstance().generateDataString("events", 100) ?: return null
        val array = JSONArray(events[1])
        return (0 until array.length()).map { array.getJSONObject(it) }.firstOrNull { it.optString("event") == "HdEventClick" }
    }

    @Test
    fun clickEventWaitsInSdkQueue() {
        ScUtils.trackHdEventClick("压缩", "压缩文件", "首页")
        val event = waitFor { queuedClick() }
        assertNotNull(event)
        val properties = event!!.getJSONObject("properties")
        assertEquals("压缩", properties.getString("hd_name"))
        assertEquals("Button", properties.getString("hd_click_type"))
        assertEquals(app.packageName, properties.getString("hd_app_id"))
        // a flush cannot reach the SDK's server here, so the event stays queued
        SensorsDataAPI.sharedInstance().flushSync()
        assertNotNull(waitFor { queuedClick() })
    }

    @Test
    fun ocpcTaskEndsWithNullWhenServerUnreachable() {
        val results = CopyOnWriteArrayList<String?>()
        SensorsAdAction.sendOCPC(app, "android-id", app.packageName, "", null, "1.0", "VIVO", "1", false, 0) { results.add(it) }
        waitFor { results.takeIf { it.size == 2 } }
        assertEquals(listOf(null, null), results)
    }
}
