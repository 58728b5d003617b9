/*
 * Reports analytics events through the tracker that SensorsTrackerFactory returns: page views,
 * cashier views, clicks, orders, payments, launch, channel installs and timed tasks. Each event
 * method copies its arguments into a bean and passes it to the tracker with a new
 * HdContextProperties. Calls to the tracker sit inside try blocks that print and swallow
 * exceptions, so a reporting failure does not reach the caller. initSensors is the only method
 * that calls createInstance; the others fetch the tracker through getSensorsTracker. The
 * timed-task pair shares one map: startTrackTaskWithTime stores a start time under a prefixed key,
 * and trackTaskWithTime removes that key and reports the elapsed seconds.
 */
package com.zaltevio.filecompress.utils

import android.app.Application
import android.text.TextUtils
import com.solnero.sensors.SensorsTrackerFactory
import com.solnero.sensors.bean.HdCashier
import com.solnero.sensors.bean.HdClick
import com.solnero.sensors.bean.HdClickType
import com.solnero.sensors.bean.HdContextProperties
import com.solnero.sensors.bean.HdCurrency
import com.solnero.sensors.bean.HdOrder
import com.solnero.sensors.bean.HdPaidPlatform
import com.solnero.sensors.bean.HdPayment
import com.solnero.sensors.bean.HdPaymentResult
import com.solnero.sensors.bean.HdTaskResult
import com.solnero.sensors.bean.HdView
import com.zaltevio.commom.utils.AppUtil

object ScUtils {
    /**
     * Keys are task names prefixed with ScTaskName.MAIN_, and values are start times in epoch
     * milliseconds. Only the two timed-task methods read or write it.
     */
    private val map: MutableMap<String, Long> = HashMap()

    /**
     * 浏览事件埋点
     */
    fun trackHdEventView(name: String) {
        try {
            val view = HdView()
            // The same string fills both the name and the title of the view event.
            view.hd_name = name
            view.hd_title = name
            SensorsTrackerFactory.getSensorsTracker().trackHdEventView(view, HdContextProperties())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 支付上报
     *
     * @param orderno   订单编号
     * @param hd_suit_id suit_id
     * @param name      商品名称
     * @param paidPrince 支付价格
     */
    fun trackPayment(
        orderno: String, hd_suit_id: String, name: String,
        paidPrince: Float, hd_result: HdPaymentResult = HdPaymentResult.Success,
        hd_paid_platform: HdPaidPlatform = HdPaidPlatform.WeChatPay,
        cny: HdCurrency = HdCurrency.CNY, hd_sku: String
    ) {
        // hd_sku comes after three defaulted parameters and has no default of its own, so a caller
        // that keeps the defaults must pass it by name, for example trackPayment(no, suit, name,
        // 9.9f, hd_sku = sku).
        try {
            val payment = HdPayment()
            payment.hd_order_id = orderno
            payment.hd_suit_id = hd_suit_id
            payment.hd_sku = hd_sku
            payment.hd_currency = cny
            payment.hd_paid_platform = hd_paid_platform
            // The original and paid amounts both take paidPrince, so a payment never reports a
            // difference between them.
            payment.hd_original_amount = paidPrince
            payment.hd_paid_amount = paidPrince
            payment.hd_result = hd_result
            payment.hd_cashier_name = name
            SensorsTrackerFactory.getSensorsTracker().trackPayment(payment, HdContextProperties())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 生成订单埋点
     *
     * @param orderno    订单编号
     * @param hd_suit_id suit_id
     * @param name       商品名称
     * @param paidPrice  支付价格
     */
    fun trackOrder(
        orderno: String, hd_suit_id: String, name: String,
        paidPrice: Float, cny: HdCurrency = HdCurrency.CNY, hd_sku: String
    ) {
        try {
            val order = HdOrder()
            order.hd_order_id = orderno
            order.hd_suit_id = hd_suit_id
            order.hd_currency = cny
            // As in trackPayment, one price fills both amounts. hd_sku also has to be passed by
            // name when cny keeps its default.
            order.hd_original_amount = paidPrice
            order.hd_paid_amount = paidPrice
            order.hd_cashier_name = name
            order.hd_sku = hd_sku
            SensorsTrackerFactory.getSensorsTracker().trackOrder(order, HdContextProperties())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 收银台浏览
     *
     * @param name 商品名称
     */
    fun trackHdEventCashier(name: String) {
        try {
            val cashier = HdCashier()
            cashier.hd_name = name
            SensorsTrackerFactory.getSensorsTracker().trackHdEventCashier(cashier, HdContextProperties())
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 点击事件埋点
     *
     * @param hdName      event_name
     * @param hdTitle     标题
     * @param hdModule    模块
     * @param hdTabName   主页的pagename
     */
    fun trackHdEventClick(hdName: String, hdTitle: String, hdModule: String, hdTabName: String = "") {
        try {
            val click = HdClick()
            click.hd_title = hdTitle
            // When hdTabName is empty, including its default "", the field is left unset rather
            // than set to an empty string.
            if (!TextUtils.isEmpty(hdTabName)) {
                click.hd_tab_name = hdTabName
            }
            click.hd_name = hdName
            click.hd_module = hdModule
            // Every click reported here is typed as a button click.
            click.hd_click_type = HdClickType.Button
            SensorsTrackerFactory.getSensorsTracker().trackHdEventClick(click, HdContextProperties())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // 初始化埋点
    fun initSensors(context: Application) {
        try {
            // Creates the tracker instance against the project endpoint; the getSensorsTracker
            // calls that follow use it. The boolean passes false as it stands.
            SensorsTrackerFactory.createInstance(context, false, "https://tj.analytics.example/sa?project=app_project")
            SensorsTrackerFactory.getSensorsTracker().isOpenAdsAnalysMode(true)
            SensorsTrackerFactory.getSensorsTracker().trackLaunch(context, HdContextProperties())
            // Reports AppUtil.androidId to the tracker's OAID call.
            SensorsTrackerFactory.getSensorsTracker().trackOAID(AppUtil.androidId)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    // 渠道安装上报
    fun trackInstallation() {
        try {
            // Records the channel install as an activity under the fixed label SENSORS_CHANNEL.
            SensorsTrackerFactory.getSensorsTracker().trackActivity("SENSORS_CHANNEL", HdContextProperties())
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * *启动埋点方法
     */
    fun startTrackTaskWithTime(taskName: String) {
        // Empty names are ignored. Starting the same name again overwrites the earlier start time,
        // which restarts that task's timer.
        if (TextUtils.isEmpty(taskName)) {
            return
        }
        // This prefix must match the one built in trackTaskWithTime, or the lookup there finds
        // nothing.
        val finalName = "${ScTaskName.MAIN_}$taskName"
        map[finalName] = System.currentTimeMillis()
    }

    /**
     * ***结束埋点方法
     */
    fun trackTaskWithTime(taskName: String = "", success: Boolean = true) {
        if (TextUtils.isEmpty(taskName)) {
            return
        }
        val finalName = "${ScTaskName.MAIN_}$taskName"
        if (!map.containsKey(finalName)) {
            return
        }
        val startTime = map[finalName] ?: System.currentTimeMillis()
        map.remove(finalName)
        // The difference in milliseconds is converted to float seconds. For example, a start at
        // 10000 and an end at 12500 give 2.5.
        val time = (System.currentTimeMillis() - startTime) / 1000.0f
        try {

            // Passes an empty first argument and the prefixed name, and maps the boolean to
            // Success or Fail.
            SensorsTrackerFactory.getSensorsTracker().trackTask(
                "",
                finalName,
                time,
                if (success) HdTaskResult.Success else HdTaskResult.Fail,
                HdContextProperties()
            )
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

}
