/*
 * Shows a tab-filtered, checkable list of documents and reports which files the user has picked.
 * Rows come from the activity-wide DocumentViewModel's documentLiveList, which is handed to
 * DocumentVm for display, while DocumentVm also receives mCheckNum for the checked count. Each
 * change to that count is forwarded to the parent fragment. Tabs turn into extension lists passed
 * to filterData, and getSelectPath gathers checked items from allData inside ioExecute.
 */
package com.zaltevio.filecompress.ui.zip

import android.os.Bundle
import android.text.TextUtils
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.tabs.TabLayout
import com.fenvalix.adapter.RecyclerViewAdapter
import com.zaltevio.commom.ext.doOnTabSelected
import com.zaltevio.commom.ext.ioExecute
import com.zaltevio.filecompress.R
import com.zaltevio.filecompress.databinding.FragmentBaseFileBinding
import com.zaltevio.filecompress.ui.vm.DocumentVm
import com.zaltevio.filecompress.utils.PathUtils

class DocumentListFragment:BaseFileFragment() {
    private val mCheckNum = MutableLiveData<Int>()
    /**
     * Scoped to the activity, so every fragment using activityViewModels in the same activity
     * shares this instance and its data.
     */
    private val mDocumentViewModel by activityViewModels<DocumentViewModel>()
    /**
     * Built lazily, on first use rather than when the fragment is constructed.
     */
    private val mDocumentVm by lazy {
        DocumentVm(mCheckNum,mActivity)
    }

    override val title: String get() = "文件列表"

    override fun getCheckNum(): Int {
        // Gives 0 until mCheckNum has a value.
        return mCheckNum.value?:0
    }

    override fun cancelManager() {
        mDocumentVm.toggleCheckAll(false)
    }

    override fun selectAllFile() {
        mDocumentVm.toggleCheckAll(true)
    }

    override suspend fun getSelectPath(): List<String> {
        return ioExecute {
            // Filters allData rather than documentLiveList.
            mDocumentViewModel.allData.filter {
                it.isCheck
            }.map {
                // Fall back to resolving the uri when no file path is known
                if(TextUtils.isEmpty(it.path)){
                    PathUtils.getPath(it.uri)
                }else {
                    it.path
                }
            }
        }
    }

    override fun initView(viewDataBinding: FragmentBaseFileBinding, savedInstanceState: Bundle?) {
        viewDataBinding.recyclerView.apply {
            layoutManager = LinearLayoutManager(mActivity)
            // DocumentVm is the adapter's only item source.
            adapter = RecyclerViewAdapter(arrayOf(
                mDocumentVm
            ))
        }
        viewDataBinding.tab.apply {
            addTab(createTab(getString(R.string.all_file)))
            addTab(createTab("PDF"))
            addTab(createTab("PPT"))
            addTab(createTab("WORD"))
            addTab(createTab("EXCEL"))
            addTab(createTab("TXT"))
            addTab(createTab("HTML"))
            doOnTabSelected {
                // Indexes must follow the addTab order above; for example, picking "PPT" (index 2)
                // passes [".ppt", ".pptx"], while index 0 or any unknown index passes an empty
                // list.
                val list = when(it){
                    0->{
                        ArrayList<String>()
                    }
                    1->{
                        arrayListOf(".pdf")
                    }
                    2->{
                        arrayListOf(".ppt",".pptx")
                    }
                    3->{
                        arrayListOf(".doc",".docx")
                    }
                    4->{
                        arrayListOf(".xls",".xlsx")
                    }
                    5->{
                        arrayListOf(".txt")
                    }
                    6->{
                        arrayListOf(".html")
                    }
                    else->{
                        ArrayList<String>()
                    }
                }
                mDocumentViewModel.filterData(list)
            }
        }
        // Each count change asks the parent to refresh its own count display.
        observe(mCheckNum){
            mParentFragment?.updateCheckNum()
        }
        observe(mDocumentViewModel)
        // Every emission replaces DocumentVm's list.
        observe(mDocumentViewModel.documentLiveList){
            mDocumentVm.list = it
        }
    }

    override fun loadData() {
        mDocumentViewModel.loadData()
    }

    override fun showLoading() {
        mDocumentVm.notifyLoading()
    }

    override fun closeLoading() {
        // The base class handling runs before DocumentVm is told the data size changed.
        super.closeLoading()
        mDocumentVm.notifyDataSizeChange()
    }

    private fun createTab(text:String): TabLayout.Tab {
        // Reads mViewDataBinding.tab, so it must only run once that binding is available.
        return mViewDataBinding.tab.newTab().setText(text)
    }
}
