/*
 * Shows the entries of an archive handed in by URI, lets the user browse its folders, check
 * entries and extract them. On view setup the fragment asks the activity-scoped SharePreViewModel
 * to unpack a preview. The view model's live data then feed the file list, the folder breadcrumb,
 * the progress dialog and the password prompt, which retries the preview with the typed password.
 * Checking entries updates a count that slides in a top manager bar and grows a bottom bar, and a
 * count of zero hides both again. Back goes up one breadcrumb level or finishes and routes to the
 * main screen, and destroying the fragment deletes the view model's cache.
 */
package com.zaltevio.filecompress.ui.unzip

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.documentfile.provider.DocumentFile
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.findViewTreeLifecycleOwner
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
import com.zaltevio.filecompress.utils.FileUtils
import com.zaltevio.filecompress.utils.OpenFileUtil
import com.zaltevio.filecompress.utils.PathUtils
import com.zaltevio.filecompress.utils.SpaceVm
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseUnZipPreviewFragment::class)
class ShareZipPreviewFragment : Hilt_ShareZipPreviewFragment<FragmentZipPreviewBinding, SharePreViewModel>() {

    /**
     * The archive location comes from the "uri" argument and stays null when the fragment was
     * created without one.
     */
    private val uri: Uri? by lazy {
        arguments?.getParcelable("uri")
    }

    /**
     * Resolved once, on first use: the display name from the document provider, else the name
     * taken from the path resolved from the URI, else empty when there is no URI.
     */
    private val name: String by lazy {
        if (uri == null) {
            ""
        } else {
            val fileName = DocumentFile.fromSingleUri(mActivity, uri!!)?.name ?: ""
            // Fall back to the name taken from the resolved path
            if (TextUtils.isEmpty(fileName)) {
                val path = PathUtils.getPath(uri)
                FileUtils.getNameByPath(path)
            } else {
                fileName
            }
        }
    }

    /**
     * Counts password prompts shown. The dialog is told whether this is the first one (count 0),
     * so later prompts can differ from the first.
     */
    private var mInputPasswordNum = 0

    /**
     * Built on the first progress update. Cancelling it stops the view model's extraction, and it
     * shows the archive name.
     */
    private val mProgressDialog by lazy {
        ProgressDialog(mActivity, R.string.unzip_ing) {
            mPreViewModel.cancel()
        }.also {
            it.setName(name)
        }
    }

    /**
     * FileTreeVm is given updateCheckNum, so check changes made in the list feed the same count as
     * list reloads do.
     */
    private val mFileVm by lazy { FileTreeVm(this::updateCheckNum) }
    private val mFolderPathVm by lazy { FolderPathVm() }
    private val mSpaceVm = SpaceVm()

    /**
     * Pixel size used as the distance the top bar slides. bottomHeight below is the full height
     * the bottom bar grows to.
     */
    private val topHeight by lazy {
        resources.getDimensionPixelOffset(R.dimen.q127)
    }

    private val bottomHeight by lazy {
        resources.getDimensionPixelOffset(R.dimen.q195)
    }

    /*
       选中个数
        */
    private val mCurrentCheckFile = MutableLiveData(0)
    /**
     * Scoped to the host activity, so it is shared with that activity's other fragments and
     * outlives this view.
     */
    private val mPreViewModel: SharePreViewModel by activityViewModels()

    /**
     * Kept as one instance so showManager can see whether a hide is still running and cancel it.
     * Its end listener hides the top bar after it has slid up by topHeight.
     */
    private val hideManagerAnim: ObjectAnimator by lazy {
        ObjectAnimator.ofFloat(mViewDataBinding.viewManagerTop, "translationY", 0f, -topHeight.toFloat()).also {
            it.duration = 300
            it.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator?) {

                }

                override fun onAnimationEnd(animation: Animator?) {

                    mViewDataBinding.viewManagerTop.visible = false
                    mViewDataBinding.viewManagerBottom.findViewTreeLifecycleOwner()
                }

                override fun onAnimationCancel(animation: Animator?) {

                }

                override fun onAnimationRepeat(animation: Animator?) {
                }
            })
        }
    }

    override fun initView(viewDataBinding: FragmentZipPreviewBinding, savedInstanceState: Bundle?) {
        viewDataBinding.click = this
        viewDataBinding.tvText.text = name
        viewDataBinding.recyclerView.run {
            layoutManager = LinearLayoutManager(mActivity)
            adapter = RecyclerViewAdapter(arrayOf(mFileVm, mSpaceVm))
        }

        // Tapping a file opens it by its path. Tapping a folder makes the view model switch
        // folders, and the result arrives back through fileList and folderList.
        mFileVm.setOnModuleItemClickListener { data, module, i ->
            if (data.isFile) {
                OpenFileUtil.openFile(mActivity, data.path)
            } else {
                mPreViewModel.updateFolderList(data)
            }
        }
        viewDataBinding.titleRecyclerView.run {
            layoutManager = LinearLayoutManager(mActivity, RecyclerView.HORIZONTAL, false)
            adapter = RecyclerViewAdapter(arrayOf(mFolderPathVm))
        }

        mFolderPathVm.setOnModuleItemClickListener { data, module, i ->
            mPreViewModel.updateFolderList(data)
        }

        observe(mPreViewModel)
        // Each new list resets the check count from the entries' own isCheck flags.
        observe(mPreViewModel.fileList) {
            mFileVm.setList(it)
            updateCheckNum(it)
        }
        observe(mCurrentCheckFile) {
            if (it > 0) {
                // The top bar stays visible while it slides out, so a running hide is treated as
                // hidden and reversed. For example, a count of 2 shows the bar with "2" in its
                // title.
                if (!mViewDataBinding.viewManagerTop.visible || hideManagerAnim.isRunning) {
                    showManager()
                }
                mViewDataBinding.tvCheckTitle.text = getString(R.string.select_file_size, it.toString())
            } else {
                if (mViewDataBinding.viewManagerTop.visible) {
                    hideManager()
                }
            }
        }
        observe(mPreViewModel.folderList) {
            mFolderPathVm.setList(it)
        }
        observe(mPreViewModel.unzipProgress) {
            mProgressDialog.setProgress(it)
        }
        // Empty input counts as a cancel and leaves the screen. Otherwise the preview runs again
        // with the password, and its failure callback also exits.
        observe(mPreViewModel.havePassword) {
            InputPasswordDialog(mActivity, name, mInputPasswordNum == 0) {
                if (TextUtils.isEmpty(it)) {
                    ToastUtils.showWarning(R.string.cancel_input_password)
                    exit()
                } else {
                    mPreViewModel.unzipPreview(mActivity, uri, it) {
                        exit()
                    }
                }
            }.show()
            mInputPasswordNum++
        }
        // The first attempt has no password. A password-protected archive answers through
        // havePassword instead.
        mPreViewModel.unzipPreview(mActivity, uri) {
            exit()
        }
    }

    /**
     * Finishes the activity and opens the main screen. Used after failure, after a cancelled
     * password and on back at the root.
     */
    private fun exit() {
        mActivity.finish()
        Router.toMain(mActivity)
    }

    /**
     * For example, entries with isCheck true, false, true give 2. An empty list gives 0, which
     * hides the manager bars.
     */
    private fun updateCheckNum(list: List<FileTree>) {
        var num = 0
        list.forEach {
            if (it.isCheck) {
                num++
            }
        }
        mCurrentCheckFile.value = num
    }

    override fun onViewClick(view: View) {
        when (view) {
            mViewDataBinding.btnBack -> {
                onBackPressed()
            }
            mViewDataBinding.btnCancelManager -> {
                cancelManage()
            }
            mViewDataBinding.btnCheckAll -> {
                mFileVm.checkAll()
            }
            mViewDataBinding.btnUnzip -> {
                unzipWithVipAndAd()
            }
        }
    }

    /**
     * The view model moves the extracted files. Success handling, finish and the main route run
     * only in its callback.
     */
    override fun doUnzip(list: MutableList<FileTree>) {
        mPreViewModel.moveFile {
            doSuccessUnZip()
            mActivity.finish()
            Router.toMain(mActivity)
        }
    }

    /**
     * Unchecks from the breadcrumb's first item, the root, and then forces the count to 0 and
     * redraws the list.
     */
    private fun cancelManage() {
        mFolderPathVm.getItem(0)?.let {
            mFileVm.updateFileTreeCheck(it, false)
        }
        updateCheckNum(arrayListOf())
        mFileVm.notifyDataSetChanged()
    }

    /**
     * For example, with the breadcrumb root, a, b (size 3), item 1 (a) becomes the current folder.
     * With only the root left, the screen exits.
     */
    override fun onBackPressed() {
        if (mFolderPathVm.size() > 1) {
            mFolderPathVm.getItem(mFolderPathVm.size() - 2)?.let {
                mPreViewModel.updateFolderList(it)
            }
        } else {
            exit()
        }
    }

    /**
     * Returning true claims back presses so they reach onBackPressed above.
     */
    override fun isHandlerOnBackPress(): Boolean {
        return true
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs when the fragment itself is destroyed, not just its view, so the cache lasts as
        // long as the fragment.
        mPreViewModel.deleteCache()
        Log.d("TAG", "onDestroy() called==============deleteDir")
    }

    override fun getLayoutId(): Int = R.layout.fragment_zip_preview

    private fun showManager() {
        // Cancelling an Animator also calls its end listener, which hides the top bar, so
        // visibility is set back to true after the cancel. With no hide running, a bar that is
        // already visible needs nothing.
        if (hideManagerAnim.isRunning) {
            hideManagerAnim.cancel()
        } else {
            if (mViewDataBinding.viewManagerTop.visible) {
                return
            }
        }
        mViewDataBinding.viewManagerTop.visible = true

        ObjectAnimator.ofFloat(mViewDataBinding.viewManagerTop, "translationY", -topHeight.toFloat(), 0f).apply {
            duration = 300
        }.start()

        // The bottom bar grows from 0 to bottomHeight pixels over 300 ms, matching the top slide,
        // by rewriting its layout height on every frame.
        ValueAnimator.ofInt(0, bottomHeight).apply {
            duration = 300
        }.also {
            val layoutParams = mViewDataBinding.viewManagerBottom.layoutParams
            it.addUpdateListener {
                layoutParams.height = it.animatedValue as Int
                mViewDataBinding.viewManagerBottom.layoutParams = layoutParams
            }
            it.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator?) {
                }

                override fun onAnimationEnd(animation: Animator?) {
                }

                override fun onAnimationCancel(animation: Animator?) {
                }

                override fun onAnimationRepeat(animation: Animator?) {
                }
            })
        }.start()
    }

    private fun hideManager() {
        // Nothing happens when the top bar is already gone. Otherwise the top slide-out and the
        // bottom shrink start together.
        if (!mViewDataBinding.viewManagerTop.visible) {
            return
        }
        hideManagerAnim.start()

        ValueAnimator.ofInt(bottomHeight, 0).apply {
            duration = 300
        }.also {
            val layoutParams = mViewDataBinding.viewManagerBottom.layoutParams
            it.addUpdateListener {
                layoutParams.height = it.animatedValue as Int
                mViewDataBinding.viewManagerBottom.layoutParams = layoutParams
            }
            it.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator?) {
                }

                // Once the bottom bar has shrunk to 0, the spacer item is given 10.
                override fun onAnimationEnd(animation: Animator?) {
                    mSpaceVm.setData(10)
                }

                override fun onAnimationCancel(animation: Animator?) {
                }

                override fun onAnimationRepeat(animation: Animator?) {
                }
            })
        }.start()
    }
}
