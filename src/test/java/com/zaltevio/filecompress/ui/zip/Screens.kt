package com.zaltevio.filecompress.ui.zip

import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.app.AppOpsManager
import android.os.Process
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zaltevio.filecompress.App
import com.zaltevio.filecompress.MainActivity
import com.zaltevio.filecompress.MainFragment
import com.zaltevio.filecompress.R
import com.zaltevio.filecompress.host.Device
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** What the job tests of this package share: the storage grant, the home screen, taps and list rows. */
internal object Screens {

    /**
     * Storage as the system grants it: the runtime permission, and all-files access on Android 11+,
     * which PermissionHelper reads through Environment.isExternalStorageManager (the
     * MANAGE_EXTERNAL_STORAGE app-op that the settings switch sets).
     */
    fun grantStorage() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(WRITE_EXTERNAL_STORAGE)
        shadowOf(app.getSystemService(AppOpsManager::class.java)).setMode(
            AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, Process.myUid(), app.packageName, AppOpsManager.MODE_ALLOWED
        )
    }

    /** The home screen on tab 0 (created archives), as a user opens it after the privacy consent. */
    fun home(): MainActivity {
        App.instance.initSdk()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        Device.tap(main.findViewById(R.id.tab_zip))
        return main
    }

    /** Tab 0's page on the home screen. */
    fun zipTab(main: MainActivity): View = main.supportFragmentManager.fragments.filterIsInstance<MainFragment>().single()
        .childFragmentManager.fragments.filterIsInstance<ZipFragment>().single().requireView()

    /** The names the list shows, once it shows at least [min] rows. */
    fun names(list: RecyclerView, min: Int = 1): List<String> = Device.waitFor {
        rows(list).map { it.findViewById<TextView>(R.id.tv_name).text.toString() }.takeIf { it.size >= min }
    } ?: emptyList()

    /** The view under [root] that shows [text]. */
    fun withText(root: View, text: String): View = when {
        root is TextView && root.text.toString() == text -> root
        root is ViewGroup -> (0 until root.childCount).firstNotNullOf { runCatching { withText(root.getChildAt(it), text) }.getOrNull() }
        else -> throw NoSuchElementException(text)
    }

    fun rows(list: RecyclerView): List<View> =
        (0 until list.childCount).map { list.getChildAt(it) }.filter { it.findViewById<View>(R.id.tv_name) != null }

    fun row(list: RecyclerView, name: String): View =
        rows(list).first { it.findViewById<TextView>(R.id.tv_name).text.toString() == name }
}
