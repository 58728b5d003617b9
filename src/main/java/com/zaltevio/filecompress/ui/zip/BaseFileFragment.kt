/*
 * Abstract base for file-list pages nested in FileParentFragment: it links to that parent when
 * created, shows loading once the view exists and runs loadData on the first resume only.
 * Subclasses supply loading, selection and path collection, which the parent reaches through these
 * hooks.
 */
package com.zaltevio.filecompress.ui.zip

import android.os.Bundle
import android.view.View
import com.zaltevio.commom.base.HdBingBaseFragment
import com.zaltevio.filecompress.R
import com.zaltevio.filecompress.data.Album
import com.zaltevio.filecompress.databinding.FragmentBaseFileBinding

abstract class BaseFileFragment : HdBingBaseFragment<FragmentBaseFileBinding>() {
    var mParentFragment: FileParentFragment? = null

    var firstOnResume = true
    override fun getLayoutId(): Int = R.layout.fragment_base_file

    override fun handlerStatusBar(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // parentFragment is null when this fragment is not nested; the is-check then fails,
        // mParentFragment stays null and updateTitle does nothing.
        parentFragment.let {
            if (it is FileParentFragment) {
                mParentFragment = it
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mViewDataBinding.recyclerView.itemAnimator =null
        showLoading()
    }

    abstract suspend fun getSelectPath(): List<String>

    abstract fun cancelManager()

    abstract fun selectAllFile()

    abstract fun loadData()

    open val title: String get() = "文件列表"

    open fun updateAlbumList(album: List<Album>) {}

    open fun loadData(album: Album) {}

    open fun getCheckNum() = 0

    open fun onActivityBack(): Boolean = false

    override fun onResume() {
        super.onResume()
        // The flag limits loadData to the first resume, so coming back to this page does not
        // rescan; any later refresh must call loadData directly.
        if (firstOnResume) {
            firstOnResume = false
            loadData()
        }
    }

    fun updateTitle(title: String) {
        mParentFragment?.updateTitle(title)
    }

}
