/*
 * Small Kotlin extensions for reified Gson parsing, an IO-dispatcher helper, click debouncing with
 * analytics tracking, visibility toggling, and page and tab selection callbacks. Debouncing keeps
 * its delay and last click time in View tags, so clickWithTrigger sets the delay before
 * clickEnable reads it.
 */
package com.zaltevio.commom.ext

import android.view.View
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zaltevio.commom.R
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The anonymous TypeToken subclass keeps the full generic type, so calls like
 * fromJson<List<String>>(json) keep their element type.
 */
inline fun <reified T> Gson.fromJson(json: String) = fromJson<T>(json, object : TypeToken<T>()
{}.type)


/**
 * func runs on Dispatchers.IO. The receiver is never used.
 */
suspend fun <T> Any?.ioExecute(func: suspend () -> T) =
    withContext(Dispatchers.IO)
    {
        func()
    }

//=================clickWithTriggver="自定义点击跳转时间,防止连续点击"=================

/**
 * 点击事件触发最后一次时间
 */
@PublishedApi
internal inline var <reified T : View> T.triggerLastTime: Long
    get() = if (getTag(R.id.hd_trigger_lasttime_key) != null) getTag(R.id.hd_trigger_lasttime_key) as Long else 0
    set(value)
    {
        setTag(R.id.hd_trigger_lasttime_key, value)
    }

/**
 * 点击事件触发间隔
 */
@PublishedApi
internal inline var <reified T : View> T.triggerDelay: Long
    get() = if (getTag(R.id.hd_trigger_delay_key) != null) getTag(R.id.hd_trigger_delay_key) as Long else -1
    set(value)
    {
        setTag(R.id.hd_trigger_delay_key, value)
    }

/**
 * 判断点击间隔是否可以执行下一个点击事件
 * 每次调用都会更新点击时间
 */
@PublishedApi
internal inline fun <reified T : View> T.clickEnable(): Boolean
{
    var flag = false
    val currentClickTime = System.currentTimeMillis()
    val lastClickTime = this.triggerLastTime
    val delayClickTime = this.triggerDelay
    val dis = currentClickTime - lastClickTime
    // With no delay tag the delay reads as -1, so every click passes.
    if (dis >= delayClickTime)
    {
        flag = true
    }
    // The time is stored even for rejected clicks: with a 500 ms delay, an accepted tap at t
    // followed by taps at t+300 and t+600 rejects both, since each gap is 300 ms.
    triggerLastTime = currentClickTime
    return flag
}

/**
 *  点击事件修饰
 */
inline fun <reified T : View> T.clickWithTrigger(time: Long = 500, crossinline block: (T) -> Unit)
{
    triggerDelay = time
    setOnClickListener { view ->
        if (clickEnable())
        {
            block(this)
        }
        // Tracking runs on every click, including ones the debounce suppressed.
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
}

var View.visible: Boolean
    get() = visibility == View.VISIBLE
    set(value) {
        // Hiding uses GONE, so the view also gives up its layout space.
        visibility = if (value) View.VISIBLE else View.GONE
    }

/**
 * The JvmName avoids a JVM signature clash with the setter and getter generated for the visible
 * property.
 */
@JvmName("setVisibleTo")
fun View.setVisible(visible: Boolean) {
    this.visible = visible
}

@JvmName("isVisibleNow")
fun View.getVisible(): Boolean = visible

fun ViewPager.doOnPageSelected(block: (position: Int) -> Unit) {
    addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
        override fun onPageSelected(position: Int) = block(position)
    })
}

fun TabLayout.doOnTabSelected(block: (position: Int) -> Unit) {
    addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab) = block(tab.position)
        override fun onTabUnselected(tab: TabLayout.Tab) {}
        override fun onTabReselected(tab: TabLayout.Tab) {}
    })
}
