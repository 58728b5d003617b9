/*
 * Exercises the zip settings screen that the router opens for a list of paths. Each test starts
 * with a docs folder under external storage that holds one text file. open() starts the screen
 * from a bare activity and waits for its summary text, and type() appends one character at a time.
 * The tests cover a 7z with name, password and format, progress on a large file, refused names and
 * passwords, and the size level reserved for VIP users. They also cover the daily quota of three,
 * with and without a rewarded ad. The After hook clears the ad reward flag that one test sets.
 */
package com.zaltevio.filecompress.ui.zip

import android.os.Environment
import android.view.View
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.RadioGroup
import android.widget.TextView
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.zaltevio.commom.base.HdCommonBaseActivity
import com.zaltevio.commom.base.KeyConstant
import com.zaltevio.filecompress.MainActivity
import com.zaltevio.filecompress.R
import com.zaltevio.filecompress.Router
import com.zaltevio.filecompress.host.Device
import com.zaltevio.filecompress.ui.unzip.Archives
import com.zaltevio.filecompress.model.local.ZipService
import com.zaltevio.filecompress.ui.vip.VipFragment
import com.zaltevio.filecompress.host.Device.tap
import com.zaltevio.filecompress.utils.AdUtils
import com.zaltevio.filecompress.utils.FileUtils
import org.junit.After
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.nio.file.Files
import kotlin.random.Random

/** The zip settings screen, as the picker opens it for a non-VIP user. */
@RunWith(RobolectricTestRunner::class)
class CreateArchiveTest {

    private lateinit var docs: File
    private lateinit var page: HdCommonBaseActivity
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        Device.setUp()
        Archives.grantStorage()
        docs = File(Environment.getExternalStorageDirectory(), "docs").apply { mkdirs() }
        File(docs, "a.txt").writeText("alpha")
    }

    @After
    fun noReward() {
        // The flag is static on TTAdSdk; @After runs even when a test fails, so a reward never
        // carries into the next test.
        TTAdSdk.deliverRewardForTest = false
    }

    /** The settings for docs, opened with the picker's own call. */
    private fun open() {
        // A bare HdCommonBaseActivity is the activity the router call starts from.
        val from = Robolectric.buildActivity(HdCommonBaseActivity::class.java).setup().get()
        Router.toZipSettingFragment(from, listOf(docs.absolutePath))
        page = Device.next(from) as HdCommonBaseActivity
        // The screen counts as ready once tv_text holds text; every test reads and taps it only
        // after that.
        Device.waitFor { text(R.id.tv_text).takeIf { it.isNotEmpty() } }
    }

    private fun <T : View> view(id: Int): T = page.findViewById(id)
    private fun text(id: Int) = view<TextView>(id).text.toString()

    /** Key by key, as the keyboard sends them. */
    private fun type(id: Int, keys: String) = keys.forEach { view<EditText>(id).text.append(it.toString()) }

    /**
     * Names in the compress output folder, sorted; the !! fails if the folder cannot be listed.
     */
    private val archives get() = FileUtils.getCompressOutPut().list()!!.sorted()

    @Test
    fun makesA7zWithNamePasswordAndFormatThenReturnsToTab0() {
        open()
        type(R.id.et_file_name, "backup")
        type(R.id.et_pw, "ab12")
        tap(view(R.id.btn_zip_format))
        // The format chooser is a popup window; its 7Z row is tapped through the parent of the
        // view that carries that text.
        val pop = shadowOf(app).latestPopupWindow.contentView
        tap(Archives.withText(pop, "7Z")!!.parent as View)
        assertEquals("7Z", text(R.id.tv_format))
        tap(view(R.id.btn_zip))

        Device.waitFor { page.isFinishing.takeIf { it } }
        val home = shadowOf(page).nextStartedActivity
        assertEquals(MainActivity::class.java.name, home.component!!.className)
        // Position 0 is the created-archives tab.
        assertEquals(0, home.getIntExtra("position", -1))
        assertEquals(listOf("backup.7z"), archives)
        // The archive must open with ab12 and hold the folder name as the prefix docs/ of its
        // entries.
        val out = ZipService.syncUnzip(File(FileUtils.getCompressOutPut(), "backup.7z").absolutePath, "ab12",
            FileUtils.getCacheRoot().absolutePath) {}
        assertEquals("alpha", File(out, "docs/a.txt").readText())
        // One archive from the fresh quota of three leaves 2.
        assertEquals(2, AdUtils.getTodayCompressNumber())
    }

    /** A large file: the progress dialog moves as the archive grows, and no source file stays open. */
    @Test
    fun progressShowsAsTheArchiveGrowsAndLeavesNoSourceOpen() {
        // 64 shl 20 is 67,108,864 bytes of seeded random data, which does not compress, so the
        // archive grows over many progress steps.
        File(docs, "big.bin").writeBytes(Random(1).nextBytes(64 shl 20))
        open()
        type(R.id.et_file_name, "big")
        tap(view(R.id.btn_zip))
        // The bar must be seen strictly inside 2..98, so a dialog that jumps straight from 0 to
        // 100 never ends this wait.
        assertNotNull(Device.waitFor { Archives.inWindow<ProgressBar>(R.id.progress)?.takeIf { it.progress in 2..98 } })
        Device.waitFor { page.isFinishing.takeIf { it } }!!
        assertEquals(listOf("big.zip"), archives)
        // Each /proc/self/fd entry links to something this process holds open; links that can't be
        // read are dropped, and any target under docs fails the test.
        val open = File("/proc/self/fd").listFiles()!!.mapNotNull { runCatching { Files.readSymbolicLink(it.toPath()).toString() }.getOrNull() }
        assertTrue(open.toString(), open.none { it.startsWith(docs.path) })
    }

    @Test
    fun badNameOrShortPasswordIsRefused() {
        File(FileUtils.getCompressOutPut(), "taken.zip").writeText("old")
        open()
        // The slash and the colon are dropped as typed, leaving abc.
        type(R.id.et_file_name, "a/b:c")
        assertEquals("abc", text(R.id.et_file_name))
        // Thirty characters set at once are cut to 24, with a toast naming the limit.
        view<EditText>(R.id.et_file_name).setText("x".repeat(30))
        assertEquals(24, text(R.id.et_file_name).length)
        assertEquals(app.getString(R.string.input_max_length, "24"), ShadowToast.getTextOfLatestToast())
        // a paste cut to the room left is checked as typed text is
        view<EditText>(R.id.et_file_name).setText("x".repeat(20))
        view<EditText>(R.id.et_file_name).text.append("ab/cdef")
        assertEquals("x".repeat(20), text(R.id.et_file_name))
        // Typed singly, both characters stay; c#d appended in one piece holds #, and nothing of it
        // is kept.
        type(R.id.et_pw, "ab")
        view<EditText>(R.id.et_pw).text.append("c#d")
        assertEquals("ab", text(R.id.et_pw))
        view<EditText>(R.id.et_pw).setText("")
        view<EditText>(R.id.et_file_name).setText("")
        // With both fields empty the zip button is disabled.
        assertFalse(view<View>(R.id.btn_zip).isEnabled)

        type(R.id.et_file_name, "taken")
        // Typed key by key, only the # is dropped, leaving ab.
        type(R.id.et_pw, "a#b")
        assertEquals("ab", text(R.id.et_pw))
        // A two-character password is refused with input_less_password, even though the name is
        // taken as well.
        tap(view(R.id.btn_zip))
        assertEquals(app.getString(R.string.input_less_password), ShadowToast.getTextOfLatestToast())

        view<EditText>(R.id.et_pw).setText("")
        // With no password, the taken name is refused, and the old archive keeps both its name and
        // its content.
        tap(view(R.id.btn_zip))
        Device.waitFor { ShadowToast.getTextOfLatestToast().takeIf { it == app.getString(R.string.repeat_file_name) } }
        assertEquals(app.getString(R.string.repeat_file_name), ShadowToast.getTextOfLatestToast())
        assertEquals(listOf("taken.zip"), archives)
        assertEquals("old", File(FileUtils.getCompressOutPut(), "taken.zip").readText())
        // Refused attempts use none of the three.
        assertEquals(3, AdUtils.getTodayCompressNumber())
    }

    @Test
    fun smallSizeLevelOpensTheVipPageForANonVipUser() {
        open()
        // For a non-VIP user the choice springs back to speed, and the VIP page is started
        // instead.
        tap(view(R.id.rb_size))
        assertEquals(R.id.rb_speed, view<RadioGroup>(R.id.rg_zip_way).checkedRadioButtonId)
        val vip = shadowOf(page).nextStartedActivity
        assertEquals(VipFragment::class.java.name, vip.getStringExtra(KeyConstant.KEY_FRAGMENT_NAME))
    }

    /** The day's three are used, the reward dialog loads an ad; the stand-in has none. */
    @Test
    fun usedUpQuotaOpensTheRewardDialogAndNoAdAddsNoChance() {
        // Three uses bring today's count to zero before the screen opens.
        repeat(3) { AdUtils.consumeTodayCompressNumber() }
        open()
        type(R.id.et_file_name, "late")
        tap(view(R.id.btn_zip))
        val tip = ShadowDialog.getLatestDialog()
        assertEquals(app.getString(R.string.message_free_num), tip.findViewById<TextView>(R.id.tv_message).text.toString())
        // Confirming closes the dialog without a reward: the count stays 0, no archive is made and
        // the screen stays open.
        tap(tip.findViewById(R.id.btn_ok))
        Device.waitFor { ShadowDialog.getLatestDialog().takeIf { !it.isShowing } }

        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        assertEquals(0, AdUtils.getTodayCompressNumber())
        assertTrue(archives.isEmpty())
        assertFalse(page.isFinishing)
    }

    /** The reward path, when this test makes the ad stand-in deliver one. */
    @Test
    fun rewardedAdGivesOneChanceAndTheArchiveIsMade() {
        repeat(3) { AdUtils.consumeTodayCompressNumber() }
        // With the flag set, the ad delivers its reward, which pays for the one archive made here,
        // so the count is back at 0 afterwards.
        TTAdSdk.deliverRewardForTest = true
        open()
        type(R.id.et_file_name, "earned")
        tap(view(R.id.btn_zip))
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok))

        Device.waitFor { page.isFinishing.takeIf { it } }
        assertEquals(listOf("earned.zip"), archives)
        assertEquals(0, AdUtils.getTodayCompressNumber())
    }
}
