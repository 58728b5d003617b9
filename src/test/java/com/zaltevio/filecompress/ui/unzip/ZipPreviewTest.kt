/*
 * Opens the preview of a three-entry zip in Download through the router and walks into its docs
 * folder. It then extracts only the checked sub folder. The breadcrumb is read from the children
 * of title_recycler_view: the first crumb starts with the archive's base name and a dash, and the
 * second names the folder entered. Once the move ends, the preview finishes and starts the home
 * screen on tab 1. The test then checks the output folder, the cache root and the day's extraction
 * count.
 */
package com.zaltevio.filecompress.ui.unzip

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zaltevio.filecompress.MainActivity
import com.zaltevio.filecompress.R
import com.zaltevio.filecompress.Router
import com.zaltevio.filecompress.host.Device
import com.zaltevio.filecompress.ui.unzip.Archives.check
import com.zaltevio.filecompress.ui.unzip.Archives.shown
import com.zaltevio.filecompress.utils.AdUtils
import com.zaltevio.filecompress.utils.FileUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

/** An archive's preview: its tree with the breadcrumb, and the checked entries moved to HDCompressFiles/unzip. */
@RunWith(RobolectricTestRunner::class)
class ZipPreviewTest {

    @Test
    fun theTreeIsBrowsedAndCheckedEntriesAreMoved() {
        Device.setUp()
        val archive = Archives.zip("Download/pack.zip", "docs/a.txt" to "A", "docs/sub/b.txt" to "B", "top.txt" to "T")
        Archives.grantStorage()
        val (home, _) = Archives.home()
        Router.toPreviewZipFragment(home, archive.path)
        val (screen, page) = Archives.screen<ZipPreviewFragment>(home)
        val list = page.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        val path = page.requireView().findViewById<RecyclerView>(R.id.title_recycler_view)

        assertEquals(listOf("docs", "top.txt"), Device.waitFor { shown(list).sorted().takeIf { it.size == 2 } })
        Device.tap(Archives.row(list, "docs"))
        assertEquals(listOf("a.txt", "sub"), Device.waitFor { shown(list).sorted().takeIf { "sub" in it } })
        val crumbs = Device.waitFor {
            (0 until path.childCount).map { path.getChildAt(it).findViewById<TextView>(R.id.tv_text).text.toString() }.takeIf { it.size == 2 }
        }!!
        // Only the prefix is fixed; the crumb's text is passed as the failure message so a
        // mismatch shows it.
        assertTrue(crumbs[0], crumbs[0].startsWith("pack-"))
        assertEquals("docs /", crumbs[1])

        check(list, "sub")
        Device.tap(page.requireView().findViewById(R.id.btn_unzip))
        Device.waitFor { screen.isFinishing.takeIf { it } }!!
        val main = shadowOf(screen).nextStartedActivity
        assertEquals(MainActivity::class.java.name, main.component!!.className)
        // Position 1 is the extraction tab that lists HDCompressFiles/unzip.
        assertEquals(1, main.getIntExtra("position", -1))
        // Exactly one folder must appear in the unzip output; single() fails on none or several.
        val out = FileUtils.getUnCompressOutPut().listFiles()!!.single { it.isDirectory }
        // The checked folder keeps its docs/ parent in the output path.
        assertEquals("B", File(out, "docs/sub/b.txt").readText())
        // Entries that were left unchecked, a sibling file and a top-level file, must not be
        // extracted.
        assertFalse(File(out, "docs/a.txt").exists())
        assertFalse(File(out, "top.txt").exists())
        // No folder may be left under the cache root after the move.
        assertTrue(FileUtils.getCacheRoot().listFiles()!!.none { it.isDirectory })
        // One extraction from the fresh daily quota of three leaves 2.
        assertEquals(2, AdUtils.getTodayUnCompressNumber())
    }
}
