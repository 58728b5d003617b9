package com.zaltevio.filecompress.ui.zip

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zaltevio.filecompress.MainActivity
import com.zaltevio.filecompress.MainFragment
import com.zaltevio.filecompress.R
import com.zaltevio.filecompress.host.Device
import com.zaltevio.filecompress.ui.unzip.Archives

/** What the tests of this package share: the home screen and list rows. */
internal object Screens {

    /** The home screen on tab 0 (created archives), as a user opens it after the privacy consent. */
    fun home(): MainActivity {
        // The tap on tab_zip is what brings tab 0 up. The activity is returned rather than the
        // tab's view, because zipTab reads the tab from the activity's fragments.
        val main = Archives.home().first
        Device.tap(main.findViewById(R.id.tab_zip))
        return main
    }

    /** Tab 0's page on the home screen. */
    fun zipTab(main: MainActivity): View = main.supportFragmentManager.fragments.filterIsInstance<MainFragment>().single()
        .childFragmentManager.fragments.filterIsInstance<ZipFragment>().single().requireView()

    /** The names the list shows, once it shows at least [min] rows. */
    fun names(list: RecyclerView, min: Int = 1): List<String> = Device.waitFor {
        // This is null until at least min rows show. A null from waitFor becomes an empty list, so
        // callers fail on their assertion rather than on null.
        Archives.rows(list).map { it.findViewById<TextView>(R.id.tv_name).text.toString() }.takeIf { it.size >= min }
    } ?: emptyList()
}
