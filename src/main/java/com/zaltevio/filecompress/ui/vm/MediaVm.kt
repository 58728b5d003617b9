/*
 * Shows media items as a four-column grid of Glide thumbnails and keeps the user's selection in an
 * insertion-ordered set. Every selection change writes the new count to the shared MutableLiveData
 * and refreshes the list. The payload bind redraws only the badge and cover. Tapping a thumbnail
 * opens an image preview at its position, or a video player by file path.
 */
package com.zaltevio.filecompress.ui.vm

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import androidx.core.app.ActivityOptionsCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.MutableLiveData
import com.bumptech.glide.Glide
import com.fenvalix.adapter.BaseViewHolder
import com.fenvalix.adapter.DbViewModule
import com.fenvalix.adapter.data.ModuleState
import com.zaltevio.commom.base.HdBaseFragment
import com.zaltevio.commom.ext.clickWithTrigger
import com.zaltevio.commom.utils.RouterUtils
import com.zaltevio.commom.utils.ToastUtils
import com.zaltevio.filecompress.R
import com.zaltevio.filecompress.Router
import com.zaltevio.filecompress.data.MediaItem
import com.zaltevio.filecompress.databinding.AlbumVmMediaBinding
import com.zaltevio.filecompress.model.local.MediaScan
import com.zaltevio.filecompress.ui.zip.AlbumImagePreviewFragment
import com.zaltevio.filecompress.utils.CacheData
import com.zaltevio.filecompress.utils.CommonEmptyVh
import com.zaltevio.filecompress.utils.LoadingVh
import com.zaltevio.filecompress.utils.PathUtils
import java.util.ArrayList
import java.util.LinkedHashSet

class MediaVm(
    private val mCheckNum: MutableLiveData<Int>,
    val fragment: HdBaseFragment,
    private val maxNum: Int = Int.MAX_VALUE
) :
    DbViewModule<MediaItem, AlbumVmMediaBinding>(R.layout.album_vm_media) {

    /**
     * Keeps insertion order, which bindNum turns into each item's 1-based badge number, and
     * ignores duplicate adds.
     */
    private val mCheckList = LinkedHashSet<MediaItem>()
    init {
        openEnableState()
    }

    /**
     * Returns a copy, so callers can't change the selection through it.
     */
    val checkList: ArrayList<MediaItem>
        get() {
            return ArrayList(mCheckList)
        }

    fun toggleCheckAll(check: Boolean) {
        // Checking all when already at maxNum only warns and leaves the selection unchanged.
        // Unchecking always clears everything.
        if (mCheckList.size >= maxNum && check) {
            ToastUtils.showWarning(R.string.sdk_tip_max_image_num)
            return
        }
        if (check) {
            val size = dataList.size
            // Adds items in list order until the limit is hit. For example, with maxNum 3, nothing
            // selected and 5 items, items 0 to 2 are added, then at i = 3 the size is 3, so it
            // warns and stops.
            for (i in 0 until size) {
                if (mCheckList.size >= maxNum) {
                    ToastUtils.showWarning(R.string.sdk_tip_max_image_num)
                    break
                }
                mCheckList.add(dataList[i])
            }
        } else {
            mCheckList.clear()
        }
        mCheckNum.value = mCheckList.size
        notifyDataChanged()
    }

    @SuppressLint("CheckResult")
    override fun onBindData(dataBinding: AlbumVmMediaBinding, t: MediaItem, dataPosition: Int, layoutPosition: Int) {
        Glide.with(fragment)
            .load(t.path)
            .override(200, 200)
            .centerCrop()
            .placeholder(R.drawable.shape_default)
            .into(dataBinding.ivImage)
        bindNum(dataBinding, t)
        dataBinding.btnCheck.setOnClickListener {
            //单选
            if (maxNum == 1) {
                if (mCheckList.contains(t)) {
                    mCheckList.remove(t)
                } else {
                    // In single-select mode, tapping another item warns if something was already
                    // chosen, then replaces it, so the set never holds more than one item.
                    if (mCheckList.size > 0) {
                        ToastUtils.showWarning(R.string.tip_max_select_video)
                    }
                    mCheckList.clear()
                    mCheckList.add(t)
                }
            } else {
                if (mCheckList.contains(t)) {
                    mCheckList.remove(t)
                } else if (mCheckList.size < maxNum) {
                    mCheckList.add(t)
                } else {
                    ToastUtils.showWarning(R.string.sdk_tip_max_image_num)
                }
            }
            mCheckNum.value = mCheckList.size

            // A full refresh is needed because removing one item shifts the badge numbers of every
            // item chosen after it.
            notifyDataSetChanged()
        }

        // Caches the whole current list so the image preview can page through it starting at
        // dataPosition.
        dataBinding.ivImage.clickWithTrigger {
            CacheData.putImageList(dataList)
            if (MediaScan.isImage(t.mineType)) {
                RouterUtils.toNextPage(
                    fragment,
                    AlbumImagePreviewFragment::class.java,
                    bundleOf("index" to dataPosition),
                    ActivityOptionsCompat.makeSceneTransitionAnimation(fragment.mActivity, it, "share")
                )
            } else {
                Router.toPreviewVideo(fragment.mActivity, PathUtils.getPath(t.uri))
            }
        }

    }
    private fun bindNum(dataBinding: AlbumVmMediaBinding, t: MediaItem) {
        val indexOf = mCheckList.indexOf(t)
        dataBinding.btnCheck.isSelected = indexOf >= 0
        dataBinding.viewCover.visibility = if (indexOf < 0) View.GONE else View.VISIBLE
        dataBinding.tvCheck.text = when {
            indexOf == -1 -> {
                ""
            }
            // indexOf is never below -1, so this branch means indexOf is 99 or more. Badges
            // therefore read 1 to 99, and "..." from the 100th selection on.
            indexOf < 0 || 98 < indexOf -> {
                "..."
            }
            else -> {
                (indexOf + 1).toString()
            }
        }

    }

    /**
     * This partial rebind refreshes only the badge and cover, leaving the image and click
     * listeners from the full bind in place.
     */
    override fun onBindData(
        dataBinding: AlbumVmMediaBinding,
        data: MediaItem,
        dataPosition: Int,
        layoutPosition: Int,
        payloads: MutableList<Any?>
    ) {
        bindNum(dataBinding, data)
    }

    override fun onCreateLoadingHolder(parent: ViewGroup): BaseViewHolder<ModuleState> {
        return LoadingVh(parent)
    }

    override fun onCreateEmptyViewHolder(parent: ViewGroup): BaseViewHolder<ModuleState> {
        return CommonEmptyVh(parent)
    }

    override fun getSpanCount(): Int {
        return 4
    }
}
