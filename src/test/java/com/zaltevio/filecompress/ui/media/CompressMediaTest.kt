/*
 * Drives the app from its welcome screen through real screens. home() follows started activities
 * into MainActivity and opens tab 2. settingsFrom goes from a tab 2 page through the media list to
 * a settings page. Tests then check screens, output folders and returned intents. Fixtures are
 * real files on the test's external storage: noisy JPEGs from photo and H.264 clips made by an
 * ffmpeg process, later inspected with ffprobe, so both tools must be on the PATH. VIP status is
 * set directly on the live user.
 */
package com.zaltevio.filecompress.ui.media

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Environment
import android.view.View
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView
import androidx.exifinterface.media.ExifInterface
import androidx.recyclerview.widget.RecyclerView
import com.solnero.user.bean.HdUser
import com.solnero.user.bean.Vip
import com.solnero.user.login.HdLiveUser
import com.zaltevio.commom.base.HdBaseActivity
import com.zaltevio.commom.base.KeyConstant
import com.zaltevio.commom.model.service.HdShareService
import com.zaltevio.filecompress.App
import com.zaltevio.filecompress.MainActivity
import com.zaltevio.filecompress.MainFragment
import com.zaltevio.filecompress.R
import com.zaltevio.filecompress.WelcomeActivity
import com.zaltevio.filecompress.databinding.FragmentCompressImageSettingBinding
import com.zaltevio.filecompress.databinding.FragmentCompressVideoSettingBinding
import com.zaltevio.filecompress.databinding.FragmentImagePreview2Binding
import com.zaltevio.filecompress.databinding.FragmentImagePreviewBinding
import com.zaltevio.filecompress.databinding.FragmentMediaListBinding
import com.zaltevio.filecompress.databinding.FragmentOfficeBinding
import com.zaltevio.filecompress.databinding.FragmentVideoPreviewBinding
import com.zaltevio.filecompress.host.Device
import com.zaltevio.filecompress.ui.setting.OfficeUIFragment
import com.zaltevio.filecompress.ui.unzip.Archives
import com.zaltevio.filecompress.ui.unzip.Archives.inWindow
import com.zaltevio.filecompress.ui.unzip.UnZipFragment
import com.zaltevio.filecompress.ui.vip.VipFragment
import com.zaltevio.filecompress.ui.zip.AlbumImagePreviewFragment
import com.zaltevio.filecompress.ui.zip.ImagePreviewFragment
import com.zaltevio.filecompress.ui.zip.VideoPreviewFragment
import com.zaltevio.filecompress.utils.FileUtils
import com.zaltevio.filecompress.utils.VideoFormat
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import java.io.File
import kotlin.random.Random

/** Compress images, compress a video (both VIP only), browse compressed media (tab 2), previews, Office documents. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CompressMediaTest {

    /**
     * Lazy, so the folder is made on first use inside a test, after Device.setUp has prepared that
     * test's external storage.
     */
    private val camera by lazy { File(Environment.getExternalStorageDirectory(), "DCIM/Camera").apply { mkdirs() } }

    @Before
    fun setUp() {
        Device.setUp()
        Archives.grantStorage()
        // the privacy policy was agreed on an earlier launch
        HdShareService.firstLaunch = false
        App.instance.initSdk()
    }

    /**
     * Random opaque pixels at quality 100 compress poorly, so the originals are large and the
     * app's output can be smaller. Seeding with size repeats the same content for the same size,
     * and a 300 pixel photo sets 90000 pixels one by one.
     */
    private fun photo(name: String, size: Int) = File(camera, name).also { file ->
        val bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
        val random = Random(size)
        // Or-ing 0xff000000 sets the alpha byte, so every pixel is opaque.
        for (x in 0 until size) for (y in 0 until size) bitmap.setPixel(x, y, random.nextInt() or 0xff000000.toInt())
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) }
    }

    private fun vip() {
        // The user gets one Vip entry whose auth_value is serviceTime plus 3600.
        HdLiveUser.getInstance().value = HdUser(vip = mutableListOf(Vip("1", auth_value = com.solnero.commom.model.service.HdShareService.serviceTime + 3600)))
    }

    /** Home from the launcher (consent given earlier), on tab 2; kept as a controller for new intents. */
    @Suppress("UNCHECKED_CAST")
    private fun home(): ActivityController<MainActivity> {
        // Starts at WelcomeActivity, and with firstLaunch false no policy dialog stops the chain.
        var screen: Activity = Robolectric.buildActivity(WelcomeActivity::class.java).setup().get()
        while (true) {
            // Intents started through the application context show up on the application's shadow.
            // waitFor gives up after 600 rounds of 50 ms looper time plus 50 ms sleep, about 30 s
            // of sleeping, and !! then fails.
            val intent = Device.waitFor { shadowOf(screen).nextStartedActivity ?: shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }!!
            val type = Class.forName(intent.component!!.className) as Class<Activity>
            if (type != MainActivity::class.java) {
                screen = Robolectric.buildActivity(type, intent).setup().get()
                continue
            }
            // MainActivity stays a controller so a test can deliver a returned intent with
            // newIntent. Tapping tab_compress opens tab 2.
            return Robolectric.buildActivity(MainActivity::class.java, intent).setup().also {
                Device.tap(it.get().findViewById(R.id.tab_compress))
            }
        }
    }

    /**
     * single fails unless exactly one CompressMediaFragment is attached under the shown fragment.
     */
    private fun compressTab(main: MainActivity): CompressMediaFragment =
        main.getCurrentFragment()!!.childFragmentManager.fragments.filterIsInstance<CompressMediaFragment>().single()

    private fun RecyclerView.rows(): List<View> {
        // A RecyclerView has no rows until measured. A fixed 1080 by 1920 pass attaches the rows
        // that fit, so a longer list yields only its first rows.
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 1920)
        return (0 until childCount).map { getChildAt(it) }
    }

    /**
     * Goes from the host's current fragment to its data binding, cast unchecked to the binding
     * type the caller names.
     */
    private fun <B> Activity.screen(): B = @Suppress("UNCHECKED_CAST")
    ((this as HdBaseActivity).getCurrentFragment() as com.zaltevio.commom.base.HdBingBaseFragment<*>).mViewDataBinding as B

    /**
     * Rows without a tv_name view are skipped.
     */
    private fun RecyclerView.names() = rows().mapNotNull { it.findViewById<TextView>(R.id.tv_name)?.text?.toString() }

    private fun RecyclerView.row(name: String) = rows().firstOrNull { it.findViewById<TextView>(R.id.tv_name)?.text?.toString() == name }

    private fun run(vararg cmd: String): String {
        // stderr is merged and read in full before waitFor, so a full pipe cannot stall the tool.
        // A non-zero exit fails the test with the tool's output as the message.
        val process = ProcessBuilder(*cmd).redirectErrorStream(true).start()
        val out = process.inputStream.bufferedReader().readText()
        assertEquals(out, 0, process.waitFor())
        return out
    }

    /** A clip from ffmpeg's own test sources: picture of [size] and a tone sampled at 16 kHz, as phones record. */
    private fun clip(name: String, seconds: Int = 1, size: String = "320x240") = File(camera, name).also {
        // The one-second source goes into DCIM, beside Camera. Looping is by count: seconds 12
        // gives -stream_loop 11, so the second plays 12 times, while seconds 1 copies it once.
        val oneSecond = File(camera.parentFile, "1s.mp4")
        run("ffmpeg", "-y", "-v", "error", "-f", "lavfi", "-i", "testsrc=duration=1:size=$size:rate=25", "-f", "lavfi", "-i", "sine=sample_rate=16000:duration=1",
            "-pix_fmt", "yuv420p", "-c:v", "libx264", "-preset", "ultrafast", "-shortest", oneSecond.path)
        // looped by copying, so a long clip costs no encoding
        run("ffmpeg", "-y", "-v", "error", "-stream_loop", "${seconds - 1}", "-i", oneSecond.path, "-c", "copy", it.path)
        // Removing the source keeps it out of later media queries.
        oneSecond.delete()
    }

    /** The streams ffprobe finds in [file], as "codec,type[,sample rate]", sorted. */
    private fun streams(file: File) = run("ffprobe", "-v", "error", "-show_entries", "stream=codec_type,codec_name,sample_rate", "-of", "csv=p=0", file.path)
        .lines().filter { it.isNotBlank() }.sorted()

    /** Tab 2's video page, as the user switches to it by its title. */
    private fun videoTab(main: MainActivity): LibCompressVideoFragment {
        val tab = compressTab(main)
        // The video page is opened by tapping the tab's title text, and single fails unless
        // exactly one LibCompressVideoFragment is attached.
        Device.tap(Archives.withText(tab.requireView(), tab.getString(R.string.app_video))!!)
        return tab.childFragmentManager.fragments.filterIsInstance<LibCompressVideoFragment>().single()
    }

    /** From an empty tab 2 page: its compress button opens the media list; the first item checked, compress opens the settings page. */
    private fun settingsFrom(main: MainActivity, page: BaseLibCompressMediaFragment): Activity {
        // On an empty page, the first row's btn_unzip is the compress button.
        Device.tap(Device.waitFor { page.mViewDataBinding.recyclerView.rows().firstOrNull()?.findViewById<View>(R.id.btn_unzip) }!!)
        val list = Device.next(main)
        val listView = list.screen<FragmentMediaListBinding>()
        // Only the first listed item is checked.
        Device.tap(Device.waitFor { listView.recyclerView.rows().firstOrNull()?.findViewById<View>(R.id.btn_check) }!!)
        Device.tap(listView.btnCompress)
        return Device.next(list)
    }

    @Test
    fun vipCompressesCheckedImagesIntoTheChosenQualityAndFormatAndReturnsToTab2() {
        // The 4 by 4 photo is a third file on the device, yet the list is awaited at two items and
        // the output counted at two.
        val originals = listOf(photo("a.jpg", 300), photo("b.jpg", 200))
        photo("tiny.jpg", 4)
        vip()
        val home = home()
        val imageTab = compressTab(home.get()).childFragmentManager.fragments.filterIsInstance<LibCompressImageFragment>().single()
        Device.tap(Device.waitFor { imageTab.mViewDataBinding.recyclerView.rows().firstOrNull()?.findViewById<View>(R.id.btn_unzip) }!!)

        val list = Device.next(home.get())
        val listView = list.screen<FragmentMediaListBinding>()
        // waitFor returns null without failing if the count never reaches 2, so any failure shows
        // up in the checks below.
        Device.waitFor { listView.recyclerView.adapter!!.itemCount.takeIf { it == 2 } }
        // performClick skips the tap delay, and every visible row gets checked.
        listView.recyclerView.rows().forEach { it.findViewById<View>(R.id.btn_check).performClick() }
        Device.tap(listView.btnCompress)

        val setting = Device.next(list)
        val settingView = setting.screen<FragmentCompressImageSettingBinding>()
        settingView.etFileName.setText("pics")
        // Level 40 on the seek bar.
        settingView.seekBarLevel.progress = 40
        Device.tap(settingView.btnCompress)
        // The return to tab 2 is a started intent whose position extra is 2.
        val back = Device.waitFor { shadowOf(setting).nextStartedActivity }!!
        assertEquals(2, back.getIntExtra("position", -1))

        // Output goes into a folder named from the file name field, and each file keeps its
        // original's name.
        val out = File(FileUtils.getCompressImageOutPut(), "pics")
        originals.forEach {
            val made = File(out, it.name)
            assertNotNull(BitmapFactory.decodeFile(made.path))
            // Each output must decode and be smaller than its original, and the message shows both
            // sizes.
            assertTrue("${made.length()} < ${it.length()}", made.length() < it.length())
        }
        assertEquals(2, out.list()!!.size)
    }

    @Test
    fun vipCompressesAVideoIntoTheChosenFormatAfterACancelledRunAndReturnsToTheVideoTab() {
        // long enough to cancel while ffmpeg works on it
        clip("clip.mp4", seconds = 12, size = "1280x720")
        vip()
        val home = home()
        // Through tab 2's video page to the settings page for the first clip.
        val setting = settingsFrom(home.get(), videoTab(home.get()))
        val settingView = setting.screen<FragmentCompressVideoSettingBinding>()
        val out = FileUtils.getCompressVideoOutPut()

        Device.tap(settingView.btnCompress)
        // Waits for any window's progress bar to pass 1, so the cancel lands while the run is
        // under way.
        val progress = Device.waitFor { inWindow<ProgressBar>(R.id.progress)?.takeIf { it.progress > 1 } }!!
        Device.tap(inWindow(R.id.btn_cancel)!!)
        // The bar disappearing marks the run as stopped. After that, no output and no navigation
        // may exist.
        Device.waitFor { progress.isShown.not().takeIf { it } }!!
        assertEquals(0, out.list()!!.size)
        assertNull(shadowOf(setting).nextStartedActivity)

        // Format rows follow VideoFormat's order, so FLV's ordinal picks its row.
        Device.tap(settingView.formatView.rows()[VideoFormat.FLV.ordinal])
        Device.tap(settingView.btnCompress)
        val back = Device.waitFor { shadowOf(setting).nextStartedActivity }!!
        // The return intent names tab 2 with position 2 and its video page with subPosition 1.
        assertEquals(listOf(2, 1), listOf(back.getIntExtra("position", -1), back.getIntExtra("subPosition", -1)))
        val made = out.listFiles()!!.single()
        // The output name starts with the source's base name and a dash, and ends in the chosen
        // format's extension.
        assertTrue(made.name, made.name.startsWith("clip-") && made.name.endsWith(".flv"))
        // FLV holds sound at 44.1, 22.05 or 11.025 kHz only
        assertEquals(listOf("flv1,video", "mp3,audio,22050"), streams(made))
        // Delivering the returned intent to the same MainActivity must leave the video list
        // showing only the new file.
        home.newIntent(back)
        val videos = compressTab(home.get()).childFragmentManager.fragments.filterIsInstance<LibCompressVideoFragment>().single()
        assertEquals(listOf(made.name), Device.waitFor { videos.mViewDataBinding.recyclerView.names().takeIf { it.isNotEmpty() } })
    }

    @Test
    fun withoutVipCompressingImagesOrAVideoOpensTheVipPage() {
        // Without vip(), the live user is the fresh one from setUp.
        photo("a.jpg", 100)
        clip("clip.mp4")
        val home = home().get()
        val images = settingsFrom(home, compressTab(home).childFragmentManager.fragments.filterIsInstance<LibCompressImageFragment>().single())
        Device.tap(images.findViewById(R.id.btn_compress))
        // The compress button starts the page host with VipFragment named in its extra instead of
        // compressing.
        assertEquals(VipFragment::class.java.name, shadowOf(images).nextStartedActivity.getStringExtra(KeyConstant.KEY_FRAGMENT_NAME))
        val video = settingsFrom(home, videoTab(home))
        Device.tap(video.findViewById(R.id.btn_compress))
        assertEquals(VipFragment::class.java.name, shadowOf(video).nextStartedActivity.getStringExtra(KeyConstant.KEY_FRAGMENT_NAME))
        Device.idle()
        // After the looper runs, both output folders must still be empty.
        assertEquals(0, FileUtils.getCompressImageOutPut().list()!!.size + FileUtils.getCompressVideoOutPut().list()!!.size)
    }

    @Test
    fun tab2ListsCompressedMediaAndItsManagerPopRenamesDeletesAndExtracts() {
        val images = FileUtils.getCompressImageOutPut()
        // The image output holds a folder and a zip. The video output gets a text file named like
        // a clip.
        photo("a.jpg", 100).copyTo(File(images, "pics/a.jpg"))
        // The zip's path is given relative to Archives.sd, and the zip holds x.txt containing X.
        Archives.zip(File(images, "pack.zip").relativeTo(Archives.sd).path, "x.txt" to "X")
        File(FileUtils.getCompressVideoOutPut(), "clip.mp4").writeText("v")
        val home = home().get()
        val list = compressTab(home).childFragmentManager.fragments.filterIsInstance<LibCompressImageFragment>().single().mViewDataBinding.recyclerView
        // Names are sorted because row order is not asserted.
        assertEquals(listOf("pack.zip", "pics"), Device.waitFor { list.names().sorted().takeIf { it.size == 2 } })

        // Checking a row opens the manager pop, and inWindow finds its buttons in any open window.
        Device.tap(list.row("pics")!!.findViewById(R.id.btn_check))
        Device.tap(inWindow(R.id.btn_rename)!!)
        inWindow<EditText>(R.id.et_name)!!.setText("album")
        Device.tap(inWindow(R.id.btn_ok)!!)
        // The folder is renamed on disk, together with its content.
        assertEquals(listOf("album", "pack.zip"), Device.waitFor { list.names().sorted().takeIf { "album" in it } })
        assertTrue(File(images, "album/a.jpg").exists())

        // The renamed folder is still checked, so delete and confirm remove it.
        Device.tap(inWindow(R.id.btn_delete)!!)
        Device.tap(inWindow(R.id.btn_ok)!!)
        assertEquals(listOf("pack.zip"), Device.waitFor { list.names().takeIf { it.size == 1 } })
        assertFalse(File(images, "album").exists())

        Device.tap(list.row("pack.zip")!!.findViewById(R.id.btn_check))
        Device.tap(inWindow(R.id.btn_unzip)!!)
        // Waits until x.txt has its one byte in the single folder Archives.extracted finds for
        // pack, then reads it.
        assertEquals("X", Device.waitFor { Archives.extracted("pack").singleOrNull()?.let { File(it, "x.txt") }?.takeIf { it.length() == 1L }?.readText() })

        // The video tab lists clip.mp4 by name even though the file holds text.
        assertEquals(listOf("clip.mp4"), Device.waitFor { videoTab(home).mViewDataBinding.recyclerView.names().takeIf { it.isNotEmpty() } })
    }

    /** The manager stays open across tabs: a folder checked on the image tab and renamed from the video tab is renamed in the image list. */
    @Test
    fun renameFromTheOtherTabUpdatesTheListThatHoldsTheFile() {
        photo("a.jpg", 100).copyTo(File(FileUtils.getCompressImageOutPut(), "pics/a.jpg"))
        File(FileUtils.getCompressVideoOutPut(), "clip.mp4").writeText("v")
        val home = home().get()
        val list = compressTab(home).childFragmentManager.fragments.filterIsInstance<LibCompressImageFragment>().single().mViewDataBinding.recyclerView
        Device.tap(Device.waitFor { list.row("pics") }!!.findViewById(R.id.btn_check))
        videoTab(home)
        Device.tap(inWindow(R.id.btn_rename)!!)
        inWindow<EditText>(R.id.et_name)!!.setText("album")
        Device.tap(inWindow(R.id.btn_ok)!!)
        assertEquals(listOf("album"), Device.waitFor { list.names().takeIf { "album" in it } })
    }

    @Test
    fun previewPagesShowTheImageOrVideoTheyAreGiven() {
        // copyTo returns the copy, so photo is the output path the preview must receive.
        val photo = photo("a.jpg", 100).copyTo(File(FileUtils.getCompressImageOutPut(), "a.jpg"))
        // a large photo taken turned: its EXIF tag says to show it a quarter turn clockwise
        val turned = File(FileUtils.getCompressImageOutPut(), "turned.jpg").also { file ->
            file.outputStream().use { Bitmap.createBitmap(1300, 1200, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.GRAY) }.compress(Bitmap.CompressFormat.JPEG, 90, it) }
            // The JPEG is 1300 by 1200 and gray, and only the EXIF tag says to turn it; the pixels
            // are not turned.
            ExifInterface(file).apply { setAttribute(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_ROTATE_90.toString()) }.saveAttributes()
        }
        val video = clip("clip.mp4").copyTo(File(FileUtils.getCompressVideoOutPut(), "clip.mp4"))
        val home = home().get()
        val imageTab = compressTab(home).childFragmentManager.fragments.filterIsInstance<LibCompressImageFragment>().single()
        Device.tap(Device.waitFor { imageTab.mViewDataBinding.recyclerView.row("a.jpg") }!!)
        val image = Device.next(home)
        assertTrue((image as HdBaseActivity).getCurrentFragment() is ImagePreviewFragment)
        assertEquals(photo.path, image.intent.getStringExtra("path"))
        // The title shows the name without its extension.
        assertEquals("a", image.screen<FragmentImagePreview2Binding>().tvTitle.text.toString())
        Device.tap(imageTab.mViewDataBinding.recyclerView.row("turned.jpg")!!)
        // The image view must carry the EXIF quarter turn as an orientation of 90.
        assertEquals(90, Device.next(home).screen<FragmentImagePreview2Binding>().image.orientation)
        // Removed before the picker queries, and the media index is rebuilt from the files on
        // every query, so it is not in the album.
        turned.delete()

        // the album: the picker's thumbnails open the pager over every image on the device
        Device.tap(imageTab.mViewDataBinding.btnCompress)
        // The tab's compress button opens the picker.
        val picker = Device.next(home)
        val pickerList = picker.screen<FragmentMediaListBinding>().recyclerView
        Device.tap(Device.waitFor { pickerList.rows().firstOrNull()?.findViewById<View>(R.id.iv_image) }!!)
        val album = Device.next(picker)
        assertTrue((album as HdBaseActivity).getCurrentFragment() is AlbumImagePreviewFragment)
        // The pager opens on the first of two images.
        assertEquals("1/2", album.screen<FragmentImagePreviewBinding>().tvText.text.toString())

        val videos = videoTab(home).mViewDataBinding.recyclerView
        Device.tap(Device.waitFor { videos.row("clip.mp4") }!!)
        val player = Device.next(home)
        assertTrue((player as HdBaseActivity).getCurrentFragment() is VideoPreviewFragment)
        val playerView = player.screen<FragmentVideoPreviewBinding>()
        assertEquals("clip.mp4", playerView.tvTitle.text.toString())
        // The player's data source must be the clip's output path.
        assertEquals(video.path, playerView.player.jzDataSource.currentUrl.toString())
    }

    @Test
    fun anOfficeDocumentIsHandedToAnotherAppWhenTheReaderCoreIsNotReady() {
        // The document sits in the uncompress output folder, where tab 1 is expected to list it.
        val doc = File(FileUtils.getUnCompressOutPut(), "report.docx").apply { writeText("d") }
        // offline, so the X5 reader core can't be fetched
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        // MainActivity is built directly. Tab 1 is the UnZipFragment child of MainFragment.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val tab1 = (main.getCurrentFragment() as MainFragment).childFragmentManager.fragments.first { it is UnZipFragment }
        Device.tap(Archives.row(tab1.requireView().findViewById(R.id.recycler_view), "report.docx"))
        val office = Device.next(main)
        assertTrue((office as HdBaseActivity).getCurrentFragment() is OfficeUIFragment)
        assertEquals("report.docx", office.screen<FragmentOfficeBinding>().tvText.text.toString())

        // When the reader is not ready, a dialog appears, and its btn_ok hands the file on.
        Device.tap(Device.waitFor { inWindow<View>(R.id.btn_ok) }!!)
        val other = shadowOf(office).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, other.action)
        // The VIEW intent carries the file's content URI from FileUtils and the .docx MIME type.
        assertEquals(FileUtils.getUriFromFile(doc), other.data)
        assertEquals("application/vnd.openxmlformats-officedocument.wordprocessingml.document", other.type)
        // The Office page must close itself after handing the file on.
        assertTrue(office.isFinishing)
    }
}
