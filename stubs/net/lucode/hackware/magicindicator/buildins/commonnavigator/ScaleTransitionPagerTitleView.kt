// Stand-in for net.lucode.hackware.magicindicator.buildins.commonnavigator.ScaleTransitionPagerTitleView
// (a title view of the MagicIndicator demo, not served): a text title coloured by selection.
package net.lucode.hackware.magicindicator.buildins.commonnavigator

import android.content.Context
import android.view.Gravity
import android.widget.TextView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

/**
 * Only recolours; the demo's view also scales.
 */
class ScaleTransitionPagerTitleView(context: Context) : TextView(context), IPagerTitleView {
    var normalColor = 0
    var selectedColor = 0

    init {
        gravity = Gravity.CENTER
        val padding = (10 * resources.displayMetrics.density).toInt()
        setPadding(padding, 0, padding, 0)
    }

    override fun onSelectedChanged(selected: Boolean) {
        setTextColor(if (selected) selectedColor else normalColor)
    }
}
