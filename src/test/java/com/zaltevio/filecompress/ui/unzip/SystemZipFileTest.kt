/*
 * Covers the device archive list reached from tab 1. This includes the permission steps on first
 * use, listing archives from several folders, grouping by name, search, multi-selection and bulk
 * extraction. It also covers keeping the chosen sort across recreation, asking again after a wrong
 * password, and cancelling a long extraction. The h1000dp qualifier gives a tall screen, so more
 * rows are laid out as RecyclerView children, which the row lookups read. Each test writes its
 * files before building screens and waits with Device.waitFor for lists and extractions; the day's
 * unzip counter in AdUtils is checked at the end of some tests.
 */
package com.zaltevio.filecompress.ui.unzip

import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.app.Activity
import android.app.AppOpsManager
import android.content.pm.PackageManager.PERMISSION_GRANTED
import android.os.Process
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zaltevio.commom.base.HdCommonBaseActivity
import com.zaltevio.filecompress.MainActivity
import com.zaltevio.filecompress.R
import com.zaltevio.filecompress.host.Device
import com.zaltevio.filecompress.ui.unzip.Archives.check
import com.zaltevio.filecompress.ui.unzip.Archives.extracted
import com.zaltevio.filecompress.ui.unzip.Archives.inWindow
import com.zaltevio.filecompress.ui.unzip.Archives.shown
import com.zaltevio.filecompress.ui.unzip.Archives.zip
import com.zaltevio.filecompress.utils.AdUtils
import com.zaltevio.filecompress.utils.FileUtils
import com.zaltevio.filecompress.utils.ZipFormat
import com.zaltevio.filecompress.zip.Utils
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

/** Tab 1's unzip button -> the device's archives, grouped, sorted, searched, extracted in bulk. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1000dp")
class SystemZipFileTest {

    @Before
    fun setUp() = Device.setUp()

    private fun list(page: SystemZipFileFragment) = page.requireView().findViewById<RecyclerView>(R.id.recycler_view)

    /**
     * Drops group title rows, which start with a bracket, and duplicates, since the same archive
     * can be listed more than once.
     */
    private fun items(page: SystemZipFileFragment) = shown(list(page)).filter { !it.startsWith("[") }.distinct()

    @Test
    fun archivesOnTheDeviceAreListedSortedSearchedAndExtracted() {
        // The entry sits under an alpha folder, so the extracted file keeps that folder in its
        // path.
        zip("Download/alpha.zip", "alpha/a.txt" to "A")
        zip("Documents/beta.zip", "b.txt" to "B")
        zip("Android/data/com.tencent.mm/MicroMsg/Download/wx.zip", "w.txt" to "W")
        zip("Android/data/com.tencent.mobileqq/Tencent/QQfile_recv/qq.zip", "q.txt" to "Q")
        // readme.txt is no archive, so it must not be among the four listed items.
        Archives.put("Download/readme.txt")
        val (home, tab) = Archives.home()

        // the button asks first; the user agrees, then allows storage and all-files access as the system asks
        Device.tap(tab.requireView().findViewById(R.id.btn_unzip))
        // The prompt's agree button is found in a non-activity window; the runtime permission
        // request comes after it.
        Device.tap(inWindow<View>(R.id.btn_agree)!!)
        allowStorageAsTheSystemAsks(home)
        val (screen, page) = Archives.screen<SystemZipFileFragment>(home)

        // the stand-in MediaStore also indexes Android/data (API 30+ MediaProvider does not), so WeChat/QQ rows come twice
        assertEquals(listOf("alpha.zip", "beta.zip", "qq.zip", "wx.zip"), Device.waitFor { items(page).sorted().takeIf { it.size == 4 } })

        Device.tap(page.requireView().findViewById(R.id.btn_sort))
        // The sort options show in a pop-up list; the name-sort option is found by its text and
        // its parent row is tapped.
        Device.tap(Archives.withText(inWindow<View>(R.id.recycler_view)!!, screen.getString(R.string.sort_name))!!.parent as View)
        // Name sort groups by first letter: alpha, beta, qq and wx give the titles A, B, Q and W
        // in that order.
        assertEquals(listOf("[A]", "[B]", "[Q]", "[W]"), Device.waitFor {
            shown(list(page)).filter { it.startsWith("[") }.takeIf { it.firstOrNull() == "[A]" }
        })

        Device.tap(page.requireView().findViewById(R.id.btn_search))
        page.requireView().findViewById<EditText>(R.id.et_search).setText("alp")
        // alp matches only alpha.zip; cancelling the search brings back all four.
        assertEquals(listOf("alpha.zip"), Device.waitFor { items(page).takeIf { it.size == 1 } })
        Device.tap(page.requireView().findViewById(R.id.btn_cancel_search))
        Device.waitFor { items(page).takeIf { it.size == 4 } }

        check(list(page), "alpha.zip")
        check(list(page), "qq.zip")
        // The selection title is formatted with the count as a string, here 2 for the two checked
        // archives.
        assertEquals(screen.getString(R.string.select_file_size, "2"),
            page.requireView().findViewById<TextView>(R.id.tv_check_title).text.toString())
        Device.tap(page.requireView().findViewById(R.id.btn_unzip))
        Device.waitFor { screen.isFinishing.takeIf { it } }!!
        assertEquals(MainActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
        assertEquals("A", File(extracted("alpha").single(), "alpha/a.txt").readText())
        assertEquals("Q", File(extracted("qq").single(), "q.txt").readText())
        assertTrue(extracted("beta").isEmpty())
        // Two extracted archives leave the day's counter at 2.
        assertEquals(2, AdUtils.getTodayUnCompressNumber())
    }

    /** What the system's permission dialog and the all-files access screen do when the user allows. */
    private fun allowStorageAsTheSystemAsks(activity: Activity) {
        val app = RuntimeEnvironment.getApplication()
        // The request must ask for exactly WRITE_EXTERNAL_STORAGE; its request code is passed back
        // so the activity can match the result to it.
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(WRITE_EXTERNAL_STORAGE), request.requestedPermissions.toList())
        shadowOf(app).grantPermissions(WRITE_EXTERNAL_STORAGE)
        // The shadow grant comes before the callback, so a permission check made in the callback
        // already sees the grant.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PERMISSION_GRANTED))
        Device.idle()
        // The all-files access screen is started for a result only after the grant is handled, so
        // it is read after idling.
        val allFiles = shadowOf(activity).nextStartedActivityForResult
        // The app-op is allowed before RESULT_OK is delivered, so any access check made on that
        // result sees it granted.
        shadowOf(app.getSystemService(AppOpsManager::class.java)).setMode(
            AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, Process.myUid(), app.packageName, AppOpsManager.MODE_ALLOWED
        )
        shadowOf(activity).receiveResult(allFiles.intent, Activity.RESULT_OK, null)
        Device.idle()
    }

    /** The screen is made again (the phone turned): the list is loaded again, grouped as the user chose. */
    @Test
    fun theChosenSortStaysWhenTheListIsLoadedAgain() {
        zip("Download/alpha.zip", "a.txt" to "A")
        zip("Documents/beta.zip", "b.txt" to "B")
        Archives.grantStorage()
        val (home, tab) = Archives.home()
        Device.tap(tab.requireView().findViewById(R.id.btn_unzip))
        // The intent is built into an ActivityController here, because recreate below needs the
        // controller.
        val screen = Robolectric.buildActivity(HdCommonBaseActivity::class.java, shadowOf(home).nextStartedActivity).setup()
        fun page() = screen.get().getCurrentFragment() as SystemZipFileFragment
        Device.waitFor { items(page()).takeIf { it.size == 2 } }
        Device.tap(page().requireView().findViewById(R.id.btn_sort))
        Device.tap(Archives.withText(inWindow<View>(R.id.recycler_view)!!, screen.get().getString(R.string.sort_name))!!.parent as View)
        // A leading [A] title shows that the name sort has been applied.
        Device.waitFor { shown(list(page())).firstOrNull()?.takeIf { it == "[A]" } }!!

        screen.recreate()
        // After recreation each archive again sits under its letter title, so the chosen sort has
        // been kept.
        assertEquals(listOf("[A]", "alpha.zip", "[B]", "beta.zip"), Device.waitFor { shown(list(page())).takeIf { it.size == 4 } })
    }

    @Test
    fun aWrongPasswordIsAskedAgain() {
        val docs = Archives.put("docs/a.txt", "alpha").parentFile!!
        // runBlocking runs the suspending Utils.zip, which packs the docs folder into locked.7z
        // with a password; the folder name stays in the entry path docs/a.txt.
        runBlocking { Utils.zip(listOf(docs.absolutePath), "locked", ZipFormat.Z7, password = "secret") {} }
        val (screen, page) = Archives.systemZipList()
        check(list(page), "locked.7z")
        Device.tap(page.requireView().findViewById(R.id.btn_unzip))

        // Fills the password dialog's field, taps OK on the same window and returns the field so
        // its hint can be read afterwards.
        fun answer(password: String): EditText {
            val field = Device.waitFor { inWindow<EditText>(R.id.et_name) }!!
            field.setText(password)
            Device.tap(field.rootView.findViewById(R.id.btn_ok))
            return field
        }
        // The hint read after the wrong answer must be hint_input_pw, and after the right one
        // hint_input_pw2.
        assertEquals(screen.getString(R.string.hint_input_pw), answer("wrong").hint.toString())
        assertEquals(screen.getString(R.string.hint_input_pw2), answer("secret").hint.toString())
        Device.waitFor { screen.isFinishing.takeIf { it } }!!
        assertEquals("alpha", File(extracted("locked").single(), "docs/a.txt").readText())
    }

    @Test
    fun cancellingTheProgressStopsTheExtraction() {
        // 400 MB of zeros: small to store, long enough to extract that the user can cancel
        ZipOutputStream(File(Archives.sd, "Download/big.zip").apply { parentFile!!.mkdirs() }.outputStream()).use { out ->
            repeat(4) { n ->
                out.putNextEntry(ZipEntry("part$n.bin"))
                // Each entry is 100 writes of 1 shl 20 bytes, so 4 × 100 × 1,048,576 = 419,430,400
                // bytes of zeros.
                repeat(100) { out.write(ByteArray(1 shl 20)) }
                out.closeEntry()
            }
        }
        val (screen, page) = Archives.systemZipList()
        check(list(page), "big.zip")
        Device.tap(page.requireView().findViewById(R.id.btn_unzip))
        // The cancel button is found through the progress view's root, so it is tapped only once
        // the progress window shows.
        Device.tap(Device.waitFor { inWindow<View>(R.id.progress)?.rootView?.findViewById<View>(R.id.btn_cancel) }!!)
        // The progress window closing marks the cancel as handled.
        Device.waitFor { (inWindow<View>(R.id.progress) == null).takeIf { it } }!!
        assertFalse(screen.isFinishing)
        // After cancelling, no output folder remains.
        assertTrue(FileUtils.getUnCompressOutPut().listFiles()!!.none { it.isDirectory })
        assertEquals(3, AdUtils.getTodayUnCompressNumber())
    }
}
