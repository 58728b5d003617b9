/*
 * Places one file for each picker category under external storage. It opens the picker from the
 * "去压缩" button in tab 0's empty view and checks one item on each of the seven tabs. open() taps a
 * tab title by its string, then finds that tab's fragment among the parent's children by the class
 * at the same index in pages. After six checks, the parent's header and the zip settings screen it
 * opens must both show a count of 6, and the settings list must show the same six names. The tall
 * screen qualifier lets the lists lay out more rows at once.
 */
package com.zaltevio.filecompress.ui.zip

import android.os.Environment
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.zaltevio.commom.base.HdCommonBaseActivity
import com.zaltevio.filecompress.R
import com.zaltevio.filecompress.host.Device
import com.zaltevio.filecompress.ui.zip.Screens.names
import com.zaltevio.filecompress.ui.unzip.Archives
import com.zaltevio.filecompress.ui.unzip.Archives.row
import com.zaltevio.filecompress.host.Device.tap
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File

/** From the empty home tab 0, pick files on the picker's tabs and carry them to the zip settings. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1600dp")
class PickFilesTest {

    private val sd get() = Environment.getExternalStorageDirectory()

    /**
     * Each file holds its own relative path as text, and its parent folders are created first.
     */
    private fun put(path: String) = File(sd, path).apply { parentFile!!.mkdirs(); writeText(path) }

    @Test
    fun filesCheckedOnTheTabsGoToZipSetting() {
        Device.setUp()
        val photo = put("DCIM/Camera/photo.jpg")
        put("Movies/clip.mp4")
        val report = put("Documents/report.pdf")
        put("Documents/notes.txt")
        // wx.docx sits in the WeChat download folder, and the documents tab lists it too, as the
        // three names below show.
        val wx = put("Android/data/com.tencent.mm/MicroMsg/Download/wx.docx")
        val qq = put("Android/data/com.tencent.mobileqq/Tencent/QQfile_recv/qq.zip")
        val song = put("Music/song.mp3")
        Archives.grantStorage()

        // no archive yet: tab 0's empty view offers "去压缩"
        val home = Screens.home()
        val go = Device.waitFor { Screens.zipTab(home).findViewById<View>(R.id.btn_unzip)?.takeIf { it.isShown } }!!
        tap(go)
        // The empty view's button starts the picker, whose current fragment is FileParentFragment
        // holding the tabs.
        val picker = Device.next(home) as HdCommonBaseActivity
        val parent = picker.getCurrentFragment() as FileParentFragment
        val titles = parent.requireView().findViewById<View>(R.id.tab)
        val titleRes = listOf(R.string.app_image, R.string.app_video, R.string.app_document, R.string.wx_file,
            R.string.qq_file, R.string.audio_file, R.string.local_file)

        // a tap on the tab's title, as the user switches tabs
        fun open(tab: Int): View {
            tap(Archives.withText(titles, picker.getString(titleRes[tab]))!!)
            // pages and titleRes share indexes: 0 pairs app_image with ImageFragment, 6 pairs
            // local_file with ZipLocalFileFragment.
            return parent.childFragmentManager.fragments.first { it.javaClass == pages[tab] }.requireView()
        }
        fun list(page: View) = page.findViewById<RecyclerView>(R.id.recycler_view)
        fun check(page: View, name: String) = tap(row(list(page), name).findViewById(R.id.btn_check))

        // images and videos: one grid cell each
        val images = open(0)
        // Waits until the first child has a check button, then counts the children; one cell means
        // the single image, or the single video.
        fun cells(page: View) = Device.waitFor { list(page).takeIf { it.getChildAt(0)?.findViewById<View>(R.id.btn_check) != null }?.childCount }
        assertEquals(1, cells(images))
        tap(list(images).getChildAt(0).findViewById(R.id.btn_check))
        assertEquals(1, cells(open(1)))

        // documents, with the PDF filter
        val docs = open(2)
        // The documents tab lists three files, wx.docx from the WeChat folder among them; its
        // second filter tab narrows the list to report.pdf.
        assertEquals(listOf("notes.txt", "report.pdf", "wx.docx"), names(list(docs), 3).sorted())
        tap(docs.findViewById<TabLayout>(R.id.tab).getTabAt(1)!!.view)
        Device.waitFor { names(list(docs)).takeIf { it == listOf("report.pdf") } }
        check(docs, "report.pdf")

        val wechat = open(3)
        assertEquals(listOf("wx.docx"), names(list(wechat)))
        check(wechat, "wx.docx")
        val qqPage = open(4)
        assertEquals(listOf("qq.zip"), names(list(qqPage)))
        check(qqPage, "qq.zip")
        val audio = open(5)
        assertEquals(listOf("song.mp3"), names(list(audio)))
        check(audio, "song.mp3")
        val folders = open(6)
        // The local file tab browses the storage root, where Movies appears as a folder and is
        // checked as a whole.
        Device.waitFor { names(list(folders)).takeIf { "Movies" in it } }
        check(folders, "Movies")

        // Six checks: the photo, the PDF, wx.docx, qq.zip, the song and the Movies folder;
        // clip.mp4 is only counted.
        assertEquals(picker.getString(R.string.select_file_size, "6"),
            parent.requireView().findViewById<TextView>(R.id.tv_check_title).text.toString())
        tap(parent.requireView().findViewById(R.id.btn_zip))
        // Device.next is wrapped in runCatching so the wait keeps going until the settings
        // activity has started.
        val setting = Device.waitFor { runCatching { Device.next(picker) }.getOrNull() } as HdCommonBaseActivity
        val settingPage = setting.getCurrentFragment()!!.requireView()
        // Names as the settings list should show them: the file names plus the folder name Movies,
        // sorted.
        val chosen = listOf(photo, report, wx, qq, song, File(sd, "Movies")).map { it.name }.sorted()
        Device.waitFor { settingPage.findViewById<TextView>(R.id.tv_text).text.takeIf { it.isNotEmpty() } }
        assertEquals(setting.getString(R.string.select_file_size, "6"),
            settingPage.findViewById<TextView>(R.id.tv_text).text.toString())
        assertEquals(chosen, names(settingPage.findViewById(R.id.recycler_view), 6).sorted())
    }

    private val pages = listOf(
        ImageFragment::class.java, VideoFragment::class.java, DocumentListFragment::class.java, WxFileFragment::class.java,
        QQFileFragment::class.java, AudioListFragment::class.java, ZipLocalFileFragment::class.java
    )
}
