/*
 * Shows a four-column grid of media for picking files to compress, with an album picker popup and
 * an animated selection bar. Media, album and appended lists arrive as LiveData from the
 * activity-scoped MediaViewModel and are pushed into MediaVm or AlbumPop. Choosing an album calls
 * the subclass's loadData, which initView also calls once with null. MediaVm gets mCheckNum, and
 * the observer on it slides in the top bar and grows the bottom bar while the count is above zero,
 * reversing both at zero. Subclasses supply loadData and toCompress, and may lower maxCheckNum.
 */
package com.zaltevio.filecompress.ui.media

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.GridLayoutManager
import com.fenvalix.adapter.RecyclerViewAdapter
import com.fenvalix.adapter.decoration.ViewModuleItemDecoration
import com.zaltevio.commom.base.HdBingBaseFragment
import com.zaltevio.commom.ext.getVisible
import com.zaltevio.commom.ext.setVisible
import com.zaltevio.filecompress.R
import com.zaltevio.filecompress.data.Album
import com.zaltevio.filecompress.data.MediaItem
import com.zaltevio.filecompress.databinding.FragmentMediaListBinding
import com.zaltevio.filecompress.dialog.AlbumPop
import com.zaltevio.filecompress.ui.viewmodel.MediaViewModel
import com.zaltevio.filecompress.ui.vm.MediaVm

abstract class BaseCompressMediaListFragment : HdBingBaseFragment<FragmentMediaListBinding>() {

    /**
     * Handed to MediaVm at construction and observed in initView to drive the selection bar.
     */
    private val mCheckNum = MutableLiveData<Int>()

    private val mMediaVm: MediaVm by lazy {
        // Lazy creation defers reading the overridable maxCheckNum until first use in initView.
        MediaVm(mCheckNum, this, maxCheckNum)
    }

    /**
     * 管理栏顶部高度
     */
    private val topHeight by lazy {
        // Distance the top bar travels upward when it slides out of view.
        resources.getDimensionPixelOffset(R.dimen.q127)
    }

    /**
     * 管理栏底部高度
     */
    private val bottomHeight by lazy {
        resources.getDimensionPixelOffset(R.dimen.q235)
    }

    /**
     * Scoped to the activity, so other fragments of the same activity share these LiveData values.
     */
    val mMediaViewModel by activityViewModels<MediaViewModel>()

    private val mAlbumPop by lazy {
        // Picking an album reloads the grid through the subclass's loadData.
        AlbumPop(mActivity) { item ->
            loadData(item)
        }.apply {
            // Rotates the arrow icon whenever the popup opens or closes.
            setShowCallback { show ->
                updateArrow(show)
            }
        }
    }

    override fun onViewClick(view: View) {
        when (view) {
            mViewDataBinding.btnBack -> {
                onBackPressed()
            }
            mViewDataBinding.btnCompress -> {
                // Passes MediaVm's current checked items to the subclass.
                toCompress(mMediaVm.checkList)
            }
            mViewDataBinding.llShowPop, mViewDataBinding.tvAlbum -> {
                mAlbumPop.showFromBottom()
            }
            mViewDataBinding.btnCancelManager -> {
                mMediaVm.toggleCheckAll(false)
            }
            mViewDataBinding.btnCheckAll -> {
                mMediaVm.toggleCheckAll(true)
            }
        }
    }

    override fun initView(viewDataBinding: FragmentMediaListBinding, savedInstanceState: Bundle?) {
        viewDataBinding.click = this

        viewDataBinding.recyclerView.run {
            (layoutParams as ViewGroup.MarginLayoutParams).topMargin =
                resources.getDimensionPixelOffset(R.dimen.q60)
            // Four columns per row.
            layoutManager = GridLayoutManager(mActivity, 4)
            adapter = RecyclerViewAdapter(arrayOf(mMediaVm))
            itemAnimator = null

            addItemDecoration(ViewModuleItemDecoration(
                mMediaVm,
                resources.getDimensionPixelOffset(R.dimen.q24),
                resources.getDimensionPixelOffset(R.dimen.q60)
            ).apply {
                setDividerColor(Color.TRANSPARENT)
                setNoneBottomDivider(true)
            })
        }
        // Select-all only makes sense when more than one item may be checked, so it is hidden when
        // maxCheckNum is 1.
        viewDataBinding.btnCheckAll.setVisible(maxCheckNum > 1)

        observe(mMediaViewModel)

        mMediaViewModel.run {
            observe(mediaList) {
                mMediaVm.setList(it)
            }
            observe(albumList) {
                mAlbumPop.setData(it)
            }
            observe(appendMediaList) {
                mMediaVm.addAll(it)
            }

            observe(albumLive) {
                updateTitle(it.mDisplayName)
            }
        }

        observe(mCheckNum) {
            // For example, a count of 3 shows the bar titled with "3", and 0 hides it; showManager
            // returns early if the bar is already shown, so later positive counts only update the
            // text.
            if (it > 0) {
                showManager()
                mViewDataBinding.tvCheckTitle.text = getString(R.string.select_file_size, it.toString())
            } else {
                hideManager()
            }
        }

        // Initial load with no album chosen; the subclass decides what null means.
        loadData(null)
    }

    private fun updateTitle(displayName: String?) {
        mViewDataBinding.tvTitle.text = displayName
        mViewDataBinding.tvAlbum.text = displayName
    }

    /**
     * Loading state is routed to MediaVm, so the list itself shows it.
     */
    override fun showLoading() {
        mMediaVm.notifyForceLoading()
    }

    override fun closeLoading() {
        mMediaVm.notifyDataSizeChange()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_media_list
    }

    abstract fun loadData(album: Album?)

    abstract fun toCompress(list: List<MediaItem>)

    /**
     * Kept in one field so showManager can detect a hide that is still running and cancel it.
     */
    private val hideManagerAnim by lazy {
        ObjectAnimator.ofFloat(mViewDataBinding.viewManagerTop, "translationY", 0f, 0f - topHeight).apply {
            duration = 300
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator?) {

                }

                // On Android, cancel() also triggers onAnimationEnd, so a cancelled hide sets the
                // bar invisible too; showManager therefore makes it visible only after cancelling.
                override fun onAnimationEnd(animation: Animator?) {
                    mViewDataBinding.viewManagerTop.setVisible(false)
                }

                override fun onAnimationCancel(animation: Animator?) {

                }

                override fun onAnimationStart(animation: Animator?) {

                }

            })
        }
    }

    /**
     * 动画显示管理区域
     */
    private fun showManager() {
        // A hide that is still running is cancelled and the show plays from fully off-screen;
        // otherwise a visible bar means it is already shown.
        if (hideManagerAnim.isRunning) {
            hideManagerAnim.cancel()
        } else if (mViewDataBinding.viewManagerTop.getVisible()) {
            return
        }
        mViewDataBinding.viewManagerTop.setVisible(true)
        // top show
        ObjectAnimator.ofFloat(mViewDataBinding.viewManagerTop, "translationY", 0f - topHeight, 0f).apply {
            duration = 300
            start()
        }

        // bottom show
        ValueAnimator.ofInt(0, bottomHeight).apply {
            duration = 300
            // The same params object is changed and reassigned on every frame, because reassigning
            // layoutParams makes the view lay out again at the new height.
            val params = mViewDataBinding.viewManagerBottom.layoutParams
            addUpdateListener {
                val value = it.animatedValue as Int
                params.height = value
                mViewDataBinding.viewManagerBottom.layoutParams = params
            }
        }.start()
    }

    /**
     * 动画隐藏管理区域
     */
    private fun hideManager() {
        // An invisible bar is already hidden, so there is nothing to animate.
        if (!mViewDataBinding.viewManagerTop.getVisible()) {
            return
        }

        // top hide
        hideManagerAnim.start()

        // bottom hide
        ValueAnimator.ofInt(bottomHeight, 0).apply {
            duration = 300
            val params = mViewDataBinding.viewManagerBottom.layoutParams
            addUpdateListener {
                val value = it.animatedValue as Int
                params.height = value
                mViewDataBinding.viewManagerBottom.layoutParams = params
            }
        }.start()
    }

    private var animator: ObjectAnimator? = null

    internal fun updateArrow(show: Boolean) {
        // Cancels any rotation still running so two animators never drive the icon at once.
        if (animator?.isRunning == true) {
            animator?.cancel()
        }

        // Each rotation starts from the fixed angle of the opposite state, for example 0 to 180
        // when shown.
        animator = ObjectAnimator.ofFloat(
            mViewDataBinding.ivArrow, "rotation",
            if (show) 0f else 180f,
            if (show) 180f else 0f
        ).apply {
            duration = 200
        }

        animator?.start()
    }

    /**
     * Allows unlimited checks by default; MediaVm receives this value when it is first created.
     */
    open val maxCheckNum: Int
        get() = Int.MAX_VALUE

}
