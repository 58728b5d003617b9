/*
 * Image variant of the shared media compress fragment. It points the list at the compressed-image
 * output folder, opens photo selection for a new compression and reloads whenever a
 * HomeCompressImageRefresh event arrives. It reports menu icon changes to the parent fragment with
 * index 0 and keeps the path layout.
 */
package com.zaltevio.filecompress.ui.media

import android.os.Bundle
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zaltevio.filecompress.Router
import com.zaltevio.filecompress.databinding.FragmentBaseCompressBinding
import com.zaltevio.filecompress.ext.obs
import com.zaltevio.filecompress.utils.Event
import com.zaltevio.filecompress.utils.FileUtils
import java.io.File

class LibCompressImageFragment : BaseLibCompressMediaFragment() {
    override fun getOutputFile(): File {
        return FileUtils.getCompressImageOutPut()
    }

    override fun toCompress() {
        Router.toSelectPhotoForCompress(mActivity)
    }

    override fun initView(viewDataBinding: FragmentBaseCompressBinding, savedInstanceState: Bundle?) {
        super.initView(viewDataBinding, savedInstanceState)
        // Each HomeCompressImageRefresh posted on this key triggers reload() of the listing.
        LiveEventBus.get(Event.KEY_BACK_TO_HOME_COMPRESS_IMAGE, Event.HomeCompressImageRefresh::class.java).obs(this) {
            reload()
        }
    }

    override fun updateMenuAndPathLayout(drawableRes: Int, pathLayoutVisible: Boolean) {
        super.updateMenuAndPathLayout(drawableRes, pathLayoutVisible)
        // Index 0 identifies this page to the parent; the video page passes 1.
        mParentFragment?.updateMenuIcon(drawableRes, 0)
    }

    override fun isHavePathLayout(): Boolean {
        return true
    }

    override fun isImage(): Boolean{
        return true
    }
}
