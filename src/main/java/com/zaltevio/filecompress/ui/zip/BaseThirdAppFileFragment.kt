/*
 * Lists the files found under a scan path and a media path in one RecyclerView, filtered by
 * category tabs. ThirdAppFileViewModel loads and filters the files and publishes them through
 * fileLiveList, which is handed to DocumentVm for display. DocumentVm writes the checked count
 * into the shared mCheckNum, and this fragment passes each change on to the parent. getSelectPath
 * later reads the checked items back from allData.
 */
package com.zaltevio.filecompress.ui.zip

import android.os.Bundle
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.tabs.TabLayout
import com.fenvalix.adapter.RecyclerViewAdapter
import com.zaltevio.commom.ext.doOnTabSelected
import com.zaltevio.commom.ext.ioExecute
import com.zaltevio.filecompress.databinding.FragmentBaseFileBinding
import com.zaltevio.filecompress.ui.vm.DocumentVm
import com.zaltevio.filecompress.utils.CategoryFormat
import com.zaltevio.filecompress.utils.CategoryFormat.ALL
import com.zaltevio.filecompress.utils.CategoryFormat.AUDIO
import com.zaltevio.filecompress.utils.CategoryFormat.DOCUMENT
import com.zaltevio.filecompress.utils.CategoryFormat.IMAGE
import com.zaltevio.filecompress.utils.CategoryFormat.VIDEO
import com.zaltevio.filecompress.utils.PathUtils

open class BaseThirdAppFileFragment : BaseFileFragment() {

    private val mCheckNum: MutableLiveData<Int> = MutableLiveData()

    private val mDocumentVm by lazy { DocumentVm(mCheckNum, mActivity) }

    /**
     * Tab positions are indexes into this list, because tabs are added in this order and the tab
     * listener looks up the format by position. Reordering the list reorders both together.
     */
    private val mCategoryList: ArrayList<CategoryFormat> by lazy { arrayListOf(ALL, IMAGE, DOCUMENT, VIDEO, AUDIO) }

    internal val mThirdAppFileViewModel = ThirdAppFileViewModel()

    /**
     * Both scan paths default to empty, and subclasses override them to choose what loadData
     * scans.
     */
    open fun getScanPath(): String = ""

    open fun getScanMediaPath(): String = ""

    override fun initView(viewDataBinding: FragmentBaseFileBinding, savedInstanceState: Bundle?) {
        //1.初始化RV
        viewDataBinding.recyclerView.layoutManager = LinearLayoutManager((mActivity))
        viewDataBinding.recyclerView.adapter = RecyclerViewAdapter(arrayOf(mDocumentVm))
        //2.初始化tab
        val tabLayout = viewDataBinding.tab
        mCategoryList.forEach {
            tabLayout.addTab(createTab(it.nameRes))
        }
        // The selected tab's format list is passed to the view model, which filters the loaded
        // data and republishes it through fileLiveList.
        tabLayout.doOnTabSelected { position ->
            val formatList = mCategoryList[position].format
            mThirdAppFileViewModel.filterData(formatList.toList())
        }
        observe(mCheckNum) {
            mParentFragment?.updateCheckNum()
        }
        observe(mThirdAppFileViewModel)
        observe(mThirdAppFileViewModel.fileLiveList) {
            mDocumentVm.list = it
        }
    }

    override fun loadData() {
        mThirdAppFileViewModel.loadData(getScanPath(), getScanMediaPath())
    }

    private fun createTab(textRes: Int): TabLayout.Tab =
        mViewDataBinding.tab.newTab().setText(textRes)

    /**
     * Returns 0 while DocumentVm has not yet posted a count.
     */
    override fun getCheckNum(): Int = mCheckNum.value ?: 0

    override fun cancelManager() {
        mDocumentVm.toggleCheckAll(false)
    }

    override fun selectAllFile() {
        mDocumentVm.toggleCheckAll(true)
    }

    /**
     * The base onViewCreated calls showLoading, so the loading state is drawn inside the list by
     * DocumentVm rather than by the base class.
     */
    override fun showLoading() {
        mDocumentVm.notifyLoading()
    }

    override fun closeLoading() {
        super.closeLoading()
        mDocumentVm.notifyDataSizeChange()
    }

    override suspend fun getSelectPath(): List<String> = ioExecute {
        mThirdAppFileViewModel.allData.filter { it.isCheck }.map {
            // TextUtils.isEmpty is true for both null and empty, so a checked item without a path
            // gets one resolved from its uri through PathUtils.
            if (TextUtils.isEmpty(it.path)) {
                PathUtils.getPath(it.uri)
            } else {
                it.path
            }
        }
    }
}
