/*
 * Lists the user's archive files and lets them select entries to unzip, delete or rename through a
 * bottom pop-up panel. ZipViewModel is shared with the activity and loads the list and runs the
 * unzip, delete and rename work. ZipVm holds the displayed rows and their check state, and it is
 * given mCurrentCheckFileSize, the selection count this fragment observes. A positive count slides
 * the manager header in and shows the panel, and zero hides both. Back presses and a cancel event
 * clear the selection, while a refresh event and each finished delete reload the list.
 */
package com.zaltevio.filecompress.ui.zip

import android.animation.Animator
import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenvalix.adapter.RecyclerViewAdapter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zaltevio.commom.ext.visible
import com.zaltevio.filecompress.MainFragment
import com.zaltevio.filecompress.R
import com.zaltevio.filecompress.Router
import com.zaltevio.filecompress.databinding.FragmentZipBinding
import com.zaltevio.filecompress.dialog.DeleteDialog
import com.zaltevio.filecompress.dialog.InputPasswordDialog
import com.zaltevio.filecompress.dialog.PopAction
import com.zaltevio.filecompress.dialog.ProgressDialog
import com.zaltevio.filecompress.dialog.ReNameFileDialog
import com.zaltevio.filecompress.dialog.UnZipFileManagerPop
import com.zaltevio.filecompress.ext.obs
import com.zaltevio.filecompress.model.local.LocalFileScan
import com.zaltevio.filecompress.ui.vm.ZipVm
import com.zaltevio.filecompress.utils.Event
import com.zaltevio.filecompress.utils.ScUtils
import com.zaltevio.filecompress.zip.Utils
import com.zaltevio.permission.PermissionHelper
import dagger.hilt.android.AndroidEntryPoint
import java.io.File

@AndroidEntryPoint(BaseVmDbFragment::class)
class ZipFragment : Hilt_ZipFragment<ZipViewModel, FragmentZipBinding>() {

    override fun getLayoutId(): Int = R.layout.fragment_zip

    /**
     * Number of checked files: zero means normal browsing and any positive value means manage
     * mode, as read by isManageMode and the observer in initView.
     */
    private val mCurrentCheckFileSize = MutableLiveData(0)

    /**
     * Throws ClassCastException if the parent is not a MainFragment; it is resolved only when the
     * menu button is first clicked.
     */
    private val mParent: MainFragment by lazy {
        parentFragment as MainFragment
    }

    /**
     * On confirm it deletes the checked files, then in the deleteFile callback resets the count to
     * zero, which hides the manager, and reloads the list.
     */
    private val mDeleteDialog: DeleteDialog by lazy {
        DeleteDialog(mActivity) {
            val list = mZipVm.getCurrentCheckList()
            Utils.deleteFileMaybeFolder(list, true)
            mZipViewModel.deleteFile(list) {
                mCurrentCheckFileSize.value = 0
                mZipViewModel.loadData()
            }
        }
    }

    /**
     * Cancelling the dialog asks the view model to stop the running unzip.
     */
    private val mProgressDialog: ProgressDialog by lazy {
        ProgressDialog(mActivity, R.string.unzip_ing) {
            mZipViewModel.cancel()//取消
        }
    }

    override fun doUnzip(list: List<File>?) {
        // Paths come from the current selection. Whenever an archive needs a password, batchUnZip
        // hands back a continuation along with the archive name and the isFirst flag, and the
        // dialog passes the entered password to that continuation.
        val pathList = mZipVm.getCurrentCheckList()
            .map { it.absolutePath }
        mZipViewModel.batchUnZip(pathList) { action: (String) -> Unit, name: String, isFirst: Boolean ->
            InputPasswordDialog(mActivity, name, isFirst) { password: String ->
                action(password)
            }.show()
        }
    }

    /**
     * Header height in pixels; both animations move the header between -topHeight and 0, so it
     * slides in from above.
     */
    private val topHeight by lazy {
        resources.getDimensionPixelOffset(R.dimen.q127)
    }

    private val mUnZipFileManagerPop by lazy {
        UnZipFileManagerPop(mActivity) { action: PopAction, data: MutableList<File> ->
            when (action) {
                PopAction.UNZIP -> {
                    unzipWithVipAndAd(data)
                    ScUtils.trackHdEventClick("解压", "压缩文件管理", "解压文件")
                }
                PopAction.ZIP -> {
                    ScUtils.trackHdEventClick("压缩", "压缩文件管理", "压缩文件")
                }
                PopAction.DELETE -> {
                    mDeleteDialog.show()
                }
                PopAction.RENAME -> {
                    // Rename acts only on the first checked file and does nothing when none is
                    // checked.
                    val currentCheckList = mZipVm.getCurrentCheckList()
                    if (currentCheckList.isEmpty()) return@UnZipFileManagerPop
                    val filePath = currentCheckList[0].absolutePath
                    ReNameFileDialog(mActivity, filePath) { originFile, targetFile ->
                        mZipViewModel.rename(originFile, targetFile) {
                            data[0] = targetFile
                            val checkIndex = mZipVm.getCheckIndex()
                            if (checkIndex == -1) {
                                mZipViewModel.loadData()
                            } else {
                                val newSelectFile = LocalFileScan.parseFile(targetFile)
                                newSelectFile.isCheck = true
                                mZipVm.set(checkIndex, newSelectFile)
                            }
                        }
                    }.show()
                }
                else -> {}
            }
        }
    }

    /**
     * Activity-scoped, so fragments of the same activity share this instance.
     */
    private val mZipViewModel: ZipViewModel by activityViewModels()

    private val mZipVm: ZipVm by lazy {
        ZipVm(mActivity, mCurrentCheckFileSize)
    }

    override fun initView(viewDataBinding: FragmentZipBinding, savedInstanceState: Bundle?) {
        viewDataBinding.apply {
            click = this@ZipFragment

            recyclerView.apply {
                layoutManager = LinearLayoutManager(mActivity)
                // The adapter takes an array of modules, and ZipVm is the only one here.
                adapter = RecyclerViewAdapter(arrayOf(mZipVm))
            }
        }

        observe(mZipViewModel)

        observe(mZipViewModel.fileInfoLiveData) {
            mZipVm.setList(it)
            mZipVm.notifyDataSizeChange()
            //没有压缩包文件时不显示去压缩按钮
            mViewDataBinding.btnZip.visible = it.isNotEmpty()
        }

        observe(mZipViewModel.unzipProgress) {
            mProgressDialog.setProgress(it)
            if (it >= 100) {
                // 进度结束后返回主页
                Router.toMain(mActivity)
            }
        }

        // Runs on every count change. showManager returns early when the header is already shown
        // and no hide is running, so repeated positive counts only refresh the title and the panel
        // state.
        observe(mCurrentCheckFileSize) {
            if (it > 0) {// 显示
                showManager()
                val selectCount = it.toString()
                mViewDataBinding.tvCheckTitle.text = getString(R.string.select_file_size, selectCount)
                // 更改压缩管理面板状态
                mUnZipFileManagerPop.updateView(mZipVm.getCurrentCheckList())
            } else {
                // 隐藏
                hideManager()
            }
        }

        LiveEventBus.get(Event.KEY_BACK_TO_HOME_ZIP, Event.HomeZipRefresh::class.java)
            .obs(this) {
                // 刷新文件列表
                mZipViewModel.loadData()
            }

        LiveEventBus.get(Event.KEY_CANCEL_MANAGER, Event.CancelHomeManager::class.java)
            .obs(this) {
                // Unchecks every row, which ends manage mode once the count drops to zero.
                mZipVm.toggleCheckAll(false)
            }

        mZipVm.setOnModuleItemClickListener { item, position, view ->
            Router.toPreviewZipFragment(mActivity, item.path)
        }

        // Initial load; the results arrive through fileInfoLiveData.
        mZipViewModel.loadData()
    }

    override fun onResume() {
        super.onResume()
        ScUtils.trackHdEventView("压缩文件")
    }

    override fun onViewClick(view: View) {
        if (view === mViewDataBinding.btnMenu) {
            mParent.openMenu()
        } else if (view === mViewDataBinding.btnZip) {
            // Navigation runs only in the permission callback, while the click is tracked
            // regardless.
            PermissionHelper.requestStorage(mActivity) {
                Router.toSelectFileFragment(mActivity)
            }
            ScUtils.trackHdEventClick("去压缩", "压缩文件", "压缩文件")
        } else if (view === mViewDataBinding.btnCheckAll) {
            mZipVm.toggleCheckAll(true)
        } else if (view === mViewDataBinding.btnCancelManager) {
            mZipVm.toggleCheckAll(false)
        }
    }

    private fun isManageMode(): Boolean = (mCurrentCheckFileSize.value ?: 0) > 0

    /**
     * Returns true to consume the back press while files are checked and clears the selection;
     * false leaves back handling to the caller.
     */
    override fun handlerBack(): Boolean {
        if (isManageMode()) {
            mZipVm.toggleCheckAll(false)
            return true
        }
        return false
    }

    private fun showManager() {
        // Animator.cancel() also fires onAnimationEnd, which hides the header, so visibility is
        // set to true only after the cancel. For example, a count going 1 → 0 → 1 quickly starts
        // the hide and then cancels it here.
        if (hideManagerAnim.isRunning) {
            hideManagerAnim.cancel()
        } else if (mViewDataBinding.viewManagerTop.visible) {
            return
        }
        mViewDataBinding.viewManagerTop.visible = true
        ObjectAnimator.ofFloat(mViewDataBinding.viewManagerTop, "translationY", -topHeight.toFloat(), 0f).apply {
            duration = 300
            start()
        }
        mUnZipFileManagerPop.showFromBottom()
    }

    private fun hideManager() {
        // An already hidden header returns early, so a zero count on the first load neither
        // animates nor dismisses the pop-up.
        if (!mViewDataBinding.viewManagerTop.visible) {
            return
        }
        hideManagerAnim.start()
        mUnZipFileManagerPop.dismiss()
    }

    /**
     * A single reused instance lets showManager check isRunning and cancel it. Only onAnimationEnd
     * acts, hiding the header once it has slid out.
     */
    private val hideManagerAnim by lazy {
        ObjectAnimator.ofFloat(mViewDataBinding.viewManagerTop, "translationY", 0f, -topHeight.toFloat()).apply {
            duration = 300
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator) {
                }

                override fun onAnimationEnd(animation: Animator) {
                    mViewDataBinding.viewManagerTop.visible = false
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationStart(animation: Animator) {
                }
            })
        }
    }
}
