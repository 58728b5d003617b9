// Stand-in for net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
// (MagicIndicator library, not served): the view (an android.view.View) drawn under the titles.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs

import android.graphics.RectF

/**
 * Library's IPagerIndicator has other methods.
 */
interface IPagerIndicator {
    /** from and to are the horizontal spans of two titles; offset is how far (0..1) the pager is from one to the other. */
    fun onScrolled(from: RectF, to: RectF, offset: Float)
}
