package com.zaltevio.filecompress.host

import android.app.Activity
import android.content.Context
import android.os.Environment
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.webkit.SslErrorHandler
import android.webkit.WebView
import androidx.core.content.FileProvider
import androidx.lifecycle.ViewModelProvider
import com.solnero.user.login.HdLiveUser
import com.solnero.user.login.LoginViewModel
import com.zaltevio.commom.base.HdCommonBaseActivity
import com.solnero.user.bean.HdUser
import com.solnero.user.login.UserShareService
import com.zaltevio.commom.model.service.HdShareService
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowEnvironment
import stubs.backend.StandInServer
import java.time.Duration

/**
 * Test host: the device the app runs on, as Robolectric lacks parts of it: mounted external
 * storage with a MediaStore, an ANDROID_ID, and the backend stand-in on 127.0.0.1.
 */
object Device {

    /**
     * freshInstall must run first, so nothing reads old preferences; the server starts last, once
     * storage and ANDROID_ID are in place.
     */
    fun setUp() {
        freshInstall()
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        // the primary volume, which Environment.isExternalStorageManager() reads
        ShadowEnvironment.addExternalDir("emulated")
        // Registered under the "media" authority, so MediaStore queries from the app reach
        // MediaStoreProvider.
        Robolectric.setupContentProvider(MediaStoreProvider::class.java, "media")
        val app = RuntimeEnvironment.getApplication()
        // A fixed ANDROID_ID, so every run reads the same device id.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "5f2b9c1d7e3a4b60")
        StandInServer.start()
    }

    /**
     * The app's preference holders keep the SharedPreferences of the application they first saw,
     * as on a device, where a process has one application; Robolectric makes one per test, so they
     * are pointed at this test's "profile" file and each test starts as a fresh install.
     */
    private fun freshInstall() {
        val profile = RuntimeEnvironment.getApplication().getSharedPreferences("profile", Context.MODE_PRIVATE)
        // commit() writes at once, so the holders never see the previous test's values.
        profile.edit().clear().commit()
        // Both HdShareService classes, from two packages, and UserShareService are redirected.
        listOf(HdShareService, com.solnero.commom.model.service.HdShareService, UserShareService).forEach { holder ->
            holder.javaClass.declaredFields.filter { it.name.endsWith("\$delegate") }.forEach { field ->
                field.isAccessible = true
                val preference = field.get(holder)
                // Relies on each preference delegate keeping a lazy field named prefs$delegate; if
                // that field is renamed, this throws NoSuchFieldException.
                preference.javaClass.getDeclaredField("prefs\$delegate").apply { isAccessible = true }.set(preference, lazyOf(profile))
            }
        }
        // Every test starts logged out.
        HdLiveUser.getInstance().value = HdUser()
        // FileProvider caches its roots statically, and each test gets a new storage folder
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
    }

    /** Runs the main looper, its clock going on as the real one does, until block gives a value, while background work goes on. */
    fun <T> waitFor(block: () -> T?): T? {
        // 600 rounds of 50 ms looper time plus a 50 ms sleep: about 30 s of both clocks, then
        // null, which callers turn into a failure with !!.
        repeat(600) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            // Any non-null value ends the wait, so blocks return null until their condition holds,
            // hence the takeIf calls.
            block()?.let { return it }
            Thread.sleep(50)
        }
        return null
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Taps [view] as a user does, past the app's 500 ms guard against double taps (ProjectUtil.isNotFastClick). */
    fun tap(view: View) {
        // 510 ms is just past the 500 ms guard.
        Thread.sleep(510)
        view.performClick()
        idle()
    }

    /** Starts the activity that [from] started last, as the system would. */
    @Suppress("UNCHECKED_CAST")
    fun next(from: Activity): Activity {
        // Activities started from the application context are recorded on the application, not on
        // the activity.
        val intent = shadowOf(from).nextStartedActivity ?: shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        // The new activity is set up fresh, and the one that started it is not paused.
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /**
     * [web] meets a certificate it cannot trust and the user takes the first choice the app's
     * dialog offers; true when the page then goes on loading.
     */
    fun loadsPastBadCertificate(web: WebView): Boolean {
        var proceeded = false
        val handler = object : SslErrorHandler() {
            override fun proceed() { proceeded = true }
            override fun cancel() {}
        }
        // No SslError is passed; only the app's dialog and its choice are exercised.
        shadowOf(web).webViewClient.onReceivedSslError(web, handler, null)
        idle()
        val dialog = ShadowDialog.getLatestDialog()
        // Of the positive and negative buttons, the first visible one is clicked, whichever the
        // dialog shows first.
        listOf(android.R.id.button1, android.R.id.button2).map { dialog.findViewById<View>(it) }
            .first { it?.visibility == View.VISIBLE }!!.performClick()
        idle()
        return proceeded
    }

    /** Logs [phone] in by SMS (image code, SMS code) through the login page's model, as PhoneLoginFragment drives it. */
    fun logIn(phone: String) {
        // A throwaway host activity, needed only to own the ViewModel.
        val page = Robolectric.buildActivity(HdCommonBaseActivity::class.java).setup().get()
        val login = ViewModelProvider(page)[LoginViewModel::class.java]
        login.sendSmsCode(phone)
        // The first request, sent without an image code, ends once the image-code bitmap arrives;
        // its code is then read from StandInServer.
        waitFor { login.imageBitmap.value }
        val imageCode = StandInServer.lastImageCode()!!
        login.sendSmsCode(phone, imageCode)
        login.phoneLogin(phone, waitFor { StandInServer.lastSmsCode(phone) }!!, imageCode)
        // Returns only once HdLiveUser reports a login; a timeout fails as a null-pointer
        // exception.
        waitFor { HdLiveUser.getInstance().value.takeIf { it.isLogin() } }!!
    }
}
