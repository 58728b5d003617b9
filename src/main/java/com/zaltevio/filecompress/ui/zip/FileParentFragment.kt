/*
 * Hosts a tabbed file picker made of seven child file pages in a ViewPager, with a tab strip, a
 * title and album bar, and a selection manager bar. Page changes decide whether the album bar and
 * arrow are shown, and clicks are sent to one of two album popups or to the zip, cancel and
 * select-all actions. Public update methods refresh the title, the album lists and the total
 * checked count. That count is summed over every page and decides whether the manager bars slide
 * in or out. mListFragment and mTitleList share one index order, and pages 0 and 1 are hard-coded
 * as the image and video pages.
 */
package com.zaltevio.filecompress.ui.zip

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.fragment.app.activityViewModels
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.zaltevio.commom.base.HdBingBaseFragment
import com.zaltevio.commom.ext.doOnPageSelected
import com.zaltevio.commom.ext.getVisible
import com.zaltevio.commom.ext.setVisible
import com.zaltevio.filecompress.R
import com.zaltevio.filecompress.Router
import com.zaltevio.filecompress.data.Album
import com.zaltevio.filecompress.databinding.FragmentFileParentBinding
import com.zaltevio.filecompress.dialog.AlbumPop
import com.zaltevio.filecompress.ui.adapter.FileTabAdapter
import com.zaltevio.filecompress.utils.ScUtils
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.ScaleTransitionPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

class FileParentFragment : HdBingBaseFragment<FragmentFileParentBinding>() {

    private val mParentViewModel by activityViewModels<ParentViewModel>()

    /**
     * Viewpager数据
     */
    internal val mListFragment by lazy {
        // Order matters: index 0 must stay the image page and index 1 the video page, because the
        // page listener, updateTitle and onViewClick test those positions directly.
        val list = arrayListOf<BaseFileFragment>()
        list.add(ImageFragment())
        list.add(VideoFragment())
        list.add(DocumentListFragment())
        list.add(WxFileFragment())
        list.add(QQFileFragment())
        list.add(AudioListFragment())
        list.add(ZipLocalFileFragment())
        list
    }


    /**
     * Album popup for the image page; the album picked is passed to loadData of whichever page is
     * current, and showing or hiding it rotates the arrow.
     */
    private val mAlbumPop: AlbumPop by lazy {
        val pop = AlbumPop(mActivity) {
            getCurrentFragment().loadData(it)
        }
        pop.setShowCallback { popShow ->
            updateArrow(popShow)
        }
        pop
    }

    /**
     * A second popup with the same wiring for the video page, so each page keeps its own album
     * list set through updateImageAlbumList or updateVideoAlbumList.
     */
    private val mVideoPop: AlbumPop by lazy {
        val pop = AlbumPop(mActivity) {
            getCurrentFragment().loadData(it)
        }
        pop.setShowCallback { popShow ->
            updateArrow(popShow)
        }
        pop
    }


    /**
     * Must list titles in the same order as mListFragment and have at least as many entries,
     * because getTitleView indexes this list by positions counted from mListFragment.size.
     */
    internal val mTitleList by lazy {
        val list = arrayListOf<String>()
        list.add(getString(R.string.app_image))
        list.add(getString(R.string.app_video))
        list.add(getString(R.string.app_document))
        list.add(getString(R.string.wx_file))
        list.add(getString(R.string.qq_file))
        list.add(getString(R.string.audio_file))
        list.add(getString(R.string.local_file))
        list
    }

    /**
     * Distance the top manager bar slides up when hidden; it is both the start offset of the show
     * animation and the end offset of hideManagerAnim.
     */
    internal val topHeight by lazy { resources.getDimensionPixelOffset(R.dimen.q127) }

    /**
     * Full height the bottom manager bar grows to when shown and shrinks from when hidden.
     */
    private val bottomHeight by lazy { resources.getDimensionPixelOffset(R.dimen.q310) }

    private var animator: ObjectAnimator? = null

    private fun updateArrow(popShow: Boolean) {
        // A running rotation is cancelled first so two animators never drive the arrow at once;
        // the new one always starts from a fixed angle, e.g. opening turns 0 to 180 degrees over
        // 200 ms and closing turns 180 back to 0.
        if (animator != null && animator!!.isRunning) {
            animator!!.cancel()
        }
        animator = ObjectAnimator.ofFloat(
            mViewDataBinding.ivArrow,
            "rotation",
            if (popShow) 0f else 180f,
            if (popShow) 180f else 0f
        )
        animator?.duration = 200
        animator?.start()
    }


    /**
     * The pager position is used as the list index, which works because the adapter is built from
     * mListFragment.
     */
    private fun getCurrentFragment() = mListFragment[mViewDataBinding.viewpage.currentItem]

    override fun initView(viewDataBinding: FragmentFileParentBinding, savedInstanceState: Bundle?) {
        ScUtils.trackHdEventView("压缩文件选择")
        viewDataBinding.click = this
        // With seven pages, a limit of 6 keeps every page alive whichever page is current.
        viewDataBinding.viewpage.offscreenPageLimit = 6
        viewDataBinding.viewpage.adapter = FileTabAdapter(this, mListFragment)
        val navigator = CommonNavigator(mActivity)
        navigator.leftPadding = resources.getDimensionPixelOffset(R.dimen.q40)
        navigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount() = mListFragment.size
            override fun getTitleView(
                context: Context,
                index: Int
            ): IPagerTitleView {
                val view = ScaleTransitionPagerTitleView(context)
                view.text = mTitleList[index]
                view.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.q48))
                view.normalColor = Color.parseColor("#1F2A3A")
                view.selectedColor = Color.parseColor("#23C4A4")
                view.setOnClickListener {
                    viewDataBinding.viewpage.currentItem = index
                    SensorsDataAutoTrackHelper.trackViewOnClick(it)
                }
                return view
            }

            override fun getIndicator(
                context: Context
            ): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                indicator.lineHeight = resources.getDimension(R.dimen.q6)
                indicator.lineWidth = resources.getDimension(R.dimen.q69)
                indicator.roundRadius = resources.getDimension(R.dimen.q4)
                indicator.startInterpolator = AccelerateInterpolator()
                indicator.endInterpolator = DecelerateInterpolator(2.0f)
                indicator.setColors(Color.parseColor("#23C4A4"))
                return indicator
            }
        }
        viewDataBinding.tab.navigator = navigator
        // Keeps the tab indicator and titles in step with pager scrolling and page changes.
        ViewPagerHelper.bind(viewDataBinding.tab, viewDataBinding.viewpage)
        viewDataBinding.viewpage.doOnPageSelected {
            // Only the image and video pages have albums; on other pages llAlbum becomes
            // INVISIBLE, so it still takes up its layout space.
            val needAlbum = it == 0 || it == 1
            viewDataBinding.ivArrow.setVisible(needAlbum)
            viewDataBinding.tvTitle.text = getCurrentFragment().title
            if (needAlbum) {
                viewDataBinding.llAlbum.visibility = View.VISIBLE
                viewDataBinding.rightBottomSpace.visibility = View.GONE
                viewDataBinding.tvAlbum.text = getCurrentFragment().title
            } else {
                viewDataBinding.llAlbum.visibility = View.INVISIBLE
                viewDataBinding.rightBottomSpace.visibility = View.INVISIBLE
            }
        }
    }

    override fun onBackPressed() {
        // The current page gets the first chance to handle back; if it returns true, the back
        // press is consumed and no exit event is tracked.
        if (mListFragment[mViewDataBinding.viewpage.currentItem].onActivityBack()) {
            return
        }
        ScUtils.trackHdEventClick("跳出压缩文件选择", "压缩文件选择", "压缩文件")
        super.onBackPressed()
    }

    override fun onViewClick(view: View) {
        if (view == mViewDataBinding.btnBack) {
            onBackPressed()
        } else if (view == mViewDataBinding.llShowPop || view == mViewDataBinding.tvAlbum) {
            // Pages other than 0 and 1 have no popup, so a click there does nothing.
            when (mViewDataBinding.viewpage.currentItem) {
                0 -> {
                    mAlbumPop.showFromBottom()
                }
                1 -> {
                    mVideoPop.showFromBottom()
                }
            }
        } else if (view == mViewDataBinding.btnZip) {
            // The view model collects the selected paths from all pages and passes the result to
            // the callback, which opens the zip settings screen.
            mParentViewModel.getSelectPathList(mListFragment) {
                Router.toZipSettingFragment(mActivity, it)
            }
        } else if (view == mViewDataBinding.btnCancelManager) {
            // Selection is cleared on every page, not only the current one, because the checked
            // count is summed over all pages.
            mListFragment.forEach {
                it.cancelManager()
            }
            hideManager()
        } else if (view == mViewDataBinding.btnCheckAll) {
            mListFragment[mViewDataBinding.viewpage.currentItem].selectAllFile()
        }
    }

    fun updateTitle(title: String) {
        mViewDataBinding.tvTitle.text = title
        // The album label mirrors the title only on the image and video pages, matching the page
        // listener.
        if (mViewDataBinding.viewpage.currentItem == 0 || mViewDataBinding.viewpage.currentItem == 1) {
            mViewDataBinding.tvAlbum.text = title
        }
    }

    fun updateImageAlbumList(album: List<Album>) {
        mAlbumPop.setData(album)
    }

    fun updateVideoAlbumList(album: List<Album>) {
        mVideoPop.setData(album)
    }


    fun updateCheckNum() {
        // Sums the checks of all pages, e.g. 2 images plus 3 documents gives 5, which is shown in
        // tvCheckTitle; a total of 0 hides the bars instead.
        var checkNum = 0
        mListFragment.forEach {
            checkNum += it.getCheckNum()

        }
        if (checkNum > 0) {
            showManager()
            mViewDataBinding.tvCheckTitle.text =
                getString(R.string.select_file_size, checkNum.toString())
        } else {
            hideManager()
        }
    }

    private fun showManager() {
        // If a hide is running, it is cancelled and the show replays from the top. Cancelling an
        // Android animator also calls onAnimationEnd, which hides the top bar, so the
        // setVisible(true) below has to come after it. If the bar is already visible and nothing
        // is running, the method returns so the slide-in is not replayed.
        if (hideManagerAnim.isRunning) {
            hideManagerAnim.cancel()
        } else if (mViewDataBinding.viewManagerTop.getVisible()) {
            return
        }
        mViewDataBinding.viewManagerTop.setVisible(true)
        ObjectAnimator.ofFloat(mViewDataBinding.viewManagerTop, "translationY", -topHeight.toFloat(), 0f).apply {
            duration = 300
            start()
        }
        ValueAnimator.ofInt(0, bottomHeight).apply {
            duration = 300
            // The same LayoutParams object is changed and assigned back on every frame so that
            // each new height triggers a relayout of the bottom bar.
            val layoutParams = mViewDataBinding.viewManagerBottom.layoutParams
            addUpdateListener {
                layoutParams.height = it.animatedValue as Int
                mViewDataBinding.viewManagerBottom.layoutParams = layoutParams
            }
            start()
        }
    }


    private fun hideManager() {
        // A top bar that is already hidden means the bars are down, so nothing is animated.
        if (!mViewDataBinding.viewManagerTop.getVisible()) {
            return
        }
        hideManagerAnim.start()
        ValueAnimator.ofInt(bottomHeight, 0).apply {
            duration = 300
            val layoutParams = mViewDataBinding.viewManagerBottom.layoutParams
            addUpdateListener {
                layoutParams.height = it.animatedValue as Int
                mViewDataBinding.viewManagerBottom.layoutParams = layoutParams
            }
            start()
        }
    }

    /**
     * Kept as one lazy instance so showManager can check and cancel it. The top bar is only set
     * invisible in onAnimationEnd, after it has fully slid out.
     */
    private val hideManagerAnim by lazy {
        ObjectAnimator.ofFloat(mViewDataBinding.viewManagerTop, "translationY", 0f, -topHeight.toFloat()).apply {
            duration = 300
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator) {

                }

                override fun onAnimationEnd(animation: Animator) {
                    mViewDataBinding.viewManagerTop.setVisible(false)
                }

                override fun onAnimationCancel(animation: Animator) {

                }

                override fun onAnimationStart(animation: Animator) {

                }

            })
        }
    }

    override fun isHandlerOnBackPress() = true
    override fun getLayoutId() = R.layout.fragment_file_parent

}
