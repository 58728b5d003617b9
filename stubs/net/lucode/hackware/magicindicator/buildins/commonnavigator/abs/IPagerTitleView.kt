// Stand-in for net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
// (MagicIndicator library, not served): a title view (an android.view.View) in the navigator.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs

interface IPagerTitleView {
    /**
     * The library uses onSelected/onDeselected.
     */
    fun onSelectedChanged(selected: Boolean)
}
