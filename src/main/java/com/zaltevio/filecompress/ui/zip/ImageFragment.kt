/*
 * Extends MediaFragment to choose the exit shared element when returning from an image viewer, and
 * forwards album updates to the parent fragment. An event-bus listener stores the index sent with
 * KEY_IMAGE_INDEX_UPDATE in currentIndex. When the exit transition maps its elements, that index
 * picks the grid item whose iv_image becomes the "share" element, and currentIndex is then reset.
 */
package com.zaltevio.filecompress.ui.zip

import android.app.SharedElementCallback
import android.os.Bundle
import android.util.Log
import android.view.View
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zaltevio.filecompress.R
import com.zaltevio.filecompress.data.Album
import com.zaltevio.filecompress.databinding.FragmentBaseFileBinding
import com.zaltevio.filecompress.ext.obs
import com.zaltevio.filecompress.utils.Event

class ImageFragment : MediaFragment() {
    override fun initView(viewDataBinding: FragmentBaseFileBinding, savedInstanceState: Bundle?) {
        super.initView(viewDataBinding, savedInstanceState)

        mActivity.setExitSharedElementCallback(object : SharedElementCallback() {
            override fun onMapSharedElements(
                names: MutableList<String>?,
                sharedElements: MutableMap<String, View>?
            ) {
                Log.d(
                    "ImageFragment",
                    "onMapSharedElements() called with: names = $names, sharedElements = $sharedElements"
                )
                // The value -1 means no index has arrived since the last mapping, so the default
                // name-based mapping applies.
                if (currentIndex == -1) {
                    super.onMapSharedElements(names, sharedElements)
                } else {
                    // Map the image of the item the viewer returned to as the shared element
                    sharedElements?.clear()
                    names?.clear()
                    // currentIndex is relative to mMediaVm.startPosition, so a start of 10 and an
                    // index of 3 select adapter position 13.
                    val index = mMediaVm.startPosition + currentIndex
                    val item: View? =
                        mViewDataBinding.recyclerView.findViewHolderForAdapterPosition(index)?.itemView
                    // If no view holder is laid out at that position, the lookup returns null and
                    // the map stays empty, so nothing is shared.
                    val view: View? = item?.findViewById<View>(R.id.iv_image)
                    view?.let { sharedElements?.put("share", it) }
                    // The reset makes a later transition with no new event fall back to the
                    // default mapping.
                    currentIndex = -1
                }
            }
        })

        LiveEventBus.get(Event.KEY_IMAGE_INDEX_UPDATE, Event.ImageIndex::class.java)
            .obs(this) {
                currentIndex = it.index
            }
    }

    var currentIndex = -1
    /**
     * If mParentFragment is null, the albums are dropped.
     */
    override fun updateAlbumList(album: List<Album>) {
        mParentFragment?.updateImageAlbumList(album)
    }


}
