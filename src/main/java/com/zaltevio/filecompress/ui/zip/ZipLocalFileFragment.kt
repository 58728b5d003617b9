/*
 * Browses local folders through two lists: a horizontal path bar held by mFolderPathVm and a file
 * list held by mZipFileVm. Both lists are filled from the activity-scoped ZipLocalViewModel, whose
 * folderLiveList and fileList LiveData are observed in initView. Tapping a path entry, or the
 * callback given to ZipFileVm, calls updateFolder, which refreshes both lists. mCheckNum is shared
 * with ZipFileVm so check-count changes reach the parent fragment.
 */
package com.zaltevio.filecompress.ui.zip

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenvalix.adapter.RecyclerViewAdapter
import com.zaltevio.commom.ext.setVisible
import com.zaltevio.filecompress.databinding.FragmentBaseFileBinding
import com.zaltevio.filecompress.ui.vm.ZipFileVm
import com.zaltevio.filecompress.utils.BottomSmoothScroller
import java.io.File

class ZipLocalFileFragment : BaseFileFragment() {

    /**
     * Scoped to the host activity, so the folder state is shared with anything else using that
     * activity's ZipLocalViewModel.
     */
    private val mZipLocalViewModel: ZipLocalViewModel by activityViewModels()

    /**
     * Written by ZipFileVm as items are checked; its observer tells the parent fragment to refresh
     * its count.
     */
    private val mCheckNum = MutableLiveData<Int>()

    override fun cancelManager() {
        mZipFileVm.toggleCheckAll(false)
    }

    override fun selectAllFile() {
        mZipFileVm.toggleCheckAll(true)
    }

    override suspend fun getSelectPath(): List<String> = mZipFileVm.getCheckList()

    private val mBottomSmoothScroller by lazy {
        BottomSmoothScroller(mActivity)
    }
    /**
     * The callback builds a File from the item's path and reloads the folder with it.
     */
    private val mZipFileVm by lazy {
        ZipFileVm(mCheckNum) {
            mZipLocalViewModel.updateFolder(File(it.path))
        }
    }

    private val mFolderPathVm by lazy {
        FolderPathVm()
    }

    override fun initView(viewDataBinding: FragmentBaseFileBinding, savedInstanceState: Bundle?) {
        mViewDataBinding.tab.setVisible(false)
        mViewDataBinding.folderParent.setVisible(true)
        with(mViewDataBinding.folderLevel) {
            layoutManager = LinearLayoutManager(mActivity,LinearLayoutManager.HORIZONTAL,false)
            adapter = RecyclerViewAdapter(mFolderPathVm)
            itemAnimator = null
        }
        with(mViewDataBinding.recyclerView) {
            layoutManager = LinearLayoutManager(mActivity)
            adapter = RecyclerViewAdapter(mZipFileVm)
        }
        mFolderPathVm.setOnModuleItemClickListener { data,_,_ ->
            mZipLocalViewModel.updateFolder(data)
        }

        // Observers use this fragment as lifecycle owner, so updates stop when it is no longer
        // active.
        with(mZipLocalViewModel) {
            observe(this)
            observe(mZipLocalViewModel.folderLiveList) {
                mFolderPathVm.setList(it)
                // scroll the path bar so the deepest folder level is visible
                mViewDataBinding.folderLevel.post {
                    mBottomSmoothScroller.targetPosition =
                        mFolderPathVm.startPosition + mFolderPathVm.size()
                    mViewDataBinding.folderLevel.layoutManager?.startSmoothScroll(mBottomSmoothScroller)
                }
            }
            observe(mZipLocalViewModel.fileList) {
                mZipFileVm.setList(it)
            }
            observe(mCheckNum) {
                mParentFragment?.updateCheckNum()
            }
        }

    }


    override fun onActivityBack(): Boolean {
        // With one entry or none, back is not handled here; for example, with path [root, a, b],
        // size is 3, so entry 1 (a) is opened and back is consumed.
        if (mFolderPathVm.size <= 1){
            return false
        }
        mFolderPathVm.getItem(mFolderPathVm.size-2)?.run {
            mZipLocalViewModel.updateFolder(this)
        }
        return true
    }

    override fun loadData() {
        mZipLocalViewModel.updateFolder()
    }

    /**
     * Reports 0 until ZipFileVm first sets a count.
     */
    override fun getCheckNum() = mCheckNum.value ?: 0

    override fun showLoading() {
        mZipFileVm.notifyForceLoading()
    }

    override fun closeLoading() {
        mZipFileVm.notifyDataSizeChange()
    }

}
