/*
 * Shows the device's archive files as a grouped list and lets the user search, sort, select and
 * unzip them. The shared view model loads the data, and each list it posts to resultList is handed
 * to mZipItemVm together with the current search text. A selection count, kept in mSelectNum,
 * slides a top and a bottom management bar in or out, and a spacer row at the end of the list
 * changes height to match the bottom bar. During unzipping, progress and the current file name are
 * shown in a dialog. The view model can ask for a password through a callback, and progress of 100
 * closes this screen.
 */
package com.zaltevio.filecompress.ui.unzip

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenvalix.adapter.RecyclerViewAdapter
import com.fenvalix.adapter.listener.OnChildItemClickListener
import com.zaltevio.commom.ext.getVisible
import com.zaltevio.commom.ext.setVisible
import com.zaltevio.commom.utils.ScreenUtil
import com.zaltevio.filecompress.R
import com.zaltevio.filecompress.Router
import com.zaltevio.filecompress.data.FileInfo
import com.zaltevio.filecompress.data.GroupFileInfo
import com.zaltevio.filecompress.databinding.FragmentSystemZipFileBinding
import com.zaltevio.filecompress.dialog.InputPasswordDialog
import com.zaltevio.filecompress.dialog.ProgressDialog
import com.zaltevio.filecompress.dialog.SortDialog
import com.zaltevio.filecompress.utils.BottomSmoothScroller
import com.zaltevio.filecompress.utils.CacheData
import com.zaltevio.filecompress.utils.InputUtils
import com.zaltevio.filecompress.utils.ScUtils
import com.zaltevio.filecompress.utils.SpaceVm
import com.zaltevio.filecompress.utils.StickyItemDecorationNew
import com.zaltevio.permission.PermissionHelper
import dagger.hilt.android.AndroidEntryPoint
import java.io.File

/**
 * The base class is named in the annotation, so the fragment extends Hilt_SystemZipFileFragment,
 * which extends BaseAdUnZipFragment and adds injection.
 */
@AndroidEntryPoint(BaseAdUnZipFragment::class)
class SystemZipFileFragment
    : Hilt_SystemZipFileFragment<FragmentSystemZipFileBinding>() {

    // Scoped to the activity, so this instance is shared with anything else in the same activity
    // that asks for it.
    internal val mSystemZipFileViewModel: SystemZipFileViewModel by activityViewModels()

    // Count of checked items. ZipItemVm writes it on item checks, and the select-all and cancel
    // buttons write it too; its observer drives the management bars.
    private val mSelectNum = MutableLiveData<Int>()

    // Last text typed in the search box, passed along with every new result list so items are
    // bound against the current filter.
    private var keySearch = ""

    // Gets mSelectNum, so checking items in the list updates the count directly.
    private val mZipItemVm: ZipItemVm by lazy { ZipItemVm(mSelectNum) }

    private val mLayoutManager: LinearLayoutManager by lazy { LinearLayoutManager(mActivity) }

    private val mBottomSmoothScroller: BottomSmoothScroller by lazy { BottomSmoothScroller(mActivity) }

    // The dialog's cancel action stops the unzip through the view model.
    private val mProgressDialog: ProgressDialog by lazy {
        ProgressDialog(mActivity, R.string.unzip_ing, cancelBlock = { mSystemZipFileViewModel.cancel() })
    }

    // Trailing spacer item in the list. Its height is set to bottomHeight while the bottom bar is
    // shown and to 10 when it is hidden, so the last rows can still scroll above the bar.
    private val mSpaceVm = SpaceVm()

    // The chosen order goes to the view model, and the re-sorted list comes back through
    // resultList.
    private val mSortDialog: SortDialog by lazy {
        SortDialog(mActivity, sortChange = {
            mSystemZipFileViewModel.sort(it)
        })
    }

    override fun getLayoutId(): Int = R.layout.fragment_system_zip_file

    override fun initView(viewDataBinding: FragmentSystemZipFileBinding, savedInstanceState: Bundle?) {
        ScUtils.trackHdEventView("压缩包列表")

        observe(mSystemZipFileViewModel)

        viewDataBinding.setClick(this)

        viewDataBinding.recyclerView.layoutManager = mLayoutManager
        // One adapter serves both item types: the grouped file rows and the spacer.
        val adapter = RecyclerViewAdapter(arrayOf(mZipItemVm, mSpaceVm))
        viewDataBinding.recyclerView.adapter = adapter

        viewDataBinding.recyclerView
                .addItemDecoration(
                        StickyItemDecorationNew(
                                adapter.adapterHelper,
                                mViewDataBinding.recyclerViewParent
                        )
                )

        // Tapping any file opens its preview, routed by the file's path.
        mZipItemVm.setOnChildItemClickListener(object : OnChildItemClickListener<FileInfo, GroupFileInfo> {
            override fun onChildItemClick(child: FileInfo, group: GroupFileInfo, groupIndex: Int, childIndex: Int, dataPosition: Int) {
                Router.toPreviewZipFragment(mActivity, child.path)
            }
        })

        viewDataBinding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Every edit filters again; null text counts as empty.
            override fun afterTextChanged(s: Editable?) {
                keySearch = s?.toString() ?: ""
                mSystemZipFileViewModel.filter(keySearch)
            }
        })

        // A count above 0 shows the bars unless they are already visible and not hiding. While the
        // hide animation runs, the bar still counts as visible, so the isRunning check lets a new
        // selection interrupt it. For example, going from 0 to 1 slides the bars in, and going
        // from 1 to 2 only updates the title.
        observe(mSelectNum) { num ->
            if (num > 0) {
                if (!mViewDataBinding.viewManagerTop.getVisible() || hideManagerAnim.isRunning) {
                    InputUtils.hideKeyboard(mViewDataBinding.etSearch)
                    showManager()
                }
            } else {
                hideManager()
            }

            mViewDataBinding.tvCheckTitle.text = getString(R.string.select_file_size, "$num")
        }

        // init数据
        observe(mSystemZipFileViewModel)
        observe(mSystemZipFileViewModel.resultList) {
            mZipItemVm.setDataList(it, keySearch)
        }

        // Progress of 100 or more means the unzip is done: this activity closes and the main
        // screen opens.
        observe(mSystemZipFileViewModel.unzipProgress) {
            mProgressDialog.setProgress(it)
            if (it >= 100) {
                mActivity.finish()
                Router.toMain(mActivity)
            }
        }

        observe(mSystemZipFileViewModel.handlerUnZipName) {
            mProgressDialog.setName(it)
        }

        // Called after every observer is registered.
        mSystemZipFileViewModel.load()
    }

    override fun onViewClick(view: View) {
        if (view == mViewDataBinding.btnSort) {
            mSortDialog.showFromBottom()
        } else if (view == mViewDataBinding.btnSearch) {
            showSearch()
        } else if (view == mViewDataBinding.btnCancelSearch) {
            // Clearing the text fires afterTextChanged with "", which filters with an empty key.
            hideSearch()
            mViewDataBinding.etSearch.setText("")
        } else if (view == mViewDataBinding.btnBack) {
            onBackPressed()

            ScUtils.trackHdEventClick("跳出压缩包列表", "压缩包列表", "解压文件")
        } else if (view == mViewDataBinding.btnUnzip) {
            unzipWithVipAndAd()

            ScUtils.trackHdEventClick("解压", "压缩包列表管理", "解压文件")
        } else if (view == mViewDataBinding.btnLookLocal) {
            PermissionHelper.requestStorage(mActivity, call = { Router.toLocalFileFragment(mActivity) })
        } else if (view == mViewDataBinding.btnCancelManager) {
            // The view model unchecks everything and hands the new count to the block. Writing it
            // to mSelectNum updates the bars and title, and the adapter is redrawn to clear the
            // checkboxes.
            mSystemZipFileViewModel.toggleCheck(false, block = {
                mSelectNum.value = it
                mZipItemVm.notifyDataChanged()
            })
        } else if (view == mViewDataBinding.btnCheckAll) {
            mSystemZipFileViewModel.toggleCheck(true, block = {
                mSelectNum.value = it
                mZipItemVm.notifyDataChanged()
            })
        }
    }

    // The list argument is not used; the view model decides what to unzip. When it needs a
    // password it passes a name and a flag for the dialog, and the typed password goes back
    // through passwordBlock.
    override fun doUnzip(list: List<File>?) {
        mSystemZipFileViewModel.unzip { passwordBlock, name, flag ->
            InputPasswordDialog(mActivity, name, flag, block = {
                passwordBlock(it)
            }).show()
        }
    }

    // Fades the title out while the search view grows from 0 to the full screen width over 300 ms.
    private fun showSearch() {
        ObjectAnimator.ofFloat(mViewDataBinding.viewTitle, "alpha", 1f, 0f)
                .apply { duration = 300 }.start()

        val size = ValueAnimator.ofInt(0, ScreenUtil.screenWidth)
                .apply { duration = 300 }

        val layoutParams = mViewDataBinding.viewSearch.layoutParams

        // The same LayoutParams object is changed on every frame and set again, because setting it
        // is what makes the view lay out at the new width.
        size.addUpdateListener {
            val value = it.animatedValue as Int
            layoutParams.width = value
            mViewDataBinding.viewSearch.layoutParams = layoutParams
        }

        size.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {
            }

            // The keyboard opens only once the field has reached full width.
            override fun onAnimationEnd(animation: Animator) {
                InputUtils.showKeyBoard(mViewDataBinding.etSearch)
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationStart(animation: Animator) {
            }
        })

        size.start()
    }

    // Reverses showSearch; here the keyboard is hidden at once instead of waiting for the
    // animation to end.
    private fun hideSearch() {
        ObjectAnimator.ofFloat(mViewDataBinding.viewTitle, "alpha", 0f, 1f)
                .apply { duration = 300 }.start()

        val size = ValueAnimator.ofInt(ScreenUtil.screenWidth, 0)
                .apply { duration = 300 }

        val layoutParams = mViewDataBinding.viewSearch.layoutParams

        size.addUpdateListener {
            val value = it.animatedValue as Int
            layoutParams.width = value
            mViewDataBinding.viewSearch.layoutParams = layoutParams
        }

        size.start()

        InputUtils.hideKeyboard(mViewDataBinding.etSearch)
    }

    internal val topHeight: Int by lazy { resources.getDimensionPixelOffset(R.dimen.q127) }
    private val bottomHeight: Int by lazy { resources.getDimensionPixelOffset(R.dimen.q195) }

    // One shared instance, so showManager can check isRunning and cancel a hide that is still in
    // progress. It slides the top bar up by its own height and marks it not visible when it ends.
    private val hideManagerAnim by lazy {
        ObjectAnimator.ofFloat(mViewDataBinding.viewManagerTop, "translationY", 0f, 0f - topHeight)
                .apply {
                    duration = 300
                    addListener(object : Animator.AnimatorListener {
                        override fun onAnimationRepeat(animation: Animator) {
                        }

                        // On Android, cancel() also calls onAnimationEnd, so cancelling this
                        // animator hides the bar as well.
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

    private fun showManager() {
        mViewDataBinding.etSearch.clearFocus()
        // 动画还在执行
        if (hideManagerAnim.isRunning) {
            hideManagerAnim.cancel()
        } else if (mViewDataBinding.viewManagerTop.getVisible()) {
            return
        }

        // Must come after the cancel above, or the cancel's end listener would hide the bar again.
        mViewDataBinding.viewManagerTop.setVisible(true)
        ObjectAnimator.ofFloat(mViewDataBinding.viewManagerTop, "translationY", 0f - topHeight, 0f)
                .apply { duration = 300 }
                .start()

        // Grows the bottom bar from 0 to bottomHeight. The spacer is resized only at the end, so
        // the list adjusts once.
        ValueAnimator.ofInt(0, bottomHeight)
                .apply { duration = 300 }
                .apply {
                    val layoutParams = mViewDataBinding.viewManagerBottom.layoutParams

                    addUpdateListener {
                        val value = it.animatedValue as Int
                        layoutParams.height = value
                        mViewDataBinding.viewManagerBottom.layoutParams = layoutParams
                    }

                    addListener(object : Animator.AnimatorListener {
                        override fun onAnimationRepeat(animation: Animator) {
                        }

                        override fun onAnimationEnd(animation: Animator) {
                            mSpaceVm.setData(bottomHeight)
                        }

                        override fun onAnimationCancel(animation: Animator) {
                        }

                        override fun onAnimationStart(animation: Animator) {
                        }
                    })
                }
                .start()
    }

    private fun hideManager() {
        // Already hidden, for example when the count drops to 0 without the bars having been
        // shown, so nothing is animated.
        if (!mViewDataBinding.viewManagerTop.getVisible()) {
            return
        }

        hideManagerAnim.start()

        ValueAnimator.ofInt(bottomHeight, 0)
                .apply { duration = 300 }
                .apply {
                    val layoutParams = mViewDataBinding.viewManagerBottom.layoutParams

                    addUpdateListener {
                        val value = it.animatedValue as Int
                        layoutParams.height = value
                        mViewDataBinding.viewManagerBottom.layoutParams = layoutParams
                    }

                    addListener(object : Animator.AnimatorListener {
                        override fun onAnimationRepeat(animation: Animator) {
                        }

                        override fun onAnimationEnd(animation: Animator) {
                            // Shrinks the spacer back to its resting height once the bottom bar
                            // has collapsed.
                            mSpaceVm.setData(10)
                        }

                        override fun onAnimationCancel(animation: Animator) {
                        }

                        override fun onAnimationStart(animation: Animator) {
                        }
                    })
                }
                .start()
    }

    override fun onDestroy() {
        super.onDestroy()

        // 清除当前文件列表缓存
        CacheData.clearLocalZipFileList()
    }
}
