/*
 * Drives the home screen's extraction tab against real files in the unzip output folder: a folder
 * with a note, an archive and a plain file. The files are written and storage is granted before
 * the home screen is built. The test then opens the folder and steps back with the menu button,
 * and checks that the archive and the plain file open. Last, it uses the manager pop to delete one
 * file and extract the archive. Each step waits on the names the list shows, so every later step
 * relies on the rows left by the one before.
 */
package com.zaltevio.filecompress.ui.unzip

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zaltevio.filecompress.R
import com.zaltevio.filecompress.host.Device
import com.zaltevio.filecompress.ui.unzip.Archives.check
import com.zaltevio.filecompress.ui.unzip.Archives.extracted
import com.zaltevio.filecompress.ui.unzip.Archives.inWindow
import com.zaltevio.filecompress.ui.unzip.Archives.shown
import com.zaltevio.filecompress.utils.FileUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

/** Tab 1 shows HDCompressFiles/unzip as a tree; its manager pop deletes and extracts. */
@RunWith(RobolectricTestRunner::class)
class UnZipTabTest {

    @Test
    fun extractedFilesAreBrowsedOpenedAndManaged() {
        Device.setUp()
        val root = FileUtils.getUnCompressOutPut()
        File(root, "report").mkdirs()
        File(root, "report/notes.txt").writeText("n")
        val inner = Archives.zip("HDCompressFiles/unzip/inner.zip", "x.txt" to "X")
        val data = File(root, "data.bin").apply { writeText("d") }
        Archives.grantStorage()
        val (home, page) = Archives.home()
        val view = page.requireView()
        val list = view.findViewById<RecyclerView>(R.id.recycler_view)

        // Sorted because the row order is not asserted; the takeIf yields null until all three
        // rows are bound.
        assertEquals(listOf("data.bin", "inner.zip", "report"), Device.waitFor { shown(list).sorted().takeIf { it.size == 3 } })
        Device.tap(Archives.row(list, "report"))
        assertEquals(listOf("notes.txt"), Device.waitFor { shown(list).takeIf { it == listOf("notes.txt") } })
        assertEquals(File(root, "report").path, view.findViewById<TextView>(R.id.tv_path).text.toString())
        // btn_menu here steps back up to the root; seeing three rows again is how the test knows
        // it has returned.
        Device.tap(view.findViewById(R.id.btn_menu))
        Device.waitFor { shown(list).takeIf { it.size == 3 } }!!

        Archives.assertOpens(home, list, inner, data)

        // Checking a row opens the manager pop, whose delete and confirm buttons are found in the
        // window.
        check(list, "data.bin")
        Device.tap(inWindow<View>(R.id.btn_delete)!!)
        Device.tap(inWindow<View>(R.id.btn_ok)!!)
        assertEquals(listOf("inner.zip", "report"), Device.waitFor { shown(list).sorted().takeIf { it.size == 2 } })
        assertFalse(data.exists())

        check(list, "inner.zip")
        Device.tap(inWindow<View>(R.id.btn_unzip)!!)
        Device.waitFor { shown(list).takeIf { it.size == 3 } }!!
        // The output folder is found by the archive's base name, and single() demands exactly one
        // such folder.
        assertEquals("X", File(extracted("inner").single(), "x.txt").readText())
    }
}
