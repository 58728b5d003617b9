package com.zaltevio.filecompress.host

import android.app.Activity
import android.os.Environment
import android.os.Looper
import android.provider.Settings
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import stubs.backend.StandInServer

/**
 * Test host: the device the app runs on, as Robolectric lacks parts of it: mounted external
 * storage with a MediaStore, an ANDROID_ID, and the backend stand-in on 127.0.0.1.
 */
object Device {

    fun setUp() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        Robolectric.setupContentProvider(MediaStoreProvider::class.java, "media")
        val app = RuntimeEnvironment.getApplication()
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "5f2b9c1d7e3a4b60")
        StandInServer.start()
    }

    /** Runs the main looper until block gives a value, while background work goes on. */
    fun <T> waitFor(block: () -> T?): T? {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            block()?.let { return it }
            Thread.sleep(50)
        }
        return null
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Starts the activity that [from] started last, as the system would. */
    @Suppress("UNCHECKED_CAST")
    fun next(from: Activity): Activity {
        val intent = shadowOf(from).nextStartedActivity ?: shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(type, intent).setup().get()
    }
}
