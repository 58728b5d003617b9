/*
 * Robolectric tests of HdCommonBaseActivity as a host that shows the fragment named in its intent.
 * One test routes to HdWebFragment with a title argument and starts the captured intent in a new
 * host. The other checks that HdErrorFragment is shown for an intent with no fragment name or with
 * a class name that doesn't exist.
 */
package com.zaltevio.commom.base

import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import com.zaltevio.commom.R
import com.zaltevio.commom.utils.RouterUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HdCommonBaseActivityTest {

    private fun host(intent: Intent) =
        Robolectric.buildActivity(HdCommonBaseActivity::class.java, intent).setup().get()

    @Test
    fun toNextPageShowsTheNamedFragment() {
        val start = host(Intent(RuntimeEnvironment.getApplication(), HdCommonBaseActivity::class.java))
        RouterUtils.toNextPage(start, HdWebFragment::class.java, Bundle().apply { putString("hd_title", "帮助") })

        // RouterUtils starts a new host activity, so the intent is taken from the shadow and
        // started by hand.
        val intent = shadowOf(start).nextStartedActivity
        assertEquals(HdCommonBaseActivity::class.java.name, intent.component!!.className)
        val page = host(intent)
        val fragment = page.getCurrentFragment()
        assertTrue(fragment is HdWebFragment)
        // The hd_title argument must reach the fragment's title view.
        assertEquals("帮助", fragment!!.requireView().findViewById<TextView>(R.id.tv_title).text.toString())
    }

    @Test
    fun emptyOrUnknownNameShowsErrorPage() {
        val app = RuntimeEnvironment.getApplication()
        val empty = host(Intent(app, HdCommonBaseActivity::class.java))
        assertTrue(empty.getCurrentFragment() is HdErrorFragment)

        val unknown = host(Intent(app, HdCommonBaseActivity::class.java)
            .putExtra(KeyConstant.KEY_FRAGMENT_NAME, "com.zaltevio.NoSuchFragment"))
        assertTrue(unknown.getCurrentFragment() is HdErrorFragment)
    }
}
