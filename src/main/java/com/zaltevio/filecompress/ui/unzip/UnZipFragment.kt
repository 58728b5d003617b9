/*
 * Shows the folder tree of extracted files, lets the user browse it, open files and select items
 * to delete, rename or extract. The activity-scoped UnZipViewModel publishes the current folder in
 * fileTree, and its observer sorts the children and passes them to the UnZipVm list module. Each
 * list change in UnZipVm calls back into updateCheckNum, which writes the checked count to
 * mCurrentCheckFileSize. That count alone decides manage mode: a count above zero slides in the
 * top manager bar and bottom popup, and zero hides them. Back presses first leave manage mode,
 * then climb one folder, and only then return false to the host.
 */
package com.zaltevio.filecompress.ui.unzip

import android.animation.Animator
import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenvalix.adapter.RecyclerViewAdapter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zaltevio.commom.ext.getVisible
import com.zaltevio.commom.ext.setVisible
import com.zaltevio.filecompress.MainFragment
import com.zaltevio.filecompress.R
import com.zaltevio.filecompress.Router
import com.zaltevio.filecompress.data.FileInfo
import com.zaltevio.filecompress.databinding.FragmentUnZipBinding
import com.zaltevio.filecompress.dialog.DeleteDialog
import com.zaltevio.filecompress.dialog.InputPasswordDialog
import com.zaltevio.filecompress.dialog.PopAction
import com.zaltevio.filecompress.dialog.ProgressDialog
import com.zaltevio.filecompress.dialog.ReNameFileDialog
import com.zaltevio.filecompress.dialog.UnZipFileManagerPop
import com.zaltevio.filecompress.ext.obs
import com.zaltevio.filecompress.model.local.LocalFileScan
import com.zaltevio.filecompress.ui.BaseHomeItemFragment
import com.zaltevio.filecompress.ui.vm.UnZipVm
import com.zaltevio.filecompress.utils.Event
import com.zaltevio.filecompress.utils.OpenFileUtil
import com.zaltevio.filecompress.utils.ScUtils
import com.zaltevio.filecompress.zip.Utils
import java.io.File

class UnZipFragment : BaseHomeItemFragment<FragmentUnZipBinding>() {

    /**
     * The cast throws unless the fragment is hosted as a child of MainFragment; it is only
     * evaluated when the menu button opens the parent's menu.
     */
    private val mParent: MainFragment by lazy {
        parentFragment as MainFragment
    }

    internal val mDeleteDialog: DeleteDialog by lazy {
        // On confirm, the checked files are deleted; the count is then reset to 0, which hides the
        // manager UI, and the tree is reloaded.
        DeleteDialog(mActivity) {
            mUnZipViewModel.deleteFile(mUnZipVm.getCurrentCheckList()) {
                mCurrentCheckFileSize.value = 0
                mUnZipViewModel.reload()
            }
        }
    }

    private val mProgressDialog: ProgressDialog by lazy {
        // Dismissing the progress dialog through its cancel action stops the running extraction in
        // the view model.
        ProgressDialog(mActivity, R.string.unzip_ing) {
            mUnZipViewModel.cancel()
        }
    }

    private val mUnZipFileManagerPop: UnZipFileManagerPop by lazy {
        UnZipFileManagerPop(mActivity) { action, data ->
            when (action) {
                PopAction.DELETE -> mDeleteDialog.show()
                PopAction.RENAME -> {
                    // Rename acts only on the first selected entry; an empty selection does
                    // nothing.
                    if (data.isEmpty()) return@UnZipFileManagerPop
                    val absolutePath = data[0].absolutePath
                    val onSure: (file: File, targetFile: File) -> Unit = { file, targetFile ->
                        mUnZipViewModel.rename(file, targetFile, false) {
                            // The first entry is swapped for the new file so later popup actions
                            // on the same selection point at the renamed path.
                            data[0] = targetFile
                            // An index of -1 means no item is checked, so the whole folder is
                            // reloaded. Otherwise the item is replaced in place, already checked,
                            // so the selection count and manage mode stay unchanged.
                            mUnZipVm.getCheckIndex().let {
                                if (it == -1) {
                                    mUnZipViewModel.reload()
                                } else {
                                    // keep the renamed item selected in place
                                    LocalFileScan.parseFile(targetFile)
                                        .apply { isCheck = true }.apply {
                                            mUnZipVm.set(it, this)
                                        }
                                }
                            }
                        }
                    }
                    ReNameFileDialog(mActivity, absolutePath, onSure).show()
                }
                PopAction.UNZIP -> {

                    unzipWithVipAndAd(data)
                }
                // Zip is tracked as a click event and does nothing else here.
                PopAction.ZIP -> {
                    ScUtils.trackHdEventClick("压缩", "解压文件管理", "压缩文件")

                }
            }
        }
    }

    /**
     * The list argument is ignored; the paths always come from the checked items. When batchUnZip
     * needs a password, it passes a callback, an archive name and an isFirst flag, and the dialog
     * sends the typed text back through that callback.
     */
    override fun doUnzip(list: List<File>?) {
        val paths = mUnZipVm.getCurrentCheckList().map { it.absolutePath }
        mUnZipViewModel.batchUnZip(paths) { passwordBlock, name, isFirst ->
            InputPasswordDialog(mActivity, name, isFirst) {
                passwordBlock(it)
            }.show()
        }
    }

    internal val mUnZipVm: UnZipVm by lazy {
        // UnZipVm reports its whole list after each change, so the checked count is recomputed
        // rather than tracked incrementally.
        UnZipVm(mActivity) {
            updateCheckNum(it)
        }
    }

    override fun onResume() {
        super.onResume()
        ScUtils.trackHdEventView("解压文件")
    }

    private val topHeight: Int by lazy {
        resources.getDimensionPixelOffset(R.dimen.q127)
    }

    internal val mUnZipViewModel: UnZipViewModel by activityViewModels()

    internal fun updateCheckNum(data: List<FileInfo>) {
        // Example: five items with two checked give 2, and "2" then appears in the manager title.
        val size = data.filter { it.isCheck }.size
        mCurrentCheckFileSize.value = size
    }

    internal val mCurrentCheckFileSize = MutableLiveData(0)

    override fun initView(viewDataBinding: FragmentUnZipBinding, savedInstanceState: Bundle?) {
        mViewDataBinding.setClick(this)
        mViewDataBinding.apply {
            viewDataBinding.recyclerView.apply {
                layoutManager = LinearLayoutManager(requireContext())
                adapter = RecyclerViewAdapter(arrayOf(mUnZipVm))
                // With no item animator, replacing or re-checking rows updates them without change
                // animations.
                itemAnimator = null
            }
            mUnZipVm.setOnModuleItemClickListener { data, index, parentDataKey ->
                if (isManageMode()) {
                    mUnZipVm.updateItemCheck(data, index)
                } else {
                    if (data.isFile) {
                        // Archives in a supported format open in the in-app preview, other files
                        // go to an external opener, and folders become the new fileTree.
                        if (Utils.isSupportFormat(data.path)) {
                            //可预览
                            Router.toPreviewZipFragment(mActivity, data.path)
                        } else {
                            OpenFileUtil.openFile(mActivity, data.path)
                        }
                    } else {
                        mUnZipViewModel.updateFileTree(data)
                    }


                }
            }

            LiveEventBus.get(Event.KEY_BACK_TO_HOME_UNZIP, Event.HomeUnZipRefresh::class.java)
                .obs(this@UnZipFragment) {
                    mUnZipViewModel.loadData()
                }

            // Unchecking every item drops the count to 0 through the UnZipVm callback, which hides
            // the manager bar.
            LiveEventBus.get(Event.KEY_CANCEL_MANAGER, Event.CancelHomeManager::class.java)
                .obs(this@UnZipFragment) {
                    mUnZipVm.toggleCheckAll(false)
                }
            observe(mUnZipViewModel)


            observe(mUnZipViewModel.unzipProgress) {
                mProgressDialog.setProgress(it)
                // Once progress reaches 100, the data is reloaded so the newly extracted files
                // appear in the list.
                if (it >= 100) {
                    mUnZipViewModel.loadData()
                }
            }






            observe(mUnZipViewModel.fileTree) {
                // Children are shown newest first by createTime.
                val childList = it.getChildList(false)
                    .sortedByDescending { it.createTime }
                val isRootFile = mUnZipViewModel.isRootFile(it)
                mUnZipVm.setList(childList, isRootFile)

                if (childList.isEmpty()) {
                    mUnZipVm.notifyEmpty()
                }
                // At the root the button shows the menu icon and the path bar is hidden; inside a
                // subfolder it shows a back icon and the path.
                if (isRootFile) {
                    btnMenu.setImageResource(R.mipmap.icon_menu)
                } else {
                    btnMenu.setImageResource(R.mipmap.icon_back)
                }
                llPath.setVisible(!isRootFile)
                tvPath.text = it.path
                // The unzip button is hidden only when the root folder is empty.
                btnUnzip.setVisible(childList.isNotEmpty() || !isRootFile)
            }



            observe(mCurrentCheckFileSize) {
                if (it > 0) {
                    showManager()
                    val text = it.toString()
                    tvCheckTitle.text = getString(R.string.select_file_size, text)
                    // The popup is refreshed with the current selection on every count change, so
                    // its actions work on up-to-date files.
                    mUnZipFileManagerPop.updateView(mUnZipVm.getCurrentCheckList())
                } else {
                    hideManager()
                }
            }
            // The first load runs after all observers are registered, so its result reaches them.
            mUnZipViewModel.loadData()
        }


    }

    override fun getLayoutId(): Int = R.layout.fragment_un_zip

    /**
     * Returning false leaves the back press to the caller, and that only happens at the root with
     * nothing checked.
     */
    override fun handlerBack(): Boolean {
        if (isManageMode()) {
            mUnZipVm.toggleCheckAll(false)
            return true
        } else {
            if (backFile()) {
                return true
            } else {
                return false
            }
        }
    }

    private fun isManageMode(): Boolean {
        return (mCurrentCheckFileSize.value ?: 0) > 0
    }

    private fun backFile(): Boolean {
        val value = mUnZipViewModel.fileTree.value
        val parentFile = value?.parent
        // Moving up needs a loaded tree that is not the root and has a parent. At the root, or
        // before any data has loaded, this returns false.
        if (value != null && !mUnZipViewModel.isRootFile(value) && parentFile != null) {
            mUnZipViewModel.updateFileTree(parentFile)
            return true
        }
        return false
    }

    override fun onViewClick(view: View) {
        when (view) {
            mViewDataBinding.btnMenu -> {
                val backFile = backFile()
                // The menu button doubles as "up": it opens the parent's menu only when there is
                // no folder to go back to.
                if (!backFile) {
                    mParent.openMenu()
                }

            }
            mViewDataBinding.btnUnzip -> {
                Router.toSystemZipListFragment(mActivity)
                ScUtils.trackHdEventClick("去解压", "解压文件", "解压文件")
            }
            mViewDataBinding.btnCheckAll -> {
                mUnZipVm.toggleCheckAll(true)
            }
            mViewDataBinding.btnCancelManager -> {
                mUnZipVm.toggleCheckAll(false)
            }
        }
    }

    private val hideManagerAnim: ObjectAnimator by lazy {
        // The view slides up by topHeight over 300 ms. The animator is created once and reused for
        // every hide.
        ObjectAnimator.ofFloat(
            mViewDataBinding.viewManagerTop,
            "translationY",
            0f,
            0 - topHeight.toFloat()
        ).apply {
            duration = 300
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {

                }

                // Android also calls onAnimationEnd after cancel(), so a cancelled hide still
                // marks the bar invisible.
                override fun onAnimationEnd(animation: Animator) {
                    mViewDataBinding.viewManagerTop.setVisible(false)
                }

                override fun onAnimationCancel(animation: Animator) {

                }

                override fun onAnimationRepeat(animation: Animator) {

                }

            })
        }
    }


    private fun showManager() {
        // When a hide is still running, cancelling it makes the end callback hide the bar, which
        // is why visibility is set back to true below. When the bar is already visible and not
        // hiding, there is nothing to do.
        if (hideManagerAnim.isRunning) {
            hideManagerAnim.cancel()
        } else if (mViewDataBinding.viewManagerTop.getVisible()) {
            return
        }
        mViewDataBinding.viewManagerTop.setVisible(true)
        // The bar slides down from -topHeight to 0 to return to its resting place.
        ObjectAnimator.ofFloat(
            mViewDataBinding.viewManagerTop,
            "translationY",
            0 - topHeight.toFloat(),
            0f,
        ).apply {
            duration = 300
            start()
        }
        mUnZipFileManagerPop.showFromBottom()
    }

    private fun hideManager() {
        // The early return keeps repeated zero counts from restarting the hide animation or
        // dismissing the popup again.
        if (!mViewDataBinding.viewManagerTop.getVisible()) {
            return
        }
        hideManagerAnim.start()
        mUnZipFileManagerPop.dismiss()
    }

}
