/*
 * Starts ShareZipActivity directly with intents shaped as another app would send them, and checks
 * both outcomes. A viewed zip is previewed and only its checked entries are extracted, while a
 * sent text file is refused with a toast. In both cases the activity finishes and starts
 * MainActivity. setUp prepares the device and grants storage before each test builds its activity.
 */
package com.zaltevio.filecompress.ui.unzip

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import com.zaltevio.filecompress.MainActivity
import com.zaltevio.filecompress.R
import com.zaltevio.filecompress.host.Device
import com.zaltevio.filecompress.ui.unzip.Archives.check
import com.zaltevio.filecompress.ui.unzip.Archives.shown
import com.zaltevio.filecompress.utils.FileUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File

/**
 * An archive another app hands over by a content uri (here through the app's FileProvider, as a
 * file manager's provider would serve it).
 */
@RunWith(RobolectricTestRunner::class)
class ShareZipTest {

    @Before
    fun setUp() {
        Device.setUp()
        Archives.grantStorage()
    }

    @Test
    fun aViewedArchiveIsPreviewedAndCheckedEntriesExtracted() {
        val archive = Archives.zip("Download/shared.zip", "one.txt" to "1", "two.txt" to "2")
        // The data is a content uri from the app's FileProvider and the zip type is set
        // explicitly, so the screen gets the archive as a uri rather than as a path.
        val intent = Intent(Intent.ACTION_VIEW).setDataAndType(FileUtils.getUriFromFile(archive), "application/zip")
        val screen = Robolectric.buildActivity(ShareZipActivity::class.java, intent).setup().get()
        val page = screen.getCurrentFragment() as ShareZipPreviewFragment
        val list = page.requireView().findViewById<RecyclerView>(R.id.recycler_view)

        // Entries are sorted so the check does not depend on the preview's order; a size of 2
        // means both entries have loaded.
        assertEquals(listOf("one.txt", "two.txt"), Device.waitFor { shown(list).sorted().takeIf { it.size == 2 } })
        check(list, "two.txt")
        Device.tap(page.requireView().findViewById(R.id.btn_unzip))
        Device.waitFor { screen.isFinishing.takeIf { it } }!!
        assertEquals(MainActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
        // single fails if the extraction made no folder or more than one, so this also proves
        // there is exactly one output folder.
        val out = FileUtils.getUnCompressOutPut().listFiles()!!.single { it.isDirectory }
        assertTrue(out.name.startsWith("shared-"))
        assertEquals("2", File(out, "two.txt").readText())
        // Only the checked entry is written; the unchecked one.txt stays in the archive.
        assertFalse(File(out, "one.txt").exists())
    }

    @Test
    fun aSentFileThatIsNotAnArchiveIsRefused() {
        val text = Archives.put("Download/notes.txt")
        // ACTION_SEND carries the file in EXTRA_STREAM rather than in the intent data, so the
        // screen must read that extra here.
        val intent = Intent(Intent.ACTION_SEND).setType("text/plain")
            .putExtra(Intent.EXTRA_STREAM, FileUtils.getUriFromFile(text))
        val screen = Robolectric.buildActivity(ShareZipActivity::class.java, intent).setup().get()

        // The refusal is complete once setup returns, so the toast, the finishing state and the
        // MainActivity start are checked without waiting.
        assertEquals("不支持的文件格式", ShadowToast.getTextOfLatestToast())
        assertTrue(screen.isFinishing)
        assertEquals(MainActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
        // No directory in the output folder shows that nothing was extracted.
        assertTrue(FileUtils.getUnCompressOutPut().listFiles()!!.none { it.isDirectory })
    }
}
