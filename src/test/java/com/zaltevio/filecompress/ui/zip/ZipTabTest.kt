/*
 * Lays two archives into the compress output folder and drives tab 0 of the home screen through
 * them. Checking rows opens the manager pop, whose buttons are found with inWindow. Checking a row
 * again clears it, so the selection empties between actions. The steps run in a fixed order on one
 * list: preview, share both, delete the first, rename the second, share it alone, then extract it.
 * Each step relies on the names the earlier ones left.
 */
package com.zaltevio.filecompress.ui.zip

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.zaltevio.filecompress.MainActivity
import com.zaltevio.filecompress.R
import com.zaltevio.filecompress.host.Device
import com.zaltevio.filecompress.ui.unzip.Archives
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
import org.robolectric.Shadows.shadowOf
import java.io.File

/** Tab 0 lists the created archives; a tap previews one, the manager pop deletes, renames, shares and extracts. */
@RunWith(RobolectricTestRunner::class)
class ZipTabTest {

    @Test
    fun createdArchivesArePreviewedDeletedRenamedSharedAndExtracted() {
        Device.setUp()
        val first = Archives.zip("HDCompressFiles/zip/first.zip", "a.txt" to "A")
        Archives.zip("HDCompressFiles/zip/second.zip", "b.txt" to "B")
        Archives.grantStorage()
        val main = Screens.home()
        val list = Screens.zipTab(main).findViewById<RecyclerView>(R.id.recycler_view)
        assertEquals(listOf("first.zip", "second.zip"), Device.waitFor { shown(list).sorted().takeIf { it.size == 2 } })

        Archives.assertOpens(main, list, first)

        // both shared at once go out as content URIs the other app is granted
        check(list, "first.zip")
        check(list, "second.zip")
        Device.tap(inWindow<View>(R.id.btn_share)!!)
        // The started activity is a chooser; the share intent itself rides in its EXTRA_INTENT.
        val both = shadowOf(main).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND_MULTIPLE, both.action)
        // The URIs are compared as sets, so the order of the two streams doesn't matter.
        assertEquals(listOf("first.zip", "second.zip").map { FileUtils.getUriFromFile(File(FileUtils.getCompressOutPut(), it)) }.toSet(),
            both.getParcelableArrayListExtra<Uri>(Intent.EXTRA_STREAM)!!.toSet())
        // Checking both again clears the selection before the delete.
        check(list, "first.zip")
        check(list, "second.zip")

        // Only first.zip is checked now, so the delete and its confirm remove that archive alone.
        check(list, "first.zip")
        Device.tap(inWindow<View>(R.id.btn_delete)!!)
        Device.tap(inWindow<View>(R.id.btn_ok)!!)
        assertEquals(listOf("second.zip"), Device.waitFor { shown(list).takeIf { it.size == 1 } })
        assertFalse(first.exists())

        check(list, "second.zip")
        Device.tap(inWindow<View>(R.id.btn_rename)!!)
        // The name is typed without a suffix; the list then shows renamed.zip.
        inWindow<EditText>(R.id.et_name)!!.setText("renamed")
        Device.tap(inWindow<View>(R.id.btn_ok)!!)
        assertEquals(listOf("renamed.zip"), Device.waitFor { shown(list).takeIf { it == listOf("renamed.zip") } })

        // The pop is still open with renamed.zip checked, so a single file goes out with
        // ACTION_SEND.
        Device.tap(inWindow<View>(R.id.btn_share)!!)
        val share = shadowOf(main).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        assertEquals(FileUtils.getUriFromFile(File(FileUtils.getCompressOutPut(), "renamed.zip")), share.getParcelableExtra(Intent.EXTRA_STREAM))

        // extracting ends on the home screen's tab 1
        Device.tap(inWindow<View>(R.id.btn_unzip)!!)
        // The extracted folder is found by the new base name, renamed.
        assertEquals("B", Device.waitFor { extracted("renamed").singleOrNull() }!!.resolve("b.txt").readText())
        assertEquals(MainActivity::class.java.name, Device.waitFor { shadowOf(main).nextStartedActivity }!!.component!!.className)
    }
}
