/*
 * Shows two tabbed file lists, images first and videos second, in a pager with a sliding
 * indicator, and gathers their selections into one management mode. When updateCheckNum finds a
 * positive total across both tabs, it slides a top bar in and shows a bottom action popup; when
 * the total is zero, both are hidden. Popup actions lead to a delete confirmation, a rename
 * dialog, unzipping or an analytics event. The back key first clears any selection and then defers
 * to the visible tab.
 */
package com.zaltevio.filecompress.ui.media

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.annotation.DrawableRes
import androidx.fragment.app.activityViewModels
import com.jeremyliao.liveeventbus.LiveEventBus
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.zaltevio.commom.ext.doOnPageSelected
import com.zaltevio.commom.ext.visible
import com.zaltevio.filecompress.MainFragment
import com.zaltevio.filecompress.R
import com.zaltevio.filecompress.databinding.FragmentCompressMediaBinding
import com.zaltevio.filecompress.dialog.DeleteDialog
import com.zaltevio.filecompress.dialog.InputPasswordDialog
import com.zaltevio.filecompress.dialog.PopAction
import com.zaltevio.filecompress.dialog.ReNameFileDialog
import com.zaltevio.filecompress.dialog.UnZipFileManagerPop
import com.zaltevio.filecompress.ext.obs
import com.zaltevio.filecompress.ui.BaseHomeItemFragment
import com.zaltevio.filecompress.ui.adapter.FileTabAdapter
import com.zaltevio.filecompress.utils.Event
import com.zaltevio.filecompress.utils.ScUtils
import com.zaltevio.filecompress.zip.Utils
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.ScaleTransitionPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import java.io.File

class CompressMediaFragment :
    BaseHomeItemFragment<FragmentCompressMediaBinding>() {
    /**
     * Written only by updateCheckNum and true while at least one file is checked in either tab;
     * handlerBack reads it to decide whether back should clear the selection.
     */
    var isManagerState = false
        private set
    /**
     * Order matters: index 0 is images and 1 is videos, matching mTitleList, the pager positions
     * and the tab titles.
     */
    private val mListFragment by lazy {
        arrayListOf<BaseLibCompressMediaFragment>(
            LibCompressImageFragment(), LibCompressVideoFragment()
        )
    }
    private val mTitleList by lazy {
        arrayListOf(
            getString(R.string.app_image),
            getString(R.string.app_video),
        )
    }
    /**
     * The distance the top manager bar travels; -topHeight is its hidden offset and 0 its shown
     * one.
     */
    private val topHeight by lazy {
        resources.getDimensionPixelOffset(R.dimen.q127)
    }
    /**
     * Scoped to the activity, so other fragments of the same activity get this same view model
     * instance.
     */
    private val mCompressMediaViewModel by activityViewModels<CompressMediaViewModel>()
    private val mParent by lazy {
        // Lazy, so the cast runs only on the first menu tap.
        parentFragment as MainFragment
    }
    /**
     * Built once and reused; on confirm, the checked files are removed from disk, then from the
     * view model, and its callback clears all checks and asks both home lists to refresh.
     */
    private val mDeleteDialog: DeleteDialog by lazy {
        DeleteDialog(mActivity) {
            //doDelete
            val checkFileList = getCheckFileList()
            // The list is collected before cancelManager runs, because clearing the checks would
            // empty it.
            Utils.deleteFileMaybeFolder(checkFileList)
            mCompressMediaViewModel.deleteFile(checkFileList) {
                cancelManager()
                reloadData()
            }
        }
    }
    private val mFileManagerPop by lazy {
        UnZipFileManagerPop(mActivity) { action, data ->
            when (action) {
                PopAction.DELETE -> {
                    mDeleteDialog.show()
                }

                PopAction.RENAME -> {
                    // Only the first selected file is renamed; an empty selection does nothing.
                    if (data.isEmpty()) return@UnZipFileManagerPop
                    val oldPath = data[0].absolutePath
                    ReNameFileDialog(mActivity, oldPath) { old, target ->
                        mCompressMediaViewModel.rename(old, target) {
                            // Puts the new file into the popup's list so later actions in the same
                            // session use the renamed path.
                            data[0] = target
                            // The list that owns the file is updated: the first tab with a
                            // selection, which may be hidden.
                            mListFragment.first { it.getCheckNum() > 0 }.updateItemByRename(target)
                        }
                    }.show()
                }
                PopAction.UNZIP -> {
                    unzipWithVipAndAd(data)
                }
                PopAction.ZIP -> {
                    // ZIP only records a click event here.
                    ScUtils.trackHdEventClick("压缩", "压缩视频图片管理", "压缩文件")
                }
                else -> {}
            }
        }
    }

    override fun onResume() {
        super.onResume()
        ScUtils.trackHdEventView("压缩视频图片")
    }

    /**
     * A null list falls back to every checked file in both tabs. When an archive needs a password,
     * batchUnZip hands back a block that is called with whatever is typed into
     * InputPasswordDialog.
     */
    override fun doUnzip(list: List<File>?) {
        val pathList = (list ?: getCheckFileList()).map { it.absolutePath }
        mCompressMediaViewModel.batchUnZip(pathList,
            block = { block, name, flag ->
                InputPasswordDialog(mActivity, name, flag) { pw -> block(pw) }.show()
            })
    }

    override fun initView(viewDataBinding: FragmentCompressMediaBinding, state: Bundle?) {
        viewDataBinding.click = this@CompressMediaFragment
        // A limit above the two pages keeps both tab fragments alive, so their checks survive
        // switching tabs.
        viewDataBinding.viewpage.offscreenPageLimit = 6
        viewDataBinding.viewpage.adapter = FileTabAdapter(this@CompressMediaFragment, mListFragment)
        //顶部指示器
        val commonNavigator = CommonNavigator(mActivity)
        commonNavigator.leftPadding = resources.getDimensionPixelOffset(R.dimen.q40)
        // 自适应
        commonNavigator.isAdjustMode = true
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return mListFragment.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val simplePagerTitleView = ScaleTransitionPagerTitleView(context)
                simplePagerTitleView.text = mTitleList[index]
                simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.q48))
                simplePagerTitleView.normalColor = Color.parseColor("#1F2A3A")
                simplePagerTitleView.selectedColor = Color.parseColor("#23C4A4")
                simplePagerTitleView.setOnClickListener {
                    // A title tap moves the pager; ViewPagerHelper.bind below keeps the indicator
                    // in step with swipes.
                    viewDataBinding.viewpage.currentItem = index
                    SensorsDataAutoTrackHelper.trackViewOnClick(it)
                }
                return simplePagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                // MODE_EXACTLY draws the line at the fixed lineWidth rather than the title's
                // width.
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
        viewDataBinding.tab.navigator = commonNavigator
        ViewPagerHelper.bind(viewDataBinding.tab, viewDataBinding.viewpage)

        // Switching tabs puts that tab's own menu icon on the shared button.
        viewDataBinding.viewpage.doOnPageSelected {
            updateMenuIcon(mListFragment[it].getCurrentMenuIcon())
        }
        // Other screens can post ChangeSubIndex to jump straight to a tab without the page
        // animation.
        LiveEventBus.get(Event.KEY_CHANGE_SUB_POSITION, Event.ChangeSubIndex::class.java)
            .obs(this) {
                viewDataBinding.viewpage.setCurrentItem(it.index, false)
            }
    }

    /**
     * 更新选中数量
     */
    fun updateCheckNum() {
        // Sums across both tabs: for example, 2 checked images plus 1 checked video gives 3, the
        // title shows 3 and the popup receives all three files.
        val checkNum = mListFragment.map { it.getCheckNum() }.sum()
        if (checkNum > 0) {
            showManager()
            mViewDataBinding.tvCheckTitle.text =
                getString(R.string.select_file_size, checkNum.toString())
            mFileManagerPop.updateView(getCheckFileList())
        } else {
            hideManager()
        }
        isManagerState = checkNum > 0
    }

    /**
     * 更新menu icon
     * @param drawableRes Int
     * @param position Int 如果是当前项,则更改
     */
    fun updateMenuIcon(@DrawableRes drawableRes: Int, position: Int = -1) {
        if (position != -1) {
            if (position != mViewDataBinding.viewpage.currentItem) {
                return
            }
        }
        mViewDataBinding.btnMenu.setImageResource(drawableRes)
    }

    /**
     * Builds a fresh list on every call, with image files first and then video files, following
     * the tab order.
     */
    private fun getCheckFileList(): MutableList<File> {
        val fileList = mutableListOf<File>()
        mListFragment.forEach {
            fileList.addAll(it.getCheckList())
        }
        return fileList
    }

    /**
     * Both home lists are refreshed because one deletion may span images and videos.
     */
    private fun reloadData() {
        LiveEventBus.get<Any>(Event.KEY_BACK_TO_HOME_COMPRESS_IMAGE).post(Event.HomeCompressImageRefresh)
        LiveEventBus.get<Any>(Event.KEY_BACK_TO_HOME_COMPRESS_VIDEO).post(Event.HomeCompressVideoRefresh)
    }

    override fun onViewClick(view: View) {
        when (view) {
            mViewDataBinding.btnCancelManager -> {
                cancelManager()
            }
            mViewDataBinding.btnCheckAll -> {
                // Check-all affects only the visible tab.
                getCurrentFragment().toggleCheckAll(true)
            }
            mViewDataBinding.btnMenu -> {
                // If the visible tab handles this as a back step, that takes priority and the menu
                // stays closed.
                if (isCurrentBackAble()) return
                mParent.openMenu()
            }
        }
    }

    private fun getCurrentFragment(): BaseLibCompressMediaFragment {
        return mListFragment[mViewDataBinding.viewpage.currentItem]
    }

    private fun isCurrentBackAble(): Boolean {
        return getCurrentFragment().onActivityBack()
    }

    private fun cancelManager() {
        mListFragment.forEach { it.toggleCheckAll(false) }
    }

    /**
     * Order: an active selection is cleared first, then the visible tab may consume back; false
     * lets the caller handle it.
     */
    override fun handlerBack(): Boolean {
        if (isManagerState) {
            cancelManager()
            return true
        } else if (isCurrentBackAble()) {
            return true
        }
        return false
    }

    /**
     * One reusable slide-out animator; its end listener hides the bar once it has moved fully off
     * screen.
     */
    private val hideManagerAnim by lazy {
        ObjectAnimator.ofFloat(
            mViewDataBinding.viewManagerTop, "translationY", 0f, 0f - topHeight
        ).apply {
            duration = 300
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationEnd(animation: Animator) {
                    mViewDataBinding.viewManagerTop.visible = false
                }

                override fun onAnimationStart(animation: Animator) {}
                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
            })
        }
    }

    /**
     * If a hide is running, cancel also fires onAnimationEnd, which hides the bar, so the bar is
     * made visible again below. If it is already shown and nothing is animating, growing
     * selections return early and the slide-in does not replay.
     */
    private fun showManager() {
        if (hideManagerAnim.isRunning) {
            hideManagerAnim.cancel()
        } else if (mViewDataBinding.viewManagerTop.visible) {
            return
        }
        mViewDataBinding.viewManagerTop.visible = true
        // Each show creates a new animator that slides the bar from -topHeight back to 0.
        ObjectAnimator.ofFloat(
            mViewDataBinding.viewManagerTop, "translationY", 0f - topHeight, 0f
        ).apply {
            duration = 300
            start()
        }
        mFileManagerPop.showFromBottom()
    }

    private fun hideManager() {
        // Skips when already hidden, so a zero count reported repeatedly does not replay the hide
        // or dismiss the popup again.
        if (mViewDataBinding.viewManagerTop.visible.not()) return
        hideManagerAnim.start()
        mFileManagerPop.dismiss()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_compress_media
    }
}
