/*
 * Shows a membership purchase screen. It has a carousel of four feature cards that mirrors four
 * tab views, a choice between two plans and a choice of payment way, and it hands the chosen
 * plan's sku id, price and payment way to PayUtils.pay. The fragment registers itself as the
 * payment event listener in onCreate and clears it in onDestroy. Order and payment callbacks that
 * arrive in between are logged with the entry source read from arguments, and a successful payment
 * closes the screen. mIndex, derived from that source, picks the first card and decides whether
 * auto-rotation starts.
 */
package com.zaltevio.filecompress.ui.vip

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.CompositePageTransformer
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2
import com.solnero.pay.OnVipEvent
import com.solnero.pay.PayUtils
import com.solnero.sensors.bean.HdCurrency
import com.solnero.sensors.bean.HdPaidPlatform
import com.solnero.sensors.bean.HdPaymentResult
import com.solnero.user.bean.PayWay
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.zaltevio.commom.base.HdBingBaseFragment
import com.zaltevio.commom.ext.clickWithTrigger
import com.zaltevio.commom.utils.AppUtil
import com.zaltevio.commom.utils.ScreenUtil
import com.zaltevio.commom.utils.ToastUtils
import com.zaltevio.filecompress.R
import com.zaltevio.filecompress.databinding.FragmentVipBinding
import com.zaltevio.filecompress.utils.ScUtils

class VipFragment : HdBingBaseFragment<FragmentVipBinding>(), OnVipEvent {

    /**
     * Runs mTurnRunnable on the main thread; stopTurn clears every callback and message posted to
     * this handler, not only the rotation.
     */
    val mHandler = Handler(Looper.getMainLooper())

    private val mCardList by lazy {
        arrayListOf(
            VipCard(R.mipmap.vip_card_image, "图片压缩"),
            VipCard(R.mipmap.vip_card_video, "视频压缩"),
            VipCard(R.mipmap.vip_card_small_size, "小体积压缩"),
            VipCard(R.mipmap.vip_card_remove_ad, "去广告")
        )
    }
    private val mVipTypeView: ArrayList<ViewGroup> by lazy {
        arrayListOf(mViewDataBinding.vipForever, mViewDataBinding.vipMonth)
    }
    private val mCardTabViewList by lazy {
        arrayListOf(
            mViewDataBinding.llImageCompress,
            mViewDataBinding.llVideoCompress,
            mViewDataBinding.llSmallSize,
            mViewDataBinding.llRemoveAd
        )
    }

    private val mVipFrom by lazy {
        arguments?.getString("vipFrom") ?: "个人中心_banner_会员卡片"
    }

    /**
     * The default 4 is not a card index: added to 400000 it lands on card 0 (400004 % 4 == 0), and
     * initView also treats it as the signal to start auto-rotation.
     */
    private val mIndex by lazy {
        when (mVipFrom) {
            "压缩视频图片_图片" -> 0
            "压缩视频图片_视频" -> 1
            "压缩文件_压缩文件操作_体积小" -> 2
            else -> 4
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_vip
    }

    override fun handlerStatusBar(): Boolean {
        return false
    }

    private var mVipType = VipType.TYPE_FOREVER

    private var mPayWay = PayWay.WECHAT

    /**
     * Advances the pager one page and re-posts itself every 4000 ms, so once started it keeps
     * running until stopTurn removes it.
     */
    private val mTurnRunnable by lazy {
        object : Runnable {
            override fun run() {
                mViewDataBinding.viewPager.setCurrentItem(mViewDataBinding.viewPager.currentItem + 1)
                mHandler.postDelayed(this, 4000L)
            }
        }
    }

    override fun initView(viewDataBinding: FragmentVipBinding, savedInstanceState: Bundle?) {
        ScUtils.trackHdEventView("会员中心")
        viewDataBinding.click = this
        ScreenUtil.setAndroidNativeLightStatusBar(mActivity, false)
        viewDataBinding.viewStatus.layoutParams =
            viewDataBinding.viewStatus.layoutParams.apply { height = ScreenUtil.statusBarHeight }

        viewDataBinding.viewPager.apply {
            adapter = VipCardAdapter(mCardList)
            orientation = ViewPager2.ORIENTATION_HORIZONTAL
            val compositePageTransformer = CompositePageTransformer()
            compositePageTransformer.addTransformer(
                MarginPageTransformer(
                    resources.getDimensionPixelOffset(
                        R.dimen.q32
                    )
                )
            )
            compositePageTransformer.addTransformer(ScaleInTransformer())
            setPageTransformer(compositePageTransformer)
            val child = (getChildAt(0) as RecyclerView)
            val offset = resources.getDimensionPixelOffset(R.dimen.q104)
            // Padding the inner RecyclerView with clipToPadding off leaves the neighbouring cards
            // partly visible on both sides of the centred one.
            child.setPadding(offset, paddingTop, offset, paddingBottom)
            child.clipToPadding = false
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    // Pages map onto the four tabs modulo 4, so page 400006 highlights tab 2.
                    changeSelectTabIndex(position % 4)
                }
            })
            // Large start offset lets the looping pager scroll in both directions
            setCurrentItem(400000 + mIndex, false)
        }

        // Rotation starts only when the entry source matched none of the three known sources.
        if (mIndex == 4) startTurn()

        viewDataBinding.rgPayWay.check(R.id.rb_pay_wx)
        viewDataBinding.rgPayWay.setOnCheckedChangeListener { group, checkedId ->
            mPayWay = if (checkedId == R.id.rb_pay_ali) PayWay.ALI else PayWay.WECHAT
            SensorsDataAutoTrackHelper.trackRadioGroup(group, checkedId)
        }

        // Applies the default forever plan's selected state before any click.
        changeVipPayType(mVipType)
        mVipTypeView.forEach {
            it.setOnClickListener { viewRoot ->
                mVipType = if (viewRoot == mViewDataBinding.vipMonth) {
                    VipType.TYPE_MONTH
                } else {
                    VipType.TYPE_FOREVER
                }
                changeVipPayType(mVipType)
                if (viewRoot == mViewDataBinding.vipMonth) {
                    ScUtils.trackHdEventClick("月会员", "会员中心", "订阅")
                } else {
                    ScUtils.trackHdEventClick("永久会员", "会员中心", "订阅")
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(viewRoot)
            }
        }

        mCardTabViewList.forEachIndexed { index, _ ->
            mCardTabViewList[index].clickWithTrigger {
                changeSelectTabIndex(index)
                mViewDataBinding.viewPager.apply {
                    // mod is the signed distance to the tapped card within the current cycle of
                    // four. With currentItem 400005 (card 1), tapping index 3 gives mod 2 and
                    // scrolls to 400007. Tapping index 0 gives mod -1 and scrolls back one page.
                    val mod = index - (currentItem % 4)
                    setCurrentItem(currentItem + mod)
                }
            }
        }
    }

    private fun startTurn() {
        mHandler.postDelayed(mTurnRunnable, 4000L)
    }

    private fun stopTurn() {
        // Passing null removes every pending callback and message on mHandler.
        mHandler.removeCallbacksAndMessages(null)
    }

    private fun changeVipPayType(vipType: VipType) {
        mViewDataBinding.vipMonth.isSelected = vipType == VipType.TYPE_MONTH
        mViewDataBinding.vipForever.isSelected = vipType == VipType.TYPE_FOREVER
    }

    /**
     * Sets every tab to alpha 0.4 except the one at tabIndex; an index outside 0..3 dims all four
     * tabs.
     */
    fun changeSelectTabIndex(tabIndex: Int) {
        mCardTabViewList.forEachIndexed { index, layout ->
            val alpha = if (tabIndex == index) {
                1f
            } else {
                .4f
            }
            layout.alpha = alpha
        }
    }

    override fun onViewClick(view: View) {
        when (view) {
            mViewDataBinding.btnBack -> {
                onBackPressed()
                ScUtils.trackHdEventClick("跳出会员中心", "会员中心", "订阅")
            }
            mViewDataBinding.btnOpenVip -> {
                // Only WeChat payment has an installation check. If WeChat is missing, a warning
                // is shown, no payment starts and the click is not tracked.
                if (mPayWay == PayWay.WECHAT && !AppUtil.isWeChatAvailable(requireContext())) {
                    ToastUtils.showWarning("没有安装微信")
                    return
                }
                PayUtils.pay(mActivity, mVipType.skuId, mVipType.price, mPayWay)
                ScUtils.trackHdEventClick("立即开通", "会员中心", "订阅")
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registering here and clearing in onDestroy ties the payment callbacks to this fragment's
        // lifetime.
        PayUtils.setOnVipEvent(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        PayUtils.setOnVipEvent(null)
        stopTurn()
    }

    override fun onTrackOrder(
        hd_order_id: String,
        hd_suit_id: String,
        hd_currency: HdCurrency,
        hd_original_amount: Float,
        hd_paid_amount: Float
    ) {
        // A suit id that does not equal the forever sku id as a string, for example "770", is
        // logged as the monthly plan.
        val vipType =
            if (VipType.TYPE_FOREVER.skuId.toString() == hd_suit_id) VipType.TYPE_FOREVER else VipType.TYPE_MONTH
        ScUtils.trackOrder(
            hd_order_id,
            hd_suit_id,
            mVipFrom,
            hd_paid_amount,
            hd_currency,
            vipType.skuName
        )
    }

    override fun onTrackPayment(
        hd_order_id: String,
        hd_suit_id: String,
        hd_currency: HdCurrency,
        hd_paid_platform: HdPaidPlatform,
        hd_original_amount: Float,
        hd_paid_amount: Float,
        hd_result: HdPaymentResult
    ) {
        val vipType =
            if (VipType.TYPE_FOREVER.skuId.toString() == hd_suit_id) VipType.TYPE_FOREVER else VipType.TYPE_MONTH
        ScUtils.trackPayment(
            hd_order_id,
            hd_suit_id,
            mVipFrom,
            hd_paid_amount,
            hd_result,
            hd_paid_platform,
            hd_currency,
            vipType.skuName,
        )
        // Only a successful payment leaves the screen; for any other result, the outcome is logged
        // and the user stays.
        if (hd_result == HdPaymentResult.Success) {
            onBackPressed()
        }
    }

    /**
     * Each plan carries the sku id and price sent to PayUtils.pay, and the name used in the order
     * and payment logs.
     */
    enum class VipType(val skuId: Int, val price: Float, val skuName: String) {
        TYPE_FOREVER(770, 68f, "永久会员"),
        TYPE_MONTH(771, 18.00f, "月会员")
    }

}
