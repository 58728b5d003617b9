/*
 * Shows the image list held in CacheData as a swipeable pager that opens on the page given by the
 * "index" argument. A 1-based "n/total" counter is kept in step with the current page. Each page
 * change is also posted on LiveEventBus as an ImageIndex event for any listener. The cached list
 * is cleared in onDestroy, so CacheData must be filled before this fragment is created.
 */
package com.zaltevio.filecompress.ui.zip

import android.os.Bundle
import androidx.viewpager2.widget.ViewPager2
import com.fenvalix.adapter.RecyclerViewAdapter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zaltevio.commom.base.HdBingBaseFragment
import com.zaltevio.commom.utils.ScreenUtil
import com.zaltevio.filecompress.R
import com.zaltevio.filecompress.data.MediaItem
import com.zaltevio.filecompress.databinding.FragmentImagePreviewBinding
import com.zaltevio.filecompress.utils.CacheData
import com.zaltevio.filecompress.utils.Event

class AlbumImagePreviewFragment :
    HdBingBaseFragment<FragmentImagePreviewBinding>() {

    private val mMediaList: List<MediaItem> by lazy {
        CacheData.getImageList()
    }

    private val index: Int by lazy {
        // With no arguments the pager opens on the first image.
        arguments?.getInt("index") ?: 0
    }

    private val mImagePageVm: ImagePageVm by lazy { ImagePageVm(mActivity) }

    override fun getLayoutId(): Int = R.layout.fragment_image_preview
    override fun handlerStatusBar() = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ScreenUtil.setAndroidNativeLightStatusBar(mActivity, false)
    }

    override fun initView(viewDataBinding: FragmentImagePreviewBinding, savedInstanceState: Bundle?) {
        // The counter is 1-based: index 0 in a list of 8 reads 1/8.
        viewDataBinding.tvText.text = "${index + 1}/${mMediaList.size}"

        val viewpager = viewDataBinding.viewpager
        val adapter = RecyclerViewAdapter(mImagePageVm)
        viewpager.adapter = adapter

        // The list is set before setCurrentItem so the pager already has pages to jump to.
        mImagePageVm.setList(mMediaList)

        // Passing false jumps straight to the page without a smooth scroll.
        viewpager.setCurrentItem(index, false)
        viewpager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                viewDataBinding.tvText.text = "${position + 1}/${mMediaList.size}"
                LiveEventBus.get<Any>(Event.KEY_IMAGE_INDEX_UPDATE).post(Event.ImageIndex(position))
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        CacheData.clearImageList()
    }
}
