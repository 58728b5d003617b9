/*
 * Lists audio files from the activity-scoped AudioViewModel through a DocumentVm and passes check
 * changes up to the parent fragment. DocumentVm writes the checked count into mCheckNum; this
 * fragment observes it to call updateCheckNum on the parent, and getCheckNum reads the same value
 * back. The parent drives selection through cancelManager and selectAllFile and collects checked
 * paths with getSelectPath, while showLoading and closeLoading go through DocumentVm.
 */
package com.zaltevio.filecompress.ui.zip

import android.os.Bundle
import android.text.TextUtils
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenvalix.adapter.RecyclerViewAdapter
import com.zaltevio.commom.ext.ioExecute
import com.zaltevio.commom.ext.setVisible
import com.zaltevio.filecompress.databinding.FragmentBaseFileBinding
import com.zaltevio.filecompress.ui.vm.DocumentVm
import com.zaltevio.filecompress.utils.PathUtils

class AudioListFragment : BaseFileFragment() {

    private val mCheckNum = MutableLiveData<Int>()

    private val mDocumentVm: DocumentVm by lazy {
        DocumentVm(
            mCheckNum,
            mActivity
        )
    }

    /**
     * Scoped to the activity, so the loaded list is shared with other fragments of the same
     * activity.
     */
    private val mAudioViewModel: AudioViewModel by activityViewModels()

    override fun initView(viewDataBinding: FragmentBaseFileBinding, savedInstanceState: Bundle?) {
        val tab = viewDataBinding.tab
        tab.setVisible(false)

        val recyclerView = viewDataBinding.recyclerView
        val layoutManager = LinearLayoutManager(mActivity)
        recyclerView.layoutManager = layoutManager

        val adapter = RecyclerViewAdapter(mDocumentVm)
        recyclerView.adapter = adapter

        observe(mCheckNum) {
            mParentFragment?.updateCheckNum()
        }
        observe(mAudioViewModel)
        observe(mAudioViewModel.liveList) {
            mDocumentVm.setList(it)
        }
    }

    override fun loadData() {
        mAudioViewModel.loadData()
    }

    /**
     * Before the first check change mCheckNum holds no value, so 0 is returned.
     */
    override fun getCheckNum() = mCheckNum.value ?: 0
    override fun cancelManager() {
        mDocumentVm.toggleCheckAll(false)
    }

    override fun selectAllFile() {
        mDocumentVm.toggleCheckAll(true)
    }

    override suspend fun getSelectPath(): List<String> {
        return ioExecute {
            // Runs inside ioExecute; an item whose path is empty gets one resolved from its uri by
            // PathUtils.
            mDocumentVm.list.filter { it.isCheck }
                .map { if (TextUtils.isEmpty(it.path)) PathUtils.getPath(it.uri) else it.path }
        }
    }

    override fun showLoading() {
        mDocumentVm.notifyLoading()
    }

    override fun closeLoading() {
        mDocumentVm.notifyDataSizeChange()
    }

}
