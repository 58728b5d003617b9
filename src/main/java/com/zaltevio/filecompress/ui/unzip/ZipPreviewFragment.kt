/*
 * Runs the archive preview screen. initView connects the entry list and the breadcrumb list to
 * PreViewModel's live data and then starts unzipPreview on the path. The model's havePassword
 * signal reopens a password dialog that calls unzipPreview again with what the user typed. Taps on
 * folders and on crumbs both go through updateFolderList, and check counts go through
 * updateCheckNum, which shows or hides the manage bars. The unzip button passes through the base
 * class's VIP and daily-chance gate, whose doUnzip moves the checked files and then returns to the
 * main screen.
 */
package com.zaltevio.filecompress.ui.unzip

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenvalix.adapter.RecyclerViewAdapter
import com.zaltevio.commom.ext.visible
import com.zaltevio.commom.utils.ToastUtils
import com.zaltevio.filecompress.R
import com.zaltevio.filecompress.Router
import com.zaltevio.filecompress.data.FileTree
import com.zaltevio.filecompress.databinding.FragmentZipPreviewBinding
import com.zaltevio.filecompress.dialog.InputPasswordDialog
import com.zaltevio.filecompress.dialog.ProgressDialog
import com.zaltevio.filecompress.ui.vm.FileTreeVm
import com.zaltevio.filecompress.ui.vm.FolderPathVm
import com.zaltevio.filecompress.utils.OpenFileUtil
import com.zaltevio.filecompress.utils.SpaceVm
import java.io.File

/**
 * Preview of an archive on the device (argument "path"): PreViewModel extracts it to the cache,
 * the tree is browsed with a breadcrumb, a password is asked for while it is wrong, and the checked
 * entries are moved into the unzip folder. The cache is removed when the page goes.
 */
class ZipPreviewFragment : BaseUnZipPreviewFragment<FragmentZipPreviewBinding, PreViewModel>() {

    /**
     * Read lazily from the arguments. The title, the progress dialog and the password prompt all
     * take their name from this path.
     */
    private val path: String by lazy { arguments?.getString("path") ?: "" }

    private val mPreViewModel: PreViewModel by viewModels()

    /**
     * FileTreeVm is handed updateCheckNum as its callback so it can report a list whose checks
     * changed.
     */
    private val mFileVm by lazy { FileTreeVm(this::updateCheckNum) }
    private val mFolderPathVm by lazy { FolderPathVm() }
    /**
     * Counts password prompts; only prompt 0 is shown as the first request.
     */
    private var mInputPasswordNum = 0

    private val mProgressDialog by lazy {
        // Cancelling the progress dialog cancels the extraction in the view model.
        ProgressDialog(mActivity, R.string.unzip_ing) {
            mPreViewModel.cancel()
        }.also { it.setName(File(path).name) }
    }

    override fun getLayoutId(): Int = R.layout.fragment_zip_preview

    override fun initView(viewDataBinding: FragmentZipPreviewBinding, savedInstanceState: Bundle?) {
        viewDataBinding.click = this
        viewDataBinding.tvText.text = File(path).name
        viewDataBinding.recyclerView.layoutManager = LinearLayoutManager(mActivity)
        viewDataBinding.recyclerView.adapter = RecyclerViewAdapter(arrayOf(mFileVm, SpaceVm()))
        viewDataBinding.titleRecyclerView.layoutManager =
            LinearLayoutManager(mActivity, RecyclerView.HORIZONTAL, false)
        viewDataBinding.titleRecyclerView.adapter = RecyclerViewAdapter(arrayOf(mFolderPathVm))
        // A file opens through OpenFileUtil, which picks a viewer by type; a folder becomes the
        // shown folder.
        mFileVm.setOnModuleItemClickListener { data, _, _ ->
            if (data.isFile) OpenFileUtil.openFile(mActivity, data.path) else mPreViewModel.updateFolderList(data)
        }
        mFolderPathVm.setOnModuleItemClickListener { data, _, _ -> mPreViewModel.updateFolderList(data) }

        observe(mPreViewModel)
        observe(mPreViewModel.fileList) {
            mFileVm.setList(it)
            // Counts are redone for every new list, so entering a folder updates the bars to match
            // that folder's checks.
            updateCheckNum(it)
        }
        observe(mPreViewModel.folderList) { mFolderPathVm.setList(it) }
        observe(mPreViewModel.unzipProgress) { mProgressDialog.setProgress(it) }
        observe(mPreViewModel.havePassword) {
            // The first prompt asks for the password, each later one follows a wrong one.
            InputPasswordDialog(mActivity, File(path).name, mInputPasswordNum++ == 0) { password ->
                if (TextUtils.isEmpty(password)) {
                    ToastUtils.showWarning(R.string.cancel_input_password)
                    // An empty password ends the preview instead of asking again.
                    mActivity.finish()
                } else {
                    // The retry passes the same finishing callback as the first attempt at the end
                    // of initView.
                    mPreViewModel.unzipPreview(path, password) { mActivity.finish() }
                }
            }.show()
        }
        // Runs last, after every observer above has been registered.
        mPreViewModel.unzipPreview(path) { mActivity.finish() }
    }

    private fun updateCheckNum(list: List<FileTree>) {
        // Counts only the given list. For example, 3 checked out of 10 shows the top bar, gives
        // the bottom bar wrap-content height and builds the title from "3".
        val num = list.count { it.isCheck }
        mViewDataBinding.viewManagerTop.visible = num > 0
        // Height 0 hides the bottom bar while it stays in the layout; requestLayout applies the
        // changed params.
        mViewDataBinding.viewManagerBottom.layoutParams.height = if (num > 0) ViewGroup.LayoutParams.WRAP_CONTENT else 0
        mViewDataBinding.viewManagerBottom.requestLayout()
        mViewDataBinding.tvCheckTitle.text = getString(R.string.select_file_size, num.toString())
    }

    override fun onViewClick(view: View) {
        when (view) {
            mViewDataBinding.btnBack -> onBackPressed()
            mViewDataBinding.btnCancelManager -> {
                // Clears checks starting from the breadcrumb's first item, the top folder, then
                // redraws the list and hides the bars with an empty count.
                mFolderPathVm.getItem(0)?.let { mFileVm.updateFileTreeCheck(it, false) }
                mFileVm.notifyDataSetChanged()
                updateCheckNum(emptyList())
            }
            mViewDataBinding.btnCheckAll -> mFileVm.checkAll()
            // Goes through the base class gate, which calls doUnzip only for VIP users or when a
            // chance is left.
            mViewDataBinding.btnUnzip -> unzipWithVipAndAd()
        }
    }

    /**
     * The list argument is ignored; moveFile works from the checked entries that the view model
     * holds.
     */
    override fun doUnzip(list: MutableList<FileTree>) {
        mPreViewModel.moveFile {
            // A non-VIP user's daily chance is used up only after the move succeeds.
            doSuccessUnZip()
            mActivity.finish()
            Router.toMain(mActivity, 1)
        }
    }

    /**
     * Opts this fragment into its own back handling in onBackPressed.
     */
    override fun isHandlerOnBackPress(): Boolean = true

    override fun onBackPressed() {
        // Back goes up the breadcrumb first, and leaves the preview at its top folder.
        if (mFolderPathVm.size() > 1) {
            // size − 2 is the parent of the current folder; for example, crumbs [root, a, b] lead
            // back to a.
            mFolderPathVm.getItem(mFolderPathVm.size() - 2)?.let { mPreViewModel.updateFolderList(it) }
        } else {
            mActivity.finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the extraction made by unzipPreview once the fragment itself is destroyed.
        mPreViewModel.deleteCache()
    }
}
