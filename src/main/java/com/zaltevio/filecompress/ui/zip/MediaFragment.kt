/*
 * Lists media of one type (images by default) in a four-column grid of selectable items, backed by
 * a MediaViewModel whose LiveData streams drive a MediaVm list. Loading calls go to the view
 * model, which either replaces or extends the list, and also updates the album list and the title.
 * MediaVm writes the selection count into mCheckNum, and each change is passed on to the parent
 * fragment. Check-all, loading indicators and collecting selected paths are all forwarded to
 * MediaVm.
 */
package com.zaltevio.filecompress.ui.zip

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenvalix.adapter.RecyclerViewAdapter
import com.fenvalix.adapter.decoration.ViewModuleItemDecoration
import com.zaltevio.commom.ext.ioExecute
import com.zaltevio.commom.ext.setVisible
import com.zaltevio.filecompress.R
import com.zaltevio.filecompress.data.Album
import com.zaltevio.filecompress.data.MediaType
import com.zaltevio.filecompress.databinding.FragmentBaseFileBinding
import com.zaltevio.filecompress.ui.viewmodel.MediaViewModel
import com.zaltevio.filecompress.ui.vm.MediaVm
import com.zaltevio.filecompress.utils.PathUtils

abstract class MediaFragment :
    BaseFileFragment() {
    /**
     * MediaVm writes the selected count here, and getCheckNum reads it, returning 0 until a value
     * is set.
     */
    private val mCheckNum = MutableLiveData<Int>()
    val mMediaVm by lazy {
        MediaVm(mCheckNum, this)
    }
    private val mMediaViewModel by lazy {
        MediaViewModel()
    }

    override fun initView(
        viewDataBinding: FragmentBaseFileBinding,
        savedInstanceState: Bundle?
    ) {
        viewDataBinding.tab.setVisible(false)
        viewDataBinding.recyclerView.run {
            (this.layoutParams as ViewGroup.MarginLayoutParams).apply {
                topMargin = this@run.resources.getDimensionPixelOffset(R.dimen.q60)
            }


            // Four items per row; the item decoration takes its spacing from q24 and q60.
            layoutManager = GridLayoutManager(mActivity, 4)
            adapter = RecyclerViewAdapter(mMediaVm)
            itemAnimator = null

            addItemDecoration(
                ViewModuleItemDecoration(
                    mMediaVm,
                    this.resources.getDimensionPixelOffset(R.dimen.q24),
                    this.resources.getDimensionPixelOffset(R.dimen.q60)
                ).apply {
                    dividerColor = Color.TRANSPARENT
                    noneBottomDivider = true
                }
            )
        }
        observe(mMediaViewModel)
        // mediaList replaces the whole list, while appendMediaList only adds items to the end.
        observe(mMediaViewModel.mediaList) {
            mMediaVm.setList(it)
        }

        observe(mMediaViewModel.albumList) {
            updateAlbumList(it)
        }
        observe(mMediaViewModel.appendMediaList) {
            mMediaVm.addAll(it)
        }
        observe(mMediaViewModel.albumLive) {
            updateTitle(it.mDisplayName)
        }
        // Every count change asks the parent to refresh its total, which is why the same LiveData
        // is handed to MediaVm.
        observe(mCheckNum) {
            mParentFragment?.updateCheckNum()
        }
    }

    override fun loadData() {
        mMediaViewModel.loadData(mediaType)
    }

    /**
     * Both loadData overloads query with this type, so subclasses override it to show other media.
     */
    open val mediaType: MediaType
        get() = MediaType.IMAGE

    override fun loadData(album: Album) {
        mMediaViewModel.loadData(mediaType, album)
    }

    /**
     * Falls back to a fixed label until albumLive holds an album.
     */
    override val title: String
        get() = mMediaViewModel.albumLive.value?.mDisplayName ?: "全部"

    override fun getCheckNum(): Int
        = mCheckNum.value ?: 0

    override fun showLoading() {
        mMediaVm.notifyForceLoading()
    }

    override fun closeLoading() {
        mMediaVm.notifyDataSizeChange()
    }

    override fun cancelManager() {
        mMediaVm.toggleCheckAll(false)
    }

    override fun selectAllFile() {
        mMediaVm.toggleCheckAll(true)
    }

    /**
     * Runs on the IO executor and yields one path per checked item, in checkList order.
     */
    override suspend fun getSelectPath(): List<String> {
        return ioExecute {
            // Items without a stored path are resolved from their content uri
            mMediaVm.checkList.map {
                if (TextUtils.isEmpty(it.path)) {
                    PathUtils.getPath(it.uri)
                } else {
                    // TextUtils.isEmpty is true for null, so this branch only runs when path is
                    // non-null.
                    it.path!!
                }
            }
        }
    }

}
