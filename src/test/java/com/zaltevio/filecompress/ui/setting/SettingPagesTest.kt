/*
 * Drives the main menu under Robolectric and checks each page it opens: the about page's agreement
 * and policy links, the contact dialog's online service, feedback, account deletion, the two
 * information lists, and the permission page's two settings shortcuts. Every web page goes through
 * assertWebPage, which takes the activity the click started and checks its URL prefix, JS bridge,
 * title, a title update made from another thread, and certificate handling. Device.setUp and
 * initSdk run before MainActivity is built, and openMenu is called again before each tap on a menu
 * entry.
 */
package com.zaltevio.filecompress.ui.setting

import android.net.Uri
import android.provider.Settings
import android.util.Base64
import android.webkit.WebView
import android.widget.TextView
import com.bravotra.compliance.DoubleListConfig
import com.zaltevio.commom.base.HdCommonBaseActivity
import com.zaltevio.filecompress.App
import com.zaltevio.filecompress.MainActivity
import com.zaltevio.filecompress.MainFragment
import com.zaltevio.filecompress.R
import com.zaltevio.filecompress.host.Device
import com.zaltevio.filecompress.utils.WebUrl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import kotlin.concurrent.thread

@RunWith(RobolectricTestRunner::class)
class SettingPagesTest {

    /**
     * Taps the view with [id] in the page's current fragment; the !! and requireView fail the test
     * at once if the page has no fragment or its view is not created.
     */
    private fun click(page: HdCommonBaseActivity, id: Int) =
        Device.tap(page.getCurrentFragment()!!.requireView().findViewById(id))

    /** The page a click opened: its web view shows the URL starting with [url], with the page's JS bridge, and loads no page with a bad certificate. */
    private fun assertWebPage(from: android.app.Activity, url: String, title: String): String {
        // The started activity is read from [from], so the caller must pass the activity that
        // handled the click; the cast fails if that screen is not an HdCommonBaseActivity.
        val page = Device.next(from) as HdCommonBaseActivity
        val web = page.getCurrentFragment() as BaseWebFragment
        val view = web.requireView().findViewById<WebView>(R.id.web_view)
        // Only the prefix is checked because the loaded URL can carry more query text after the
        // expected part, as the personal-info case does with its d value.
        val loaded = shadowOf(view).lastLoadedUrl
        assertTrue(loaded, loaded.startsWith(url))
        // The object registered under the name android must be this fragment itself, so the page's
        // script calls reach BaseWebFragment.
        assertSame(web, shadowOf(view).getJavascriptInterface("android"))
        assertEquals(title, web.requireView().findViewById<TextView>(R.id.tv_title).text)
        // the page's script calls the bridge on its own thread
        var error: Throwable? = null
        // runCatching captures a throw on the worker thread, which JUnit would not see, and join
        // makes the result visible before the assert.
        thread { error = runCatching { web.updateWebViewActivityTitle("页面标题") }.exceptionOrNull() }.join()
        assertNull(error)
        // The new title is asserted only after pending main-thread work has run.
        Device.idle()
        assertEquals("页面标题", web.requireView().findViewById<TextView>(R.id.tv_title).text)
        assertFalse(Device.loadsPastBadCertificate(view))
        // Returns the full loaded URL so a caller can read its query.
        return loaded
    }

    @Test
    fun menuOpensAboutContactAndPermissionPages() {
        Device.setUp()
        App.instance.initSdk()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val menu = main.getCurrentFragment() as MainFragment
        // For menu entries that open their own screen: opens the menu, taps the entry and returns
        // the started host activity.
        fun open(id: Int): HdCommonBaseActivity {
            menu.openMenu()
            Device.tap(menu.requireView().findViewById(id))
            return Device.next(main) as HdCommonBaseActivity
        }

        val about = open(R.id.btn_about)
        click(about, R.id.btn_user_agreement)
        assertWebPage(about, "https://h5.appvendor.example/wap_pay/privacy/appvendor/zh/user-agreement.html?", "用户协议")
        click(about, R.id.btn_privacy_policy)
        assertWebPage(about, "https://h5.appvendor.example/wap_pay/privacy/appvendor/zh/privacy.html?", "隐私政策")

        menu.openMenu()
        Device.tap(menu.requireView().findViewById(R.id.btn_contact))
        // The contact entry shows a dialog, and the online button inside it starts the web page.
        Device.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_online))
        assertWebPage(main, WebUrl.QIYU_URL, "在线客服")

        menu.openMenu()
        Device.tap(menu.requireView().findViewById(R.id.btn_feedback))
        assertWebPage(main, WebUrl.FEED_BACK_URL, "意见反馈")
        menu.openMenu()
        Device.tap(menu.requireView().findViewById(R.id.btn_delete_account))
        assertWebPage(main, WebUrl.DELETE_ACCOUNT, "注销账号")
        menu.openMenu()
        Device.tap(menu.requireView().findViewById(R.id.btn_personal_info))
        // The expected prefix ends with d=, so only the d value is left to vary.
        val personal = assertWebPage(main, DoubleListConfig.PERSONAL_INFO_URL + "p=com.zaltevio.filecompress&h=0&d=", "个人信息收集清单")
        // The d value is Base64 without line wrapping; decoded, it must hold an entry whose k key
        // carries the system-version label.
        val infos = String(Base64.decode(Uri.parse(personal).getQueryParameter("d"), Base64.NO_WRAP))
        assertTrue(infos, infos.contains("\"k\":\"系统版本\""))
        menu.openMenu()
        Device.tap(menu.requireView().findViewById(R.id.btn_third_party))
        assertWebPage(main, DoubleListConfig.THIRD_PARTY_INFO_URL + "p=com.zaltevio.filecompress", "第三方信息共享清单")

        val perm = open(R.id.btn_permission)
        click(perm, R.id.btn_to_setting1)
        // nextStartedActivity consumes the recorded intent, so the read after the second button
        // gets that button's intent, not the first one again.
        val allFiles = shadowOf(perm).nextStartedActivity
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, allFiles.action)
        // Both shortcuts pass a package: data URI naming this app, so the settings screen opens on
        // the app's own entry.
        assertEquals("package:com.zaltevio.filecompress", allFiles.dataString)
        click(perm, R.id.btn_to_setting2)
        val details = shadowOf(perm).nextStartedActivity
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, details.action)
        assertEquals("package:com.zaltevio.filecompress", details.dataString)
    }
}
