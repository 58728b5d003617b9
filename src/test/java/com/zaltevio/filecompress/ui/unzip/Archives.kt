package com.zaltevio.filecompress.ui.unzip

import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.app.Activity
import android.app.AppOpsManager
import android.content.Intent
import android.os.Environment
import android.os.Process
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zaltevio.commom.base.HdCommonBaseActivity
import com.zaltevio.commom.base.KeyConstant
import com.zaltevio.filecompress.App
import com.zaltevio.filecompress.MainActivity
import com.zaltevio.filecompress.MainFragment
import com.zaltevio.filecompress.R
import com.zaltevio.filecompress.host.Device
import com.zaltevio.filecompress.utils.FileUtils
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

/** What the archive tests share: archives on the device, the screens they open and what those show. */
internal object Archives {

    /**
     * A getter, so each use reads the storage directory of the current test run.
     */
    val sd: File get() = Environment.getExternalStorageDirectory()

    /** A zip at [path] under the sdcard holding [entries] (name to text). */
    fun zip(path: String, vararg entries: Pair<String, String>): File = File(sd, path).apply {
        // Creates missing folders first, because opening the output stream fails without its
        // parent.
        parentFile!!.mkdirs()
        ZipOutputStream(outputStream()).use { out ->
            entries.forEach { (name, text) ->
                out.putNextEntry(ZipEntry(name))
                // Kotlin's toByteArray encodes as UTF-8, so the entries read back as the same
                // text.
                out.write(text.toByteArray())
                out.closeEntry()
            }
        }
    }

    /**
     * By default the content is the path itself, so every file put this way has different text.
     */
    fun put(path: String, text: String = path): File = File(sd, path).apply { parentFile!!.mkdirs(); writeText(text) }

    /** The folders an extraction made in HDCompressFiles/unzip for archive [name] ("name-<time>"). */
    fun extracted(name: String): List<File> =
        FileUtils.getUnCompressOutPut().listFiles()!!.filter { it.isDirectory && it.name.startsWith("$name-") }

    /** Home on tab 1 (shown first), and its page; the SDKs are up, as after the privacy consent. */
    fun home(): Pair<MainActivity, UnZipFragment> {
        App.instance.initSdk()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Fails with NoSuchElementException if the main fragment holds no UnZipFragment.
        val page = (main.getCurrentFragment() as MainFragment).childFragmentManager.fragments.first { it is UnZipFragment }
        return main to page as UnZipFragment
    }

    /**
     * Storage as the system grants it: the runtime permission, and all-files access, which
     * PermissionHelper reads through Environment.isExternalStorageManager (the app-op the settings switch sets).
     */
    fun grantStorage() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(WRITE_EXTERNAL_STORAGE)
        // Sets the app-op for this uid and package, which is what the all-files check reads.
        shadowOf(app.getSystemService(AppOpsManager::class.java)).setMode(
            AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, Process.myUid(), app.packageName, AppOpsManager.MODE_ALLOWED
        )
    }

    /** With storage granted: tab 1's unzip button opens the archive list. */
    fun systemZipList(): Pair<HdCommonBaseActivity, SystemZipFileFragment> {
        grantStorage()
        val (main, page) = home()
        Device.tap(page.requireView().findViewById(R.id.btn_unzip))
        return screen(main)
    }

    /** The host activity [from] started last, and its page. */
    @Suppress("UNCHECKED_CAST")
    fun <F> screen(from: Activity): Pair<HdCommonBaseActivity, F> {
        val next = Device.next(from) as HdCommonBaseActivity
        // The cast to F is unchecked, so a wrong type argument fails only where the caller uses
        // the page as F.
        return next to next.getCurrentFragment() as F
    }

    /**
     * Counts only attached children that have a name view, so rows scrolled out of the list are
     * not seen.
     */
    fun rows(list: RecyclerView): List<View> =
        (0 until list.childCount).map { list.getChildAt(it) }.filter { it.findViewById<View>(R.id.tv_name) != null }

    /** The row that shows [name], once the list shows it. */
    fun row(list: RecyclerView, name: String): View =
        Device.waitFor { rows(list).firstOrNull { it.findViewById<TextView>(R.id.tv_name).text.toString() == name } }!!

    /** The view under [root] that shows [text]. */
    fun withText(root: View, text: String): View? = when {
        root is TextView && root.text.toString() == text -> root
        // Searches depth first in child order and returns the first match.
        root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { withText(root.getChildAt(it), text) }
        else -> null
    }

    /** The rows a list shows now: group titles as "[title]", items by name. */
    fun shown(list: RecyclerView): List<String> = rows(list).map { row ->
        val name = row.findViewById<TextView>(R.id.tv_name).text.toString()
        // A row without a check box is a group title.
        if (row.findViewById<View>(R.id.btn_check) == null) "[$name]" else name
    }

    /** A tap on [archive]'s row opens its preview; one on [other]'s hands that file to another app. */
    fun assertOpens(from: Activity, list: RecyclerView, archive: File, other: File? = null) {
        Device.tap(row(list, archive.name))
        val preview = shadowOf(from).nextStartedActivity
        assertEquals(ZipPreviewFragment::class.java.name, preview.getStringExtra(KeyConstant.KEY_FRAGMENT_NAME))
        assertEquals(archive.path, preview.getStringExtra("path"))
        // Without [other], only the preview is checked.
        if (other == null) return
        Device.tap(row(list, other.name))
        val view = shadowOf(from).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, view.action)
        assertEquals(FileUtils.getUriFromFile(other), view.data)
    }

    fun check(list: RecyclerView, name: String) = Device.tap(row(list, name).findViewById(R.id.btn_check))

    /** A view in a window other than the activities' (a dialog or a pop), by id. */
    fun <V : View> inWindow(id: Int): V? = WindowManagerGlobal.getInstance().windowViews.reversed()
        .firstNotNullOfOrNull { it.findViewById<V>(id)?.takeIf { view -> view.isShown } }
}
