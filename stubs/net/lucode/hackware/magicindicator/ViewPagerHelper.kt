// Stand-in for net.lucode.hackware.magicindicator.ViewPagerHelper (MagicIndicator library, not
// served): keeps an indicator's selection and line in step with a ViewPager.
package net.lucode.hackware.magicindicator

import androidx.viewpager.widget.ViewPager

object ViewPagerHelper {

    fun bind(indicator: MagicIndicator, viewPager: ViewPager) {
        viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                indicator.navigator?.onPageScrolled(position, positionOffset)
            }

            override fun onPageSelected(position: Int) {
                indicator.navigator?.onPageSelected(position)
            }
        })
        // Unlike the library's bind, this selects now.
        indicator.navigator?.onPageSelected(viewPager.currentItem)
    }
}
