/*
 * Supplies pager pages for MediaItem entries and picks a view holder for each item from its mime
 * type. GIF and video items are drawn by LoadImageUtil. All other items go into a zoomable
 * SubsamplingScaleImageView that is scaled to fit the screen width. Both holders take the item's
 * path, or the path resolved from its uri when that is empty, and close the screen with the
 * activity's onBackPressed when tapped. getItemViewType and onCreateViewHolder must agree on the
 * codes 0 and 1.
 */
package com.zaltevio.filecompress.ui.zip

import android.app.Activity
import android.graphics.PointF
import android.text.TextUtils
import android.view.ViewGroup
import com.davemorrissey.labs.subscaleview.ImageSource
import com.davemorrissey.labs.subscaleview.ImageViewState
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView
import com.fenvalix.adapter.BaseViewHolder
import com.fenvalix.adapter.ViewModule
import com.fenvalix.adapter.vh.BaseDbViewHolder
import com.zaltevio.commom.ext.clickWithTrigger
import com.zaltevio.commom.utils.ScreenUtil
import com.zaltevio.filecompress.R
import com.zaltevio.filecompress.data.MediaItem
import com.zaltevio.filecompress.databinding.VmPageIamgeBinding
import com.zaltevio.filecompress.databinding.VmPageIamgeWidth0Binding
import com.zaltevio.filecompress.utils.LoadImageUtil
import com.zaltevio.filecompress.utils.PathUtils

class ImagePageVm(val activity: Activity) : ViewModule<MediaItem>() {
    /**
     * Only view type 0 builds the GIF/video holder; any other value, not just 1, gets
     * BigNormalImageVh.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<MediaItem> {
        return when (viewType) {
            0 -> GifOrVideoImageVh(parent, activity)
            else -> BigNormalImageVh(parent, activity)
        }
    }

    override fun getItemViewType(dataPosition: Int): Int {
        val mediaItem = getItem(dataPosition) as MediaItem
        // The test runs on mineType as it is: "image/gif" and "video/mp4" give 0, while
        // "image/jpeg" gives 1.
        return if (mediaItem.mineType.endsWith("gif") || mediaItem.mineType.startsWith("video")) {
            0
        } else {
            1
        }
    }

    class BigNormalImageVh(parent: ViewGroup, val activity: Activity) :
        BaseDbViewHolder<MediaItem, VmPageIamgeBinding>(R.layout.vm_page_iamge, parent) {

        override fun onBindData(data: MediaItem, dataPosition: Int, adapterPosition: Int) {
            var path = data.path
            // An empty or null path falls back to the path resolved from the item's uri.
            if (TextUtils.isEmpty(path)) {
                path = PathUtils.getPath(data.uri)
            }
            val source = ImageSource.uri(path!!)

            var selImgWidth = 0
            // Integer division picks the case: 270 / 90 = 3, and 3 % 2 = 1, so height is used; 180
            // / 90 = 2, and 2 % 2 = 0, so width is used.
            if (data.orientation / 90 % 2 == 1) {//角度成90度(即90或270)误差可容许如(90.5)
                selImgWidth = data.height
            } else {
                selImgWidth = data.width
            }
            // For example, a 1080-pixel screen and a 2160-pixel image width give 0.5; a zero width
            // keeps scale at 1.
            var scale = if (selImgWidth != 0) ScreenUtil.screenWidth * 1f / selImgWidth else 1f
            mDataBinding.image.apply {
                // Setting the minimum to the fit-width scale stops the user from zooming out past
                // a screen-wide image; zoom in is capped at 2.5 times that.
                minScale = scale
                maxScale = scale * 2.5f
                isZoomEnabled = true
                // The custom scale type makes the view use the minScale set above instead of its
                // own fit rule.
                setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CUSTOM)
                // The view opens at the fit-width scale, with the rotation taken from
                // data.orientation.
                setImage(
                    source,
                    ImageViewState(scale, PointF(0f, 0f), data.orientation)
                )
            }.clickWithTrigger {
                activity.onBackPressed()
            }

        }
    }

    class GifOrVideoImageVh(parent: ViewGroup, val activity: Activity) :
        BaseDbViewHolder<MediaItem, VmPageIamgeWidth0Binding>(R.layout.vm_page_iamge_width0, parent) {

        /**
         * Unlike BigNormalImageVh, this holder sets no scale limits; it only loads the path and
         * wires the tap.
         */
        override fun onBindData(data: MediaItem, dataPosition: Int, adapterPosition: Int) {
            var path = data.path
            if (TextUtils.isEmpty(path)) {
                path = PathUtils.getPath(data.uri)
            }
            var selImgWidth = 0
            if (data.orientation / 90 % 2 == 1) {//角度成90度(即90或270)误差可容许如(90.5)
                selImgWidth = data.height
            } else {
                selImgWidth = data.width
            }
            if (selImgWidth != 0) {
                var scale = ScreenUtil.screenWidth
            }

            mDataBinding.image.apply {
                LoadImageUtil.loadImage(this, path)
            }.clickWithTrigger {
                activity.onBackPressed()
            }
        }
    }
}
