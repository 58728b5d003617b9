/*
 * Walks from the device's archive list into the folder browser, opens Download, and checks that an
 * archive tap opens its preview while another file is handed to a viewer. It then goes back up a
 * level and searches. Two zips and one non-archive file are written before any screen is built, so
 * the first listing sees them. The search screen is started from the browser screen, and only the
 * checked result is extracted, which leaves no output folder for the other archive.
 */
package com.zaltevio.filecompress.ui.unzip

import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zaltevio.filecompress.R
import com.zaltevio.filecompress.host.Device
import com.zaltevio.filecompress.ui.unzip.Archives.check
import com.zaltevio.filecompress.ui.unzip.Archives.extracted
import com.zaltevio.filecompress.ui.unzip.Archives.shown
import com.zaltevio.filecompress.ui.unzip.Archives.zip
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

/** From the archive list, browse the storage's folders, then search archives by name and extract one. */
@RunWith(RobolectricTestRunner::class)
class LocalFileTest {

    @Test
    fun foldersOpenArchivesPreviewOtherFilesOpenAndSearchExtracts() {
        Device.setUp()
        val alpha = zip("Download/alpha.zip", "a.txt" to "A")
        zip("Download/beta.zip", "b.txt" to "B")
        val data = Archives.put("Download/data.bin")
        val (listScreen, listPage) = Archives.systemZipList()
        // Waiting for beta.zip in the archive list lets its scan finish before the browser is
        // opened.
        Device.waitFor { shown(listPage.requireView().findViewById(R.id.recycler_view)).takeIf { "beta.zip" in it } }!!
        Device.tap(listPage.requireView().findViewById(R.id.btn_look_local))
        val (screen, page) = Archives.screen<LocalFileFragment>(listScreen)
        val view = page.requireView()
        val list = view.findViewById<RecyclerView>(R.id.recycler_view)

        // Download must show as a row in the browser's first listing before it can be tapped.
        Device.waitFor { shown(list).takeIf { "Download" in it } }!!
        Device.tap(Archives.row(list, "Download"))
        // Sorting makes the check independent of the browser's order; waiting for data.bin shows
        // that non-archive files are listed too.
        assertEquals(listOf("alpha.zip", "beta.zip", "data.bin"), Device.waitFor { shown(list).sorted().takeIf { "data.bin" in it } })
        assertEquals(File(Archives.sd, "Download").path, view.findViewById<TextView>(R.id.tv_path).text.toString())

        Archives.assertOpens(screen, list, alpha, data)

        // Back leaves Download for the level above, where Download is a row again.
        Device.tap(view.findViewById(R.id.btn_back))
        Device.waitFor { shown(list).takeIf { "Download" in it } }!!

        Device.tap(view.findViewById(R.id.btn_search))
        val (searchScreen, search) = Archives.screen<SearchZipFragment>(screen)
        val results = search.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        search.requireView().findViewById<EditText>(R.id.et_search).setText("bet")
        // The text bet matches beta.zip only, so exactly one result row is expected.
        assertEquals(listOf("beta.zip"), Device.waitFor { shown(results).takeIf { it.size == 1 } })
        check(results, "beta.zip")
        Device.tap(search.requireView().findViewById(R.id.btn_unzip))
        // Extraction is awaited through the search screen finishing; only then is the output
        // folder read.
        Device.waitFor { searchScreen.isFinishing.takeIf { it } }!!
        assertEquals("B", File(extracted("beta").single(), "b.txt").readText())
        assertTrue(extracted("alpha").isEmpty())
    }
}
