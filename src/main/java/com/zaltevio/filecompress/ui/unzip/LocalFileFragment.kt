/*
 * Browses device storage folder by folder, starting at the sdcard root. mCurrentFile holds the
 * folder being shown; each change updates the path label and asks the activity-shared
 * LocalFileViewModel to scan it. The view model's fileList then fills the list module. Tapping a
 * folder opens it, tapping a supported archive opens its preview, and any other file is opened by
 * OpenFileUtil. Back moves up to the parent folder until the root is reached, and only then leaves
 * the screen.
 */
package com.zaltevio.filecompress.ui.unzip

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenvalix.adapter.RecyclerViewAdapter
import com.zaltevio.commom.base.HdBingBaseFragment
import com.zaltevio.filecompress.R
import com.zaltevio.filecompress.Router
import com.zaltevio.filecompress.databinding.FragmentLocalFileBinding
import com.zaltevio.filecompress.ui.vm.FileVm
import com.zaltevio.filecompress.utils.FileUtils
import com.zaltevio.filecompress.utils.OpenFileUtil
import com.zaltevio.filecompress.zip.Utils
import java.io.File

class LocalFileFragment : HdBingBaseFragment<FragmentLocalFileBinding>() {

    /**
     * Kept as one instance so onBackPressed can tell when browsing has returned to the root.
     */
    private val mRootFile by lazy {
        FileUtils.getSdcardRootFile()
    }

    private val mCurrentFile = MutableLiveData<File>()
    private val mFileVm by lazy {
        FileVm()
    }

    /**
     * Scoped to the activity, so the scan results are shared with other fragments of the same
     * activity.
     */
    private val mLocalFileViewModel by activityViewModels<LocalFileViewModel>()

    override fun initView(viewDataBinding: FragmentLocalFileBinding, savedInstanceState: Bundle?) {
        viewDataBinding.click = this@LocalFileFragment
        viewDataBinding.recyclerView.apply {
            layoutManager = LinearLayoutManager(mActivity)

            adapter = RecyclerViewAdapter(arrayOf(mFileVm))
            itemAnimator = null
        }

        mFileVm.setOnModuleItemClickListener { data, position, index ->
            if (!data.isFile) {
                // Opening a folder only changes mCurrentFile; the observer below does the loading.
                mCurrentFile.value = File(data.path)
            } else {
                if (Utils.isSupportFormat(data.name)) {
                    Router.toPreviewZipFragment(mActivity, data.path)
                } else {
                    OpenFileUtil.openFile(mActivity, data.path)
                }
            }
        }
        observe(mLocalFileViewModel)

         // Every folder change, including going back, rescans that folder instead of reusing
         // earlier results.
         observe(mCurrentFile){
             viewDataBinding.tvPath.text = it.path
             mLocalFileViewModel.loadData(it)
         }

        observe(mLocalFileViewModel.fileList){
            mFileVm.setList(it)
        }

        // Setting the root triggers the observer above, which loads the first listing.
        mCurrentFile.value = mRootFile
    }

    override fun onViewClick(view: View) {
        when (view) {
            mViewDataBinding.btnBack -> {
                onBackPressed()
            }

            mViewDataBinding.btnSearch -> {
                Router.toSearchZipFragment(mActivity)
            }
        }
    }

    override fun onBackPressed() {
        // File equality compares paths, so a parent reached by going up still matches the root.
        if (mCurrentFile.value == mRootFile) {
            super.onBackPressed()
        } else {
            mCurrentFile.value = mCurrentFile.value?.parentFile
        }
    }

    /**
     * Loading is shown inside the list module rather than as a dialog.
     */
    override fun showLoading() {
        mFileVm.notifyForceLoading()
    }

    override fun closeLoading() {
        mFileVm.notifyDataSizeChange()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_local_file
    }

    override fun isHandlerOnBackPress(): Boolean {
        return true
    }
}
