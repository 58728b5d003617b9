// Stand-in for net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
// (MagicIndicator library, not served): lays the adapter's titles out in a row, the indicator
// under them; in adjust mode the titles share the width equally, otherwise the row scrolls.
package net.lucode.hackware.magicindicator.buildins.commonnavigator

import android.content.Context
import android.graphics.RectF
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

class CommonNavigator(context: Context) : FrameLayout(context) {
    var leftPadding = 0
    var isAdjustMode = false
    /**
     * A new adapter shows only once the navigator is given to a MagicIndicator again; the
     * library's navigator rebuilds at once.
     */
    var adapter: CommonNavigatorAdapter? = null

    private val titles = LinearLayout(context)
    private var indicator: IPagerIndicator? = null
    private var scrollView: HorizontalScrollView? = null
    private var selected = 0

    init {
        // Titles move when laid out, so the line is placed again under the selected one.
        titles.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ -> onPageScrolled(selected, 0f) }
    }

    /** Called when a MagicIndicator takes this navigator. */
    internal fun build() {
        removeAllViews()
        titles.removeAllViews()
        (titles.parent as? FrameLayout)?.removeAllViews()
        val adapter = adapter ?: return
        titles.setPadding(leftPadding, 0, 0, 0)
        for (i in 0 until adapter.getCount()) {
            val params = if (isAdjustMode) LinearLayout.LayoutParams(0, MATCH_PARENT, 1f)
            else LinearLayout.LayoutParams(WRAP_CONTENT, MATCH_PARENT)
            titles.addView(adapter.getTitleView(context, i) as View, params)
        }
        val content = FrameLayout(context)
        indicator = adapter.getIndicator(context).also { content.addView(it as View, MATCH_PARENT, MATCH_PARENT) }
        content.addView(titles, MATCH_PARENT, MATCH_PARENT)
        if (isAdjustMode) {
            scrollView = null
            addView(content, MATCH_PARENT, MATCH_PARENT)
        } else {
            scrollView = HorizontalScrollView(context).apply {
                isHorizontalScrollBarEnabled = false
                addView(content, WRAP_CONTENT, MATCH_PARENT)
            }
            addView(scrollView, MATCH_PARENT, MATCH_PARENT)
        }
        onPageSelected(selected)
    }

    internal fun onPageSelected(position: Int) {
        selected = position
        for (i in 0 until titles.childCount) {
            (titles.getChildAt(i) as IPagerTitleView).onSelectedChanged(i == position)
        }
        // A scrolling row brings the selected title to the middle.
        titles.getChildAt(position)?.let { title ->
            scrollView?.smoothScrollTo(title.left + title.width / 2 - width / 2, 0)
        }
        onPageScrolled(position, 0f)
    }

    internal fun onPageScrolled(position: Int, offset: Float) {
        val from = spanOf(position) ?: return
        indicator?.onScrolled(from, spanOf(position + 1) ?: from, offset)
    }

    private fun spanOf(index: Int) =
        titles.getChildAt(index)?.let { RectF(it.left.toFloat(), 0f, it.right.toFloat(), 0f) }
}
